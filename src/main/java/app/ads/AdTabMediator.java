/*
 * Links a TabLayout to a ViewPager2, and through the same five untyped fields also loads and shows
 * ads, dispatches pointer changes and keeps an index window. attach checks its state, registers
 * listeners and an adapter observer, then calls populateTabs to build one tab per adapter item and
 * sync the selection. Each method casts the shared fields to the type it needs, so a method only
 * works on an instance whose fields hold those types. The attached flag is also read by
 * applyNativeAd and serves as a re-entry guard in clearTargets and detach.
 */
package app.ads;

import M.c0_2;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.RemoteException;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.config.VariantHandler;
import callbacks.FullScreenCallback;
import callbacks.InterstitialLoadCallback;
import callbacks.NativeAdLoadedHandler;
import listeners.DatabaseCallback;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.Constants;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.internal.ads.Dg;
import com.google.android.gms.internal.ads.J8_2;
import com.google.android.gms.internal.ads.L7_2;
import com.google.android.gms.internal.ads.O7_2;
import com.google.android.gms.internal.ads.dJ;
import com.google.android.gms.internal.ads.gI;
import com.google.android.gms.internal.ads.l8_2;
import com.google.android.gms.internal.ads.la;
import com.google.android.gms.internal.ads.y9;
import com.google.android.gms.internal.measurement.J1_2;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import p4.F_2;
import p4.J_2;
import p4.V0_2;
import p4.x0_2;
import p4.y0_2;

public final class AdTabMediator {
    public boolean attached;
    public Object adapter;
    public Object tabLayout;
    public Object viewPager;
    public Object tabConfigurator;

    public AdTabMediator(TabLayout tabLayout, ViewPager2 viewPager2, VariantHandler VariantHandler) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager2;
        this.tabConfigurator = VariantHandler;
    }

    /**
     * Fails if already attached or if the pager has no adapter. attached is set only after both
     * checks, so a failed call can be retried, but the adapter field is still overwritten with
     * null when the pager has none.
     */
    public void attach() {
        if (this.attached) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        ViewPager2 viewPager2 = (ViewPager2) this.viewPager;
        RecyclerView.Adapter adapter = viewPager2.getAdapter();
        this.adapter = adapter;
        if (adapter == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        this.attached = true;
        TabLayout tabLayout = (TabLayout) this.tabLayout;
        G5.j pageCallback = new G5.j(tabLayout);
        ((ArrayList) viewPager2.z.b).add(pageCallback);
        G5.k tabListener = new G5.k(viewPager2, true);
        ArrayList arrayList = tabLayout.l0;
        // The tab listener is added only when the list does not already contain an equal entry.
        if (!arrayList.contains(tabListener)) {
            arrayList.add(tabListener);
        }
        G5.i_2 observer = new G5.i_2(this);
        ((RecyclerView.Adapter) this.adapter).registerAdapterDataObserver(observer);
        populateTabs();
        tabLayout.i(viewPager2.getCurrentItem(), 0.0f, true, true, true);
    }

    /**
     * Does nothing unless the global show-ads flag is set. The Context is taken from the tabLayout
     * field, so that field must hold a Context here, and the result goes to an
     * InterstitialLoadCallback holding this mediator.
     */
    public void loadNativeAds() {
        boolean showAds = Constants.INSTANCE.getShowAds();
        if (showAds) {
            ArrayList arrayList = new ArrayList();
            List deviceIds = d7.a_2.A("9D950AACF2854E2C173B3C1ABA053E55");
            arrayList.clear();
            arrayList.addAll(deviceIds);
            com.google.gson.internal.e_2 requestBuilder = new com.google.gson.internal.e_2(9);
            i4.d_2 request = new i4.d_2(requestBuilder);
            Context context = (Context) this.tabLayout;
            u4.a_2.a(context, context.getString(2131951754), request, new InterstitialLoadCallback(this));
        }
    }

    /**
     * Builds a loader with a listener and a NativeAdLoadedHandler that both hold this mediator,
     * stores the loader in tabConfigurator where applyNativeAd reads it, then starts a request.
     * Remote errors while configuring or loading are logged and not rethrown.
     */
    public void loadNativeAd(Context context) {
        i8.i_2.e("activity", context);
        boolean showAds = Constants.INSTANCE.getShowAds();
        if (showAds) {
            i4.b_2 builder = new i4.b_2(context, context.getString(2131951655));
            F_2 loaderBinder = builder.b;
            DatabaseCallback listener = new DatabaseCallback(2, this);
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                loaderBinder.L2(new y9(1, listener));
            } catch (RemoteException e) {
                t4.g_2.h("Failed to add google native ad listener", e);
            }
            builder.b(new NativeAdLoadedHandler(this, 0, context));
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                loaderBinder.b3(new J8_2(4, false, -1, false, 1, null, false, 0, 0, false, 1 - 1));
            } catch (RemoteException e) {
                t4.g_2.h("Failed to specify native ad options", e);
            }
            i4.c_2 loader = builder.a();
            this.tabConfigurator = loader;
            x0_2 requestBuilder = new x0_2();
            requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            y0_2 request = new y0_2(requestBuilder);
            Context loaderContext = loader.a;
            O7_2.a(loaderContext);
            // When both flags are true the load runs on the background executor and the method
            // returns at once; otherwise the load below runs on the calling thread.
            boolean enabled = ((Boolean) l8_2.c.r()).booleanValue();
            if (enabled) {
                L7_2 flag = O7_2.ka;
                p4.r_2 settings = p4.r_2.d;
                boolean booleanValue = ((Boolean) settings.c.a(flag)).booleanValue();
                if (booleanValue) {
                    // Load is handed off to the background executor
                    t4.b_2.b.execute(new Dg(loader, 24, request));
                    return;
                }
            }
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                loader.b.f2(V0_2.a(loaderContext, request));
            } catch (RemoteException e) {
                t4.g_2.e("Failed to load ad.", e);
            }
        }
    }

    /**
     * Rebuilds the tab strip from the adapter: each item gets a new tab, which is passed to the
     * VariantHandler, appended at the end and added to the view container. A null adapter adds
     * nothing, and an adapter with no items returns before any selection change.
     */
    public void populateTabs() {
        TabLayout tabLayout = (TabLayout) this.tabLayout;
        tabLayout.g();
        RecyclerView.Adapter pagerAdapter = (RecyclerView.Adapter) this.adapter;
        if (pagerAdapter != null) {
            int itemCount = pagerAdapter.getItemCount();
            for (int i = 0; i < itemCount; i = i + 1) {
                G5.f_2 tab = tabLayout.f();
                ((VariantHandler) this.tabConfigurator).handleSettingsEvent(tab);
                ArrayList arrayList = tabLayout.y;
                int size = arrayList.size();
                if (tab.f != tabLayout) {
                    throw new IllegalArgumentException("Tab belongs to a different TabLayout.");
                }
                // The tab is always appended, so with 3 tabs it gets position 3 and newSize is 4;
                // the shift loop then runs from 4 while below 4, that is not at all, and
                // tabLayout.x ends up as -1.
                tab.d = size;
                arrayList.add(size, tab);
                int newSize = arrayList.size();
                int newIndicator = -1;
                // Shift the positions of the following tabs
                for (int j = size + 1; j < newSize; j = j + 1) {
                    if (((G5.f_2) arrayList.get(j)).d == tabLayout.x) {
                        newIndicator = j;
                    }
                    ((G5.f_2) arrayList.get(j)).d = j;
                }
                tabLayout.x = newIndicator;
                G5.h_2 tabView = tab.g;
                tabView.setSelected(false);
                tabView.setActivated(false);
                int position = tab.d;
                // -2 and -1 are the Android WRAP_CONTENT and MATCH_PARENT sizes. When c0 is 1 and
                // W is 0 the tab gets width 0 and weight 1 so all tabs share the width equally;
                // otherwise it wraps its content.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -1);
                if (tabLayout.c0 == 1 && tabLayout.W == 0) {
                    layoutParams.width = 0;
                    layoutParams.weight = 1.0f;
                } else {
                    layoutParams.width = -2;
                    layoutParams.weight = 0.0f;
                }
                tabLayout.A.addView(tabView, position, layoutParams);
            }
            if (itemCount <= 0) {
                return;
            }
            // The pager position is clamped to the last tab: current item 5 with 3 tabs selects
            // tab 2, and nothing happens if that tab is already selected.
            int lastIndex = (tabLayout.getTabCount()) - 1;
            int currentItem = ((ViewPager2) this.viewPager).getCurrentItem();
            int min = Math.min(currentItem, lastIndex);
            boolean z = min == tabLayout.getSelectedTabPosition();
            if (z) {
                return;
            }
            tabLayout.h(tabLayout.e(min), true);
        }
    }

    /**
     * Returns a bit set: 1 when the tracker reports dispatch for the event, 2 when some change
     * passes the final check, and 3 when both hold. A nested call sees attached set and returns 0
     * at once; the finally block clears the flag even when processing throws.
     */
    public int clearTargets(dJ j1, o0.s_2 s_2, boolean z) {
        t0.r_2 hitResult = (t0.r_2) this.adapter;
        // Guards against re-entrant processing
        if (this.attached) {
            return 0;
        }
        try {
            this.attached = true;
            gI event = ((com.google.gson.internal.e_2) this.tabConfigurator).r(j1, s_2);
            u.j changes = (u.j) event.x_3;
            // hoverOnly stays 1 only if no change has d or h set; in that case every change is
            // hit-tested, otherwise only those accepted by A2.g_2.g.
            int hoverOnly = 1;
            int count = changes.h();
            for (int k = 0; k < count; k++) {
                o0.o_2 change = (o0.o_2) changes.i(k);
                if (change.d || change.h) {
                    hoverOnly = 0;
                    break;
                }
            }
            int total = changes.h();
            J1_2 tracker = (J1_2) this.viewPager;
            for (int k = 0; k < total; k++) {
                o0.o_2 change = (o0.o_2) changes.i(k);
                if (hoverOnly != 0 || A2.g_2.g(change)) {
                    boolean touch = P8.d_2.m(change.i, 1);
                    ((androidx.compose.ui.node.a_2) this.tabLayout).u(change.c, (t0.r_2) this.adapter, touch, true);
                    // hitResult is the same object as the adapter field and is filled by the node
                    // call. A non-empty result is handed to the tracker under change.a and then
                    // cleared, so the next change starts empty.
                    if (!hitResult.isEmpty()) {
                        tracker.c(change.a, hitResult);
                        hitResult.clear();
                    }
                }
            }
            ((o0.g_2) tracker.x).d();
            int dispatched = tracker.g(event, z) ? 1 : 0;
            int moved = 0;
            int size = changes.h();
            for (int k = 0; k < size; k++) {
                o0.o_2 change = (o0.o_2) changes.i(k);
                if (!d0.c_2.b(A2.g_2.C(change, true), d0.c_2.b) && change.b()) {
                    moved = 2;
                    break;
                }
            }
            return dispatched | moved;
        } finally {
            this.attached = false;
        }
    }

    /**
     * Skipped while clearTargets is running. Otherwise it calls a on the list held by the
     * tabConfigurator, f on every child of the root, and finally i on the root's child list.
     */
    public void detach() {
        if (!(this.attached)) {
            ((u.j) ((com.google.gson.internal.e_2) this.tabConfigurator).y).a();
            o0.g_2 root = (o0.g_2) ((J1_2) this.viewPager).x;
            O.h_2 children = root.a;
            int size = children.z;
            // The size check keeps the do-while from reading content[0] when there are no
            // children.
            if (size > 0) {
                Object[] content = children.x;
                int i = 0;
                do {
                    ((o0.f_2) content[i]).f();
                } while (++i < size);
            }
            root.a.i();
        }
    }

    /**
     * The full-screen ad is read from the viewPager field, and nothing happens when it is null. A
     * FullScreenCallback holding this mediator is registered through the ad's service only if that
     * service exists; a remote failure is only logged, and b(activity) is called either way.
     */
    public void showAd(Activity activity) {
        boolean showAds = Constants.INSTANCE.getShowAds();
        if (showAds) {
            ArrayList arrayList = new ArrayList();
            List deviceIds = d7.a_2.A("9D950AACF2854E2C173B3C1ABA053E55");
            arrayList.clear();
            arrayList.addAll(deviceIds);
            u4.a_2 fullScreenAd = (u4.a_2) this.viewPager;
            if ((fullScreenAd) != null) {
                FullScreenCallback callback = new FullScreenCallback(this);
                la adImpl = (la) fullScreenAd;
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    J_2 contentService = adImpl.c;
                    if (contentService != null) {
                        p4.s_2 s2 = new p4.s_2(callback);
                        contentService.x2(s2);
                    }
                } catch (RemoteException e) {
                    t4.g_2.i("#007 Could not call remote method.", e);
                }
                fullScreenAd.b(activity);
            }
        }
    }

    /**
     * Shows the ad only when the show-ads flag is set, a loader is stored in tabConfigurator and
     * attached is true. It then sets a background color from a resource, binds the ad held in the
     * adapter field and makes the view visible (0 is View.VISIBLE).
     */
    public void applyNativeAd(Activity activity, TemplateView templateView) {
        i8.i_2.e("nativeAdView", templateView);
        boolean showAds = Constants.INSTANCE.getShowAds();
        if (showAds) {
            i4.c_2 loader = (i4.c_2) this.tabConfigurator;
            if ((loader) != null) {
                boolean z = this.attached;
                if (z) {
                    int color = a1.b_2.a(activity, 2131099707);
                    ColorDrawable colorDrawable = new ColorDrawable(color);
                    T3.a_2 styles = new T3.a_2();
                    styles.a = colorDrawable;
                    templateView.setStyles(styles);
                    y4.c_2 nativeAd = (y4.c_2) this.adapter;
                    templateView.setNativeAd(nativeAd);
                    templateView.setVisibility(0);
                }
            }
        }
    }

    /**
     * Rejects a negative index and stores index and direction in two state holders. Only when
     * index differs from the stored one does it recompute the window: index rounded down to a
     * multiple of 30, reaching from 100 before to 130 after, with the start clamped at 0.
     */
    public void selectPage(int index, int direction) {
        boolean nonNegative = !(index < 0.0f);
        if (!(nonNegative)) {
            String message = "Index should be non-negative (" + index + ")";
            throw new IllegalArgumentException(message.toString());
        }
        c0_2 indexState = (c0_2) this.tabLayout;
        indexState.h(index);
        D.z_2 rangeState = (D.z_2) this.adapter;
        boolean b2 = index != rangeState.y;
        if (b2) {
            rangeState.y = index;
            // Keeps a window of items around the requested index
            int i = 30;
            int last = (index / i) * i;
            int first = Math.max(last - 100, 0);
            int last2 = last + 130;
            n8.d_2 range = d7.a_2.J(first, last2);
            rangeState.x.setValue(range);
        }
        c0_2 offsetState = (c0_2) this.viewPager;
        offsetState.h(direction);
    }

    /**
     * Leaves every field null and attached false, so each field must be assigned before any method
     * that casts it; the methods that check for null simply do nothing.
     */
    public AdTabMediator() {}
}
