/*
 * Connects a TabLayout to a ViewPager2, and requests, shows and renders ads. It does this through
 * four untyped public fields whose role depends on which method last wrote them. attach() and
 * populateTabs() read these fields as the tab layout, the pager, its adapter and a VariantHandler.
 * loadNativeAd() overwrites tabConfigurator with the AdLoader it builds. showAd() and
 * applyNativeAd() read viewPager as an InterstitialAd and adapter as a NativeAd, values no method
 * here stores. Each ad method does nothing unless Constants reports that ads are enabled.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.RemoteException;
import android.widget.LinearLayout;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.core.content.ContextCompat;

import app.config.VariantHandler;
import callbacks.FullScreenCallback;
import callbacks.InterstitialLoadCallback;
import callbacks.NativeAdLoadedHandler;
import listeners.DatabaseCallback;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.Constants;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AdTabMediator {
    public boolean attached;
    /**
     * Holds the pager adapter once attach() has run, and populateTabs() takes the tab count from
     * it; applyNativeAd() casts this same field to NativeAd.
     */
    public Object adapter;
    public Object tabLayout;
    /**
     * Holds the ViewPager2 from the constructor; showAd() casts this field to InterstitialAd and
     * shows nothing while it is null.
     */
    public Object viewPager;
    /**
     * Starts as the VariantHandler that configures each tab; loadNativeAd() replaces it with its
     * AdLoader, and applyNativeAd() requires that loader to be non-null.
     */
    public Object tabConfigurator;

    public AdTabMediator(TabLayout tabLayout, ViewPager2 viewPager2, VariantHandler VariantHandler) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager2;
        this.tabConfigurator = VariantHandler;
    }

    /**
     * Rejects a second call before touching any state. It also reads the adapter before setting
     * attached, so a call that throws for a missing adapter leaves the mediator unattached and can
     * be repeated once the pager has one.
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
        // The library mediator creates one tab per pager item and keeps the selection in sync with
        // paging; the position is ignored and each tab is passed to handleSettingsEvent.
        new TabLayoutMediator(tabLayout, viewPager2, (tab, position) -> ((VariantHandler) this.tabConfigurator).handleSettingsEvent(tab)).attach();
    }

    /**
     * Requests an interstitial, not a native ad: an empty AdRequest goes out for the ad unit id
     * read from a string resource, and the outcome is delivered to an InterstitialLoadCallback
     * bound to this mediator.
     */
    public void loadNativeAds() {
        boolean showAds = Constants.INSTANCE.getShowAds();
        if (showAds) {
            ArrayList arrayList = new ArrayList();
            List deviceIds = CollectionsKt.listOf("9D950AACF2854E2C173B3C1ABA053E55");
            arrayList.clear();
            arrayList.addAll(deviceIds);
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            AdRequest request = requestBuilder.build();
            Context context = (Context) this.tabLayout;
            InterstitialAd.load(context, context.getString(2131951754), request, new InterstitialLoadCallback(this));
        }
    }

    /**
     * Builds a native-ad loader with a DatabaseCallback listener, a NativeAdLoadedHandler (both
     * given this mediator) and default native options, then starts one load with an empty request.
     */
    public void loadNativeAd(Context context) {
        Intrinsics.checkNotNullParameter(context, "activity");
        boolean showAds = Constants.INSTANCE.getShowAds();
        if (showAds) {
            AdLoader.Builder builder = new AdLoader.Builder(context, context.getString(2131951655));
            DatabaseCallback listener = new DatabaseCallback(2, this);
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                builder.withAdListener(listener);
            } catch (RemoteException e) {
                Log.w("Ads", "Failed to add google native ad listener", e);
            }
            builder.forNativeAd(new NativeAdLoadedHandler(this, 0, context));
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                builder.withNativeAdOptions(new NativeAdOptions.Builder().build());
            } catch (RemoteException e) {
                Log.w("Ads", "Failed to specify native ad options", e);
            }
            AdLoader loader = builder.build();
            // The loader is stored before loadAd, so applyNativeAd() finds a non-null loader as
            // soon as a request is under way.
            this.tabConfigurator = loader;
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            AdRequest request = requestBuilder.build();
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                loader.loadAd(request);
            } catch (RemoteException e) {
                Log.e("Ads", "Failed to load ad.", e);
            }
        }
    }

    /**
     * Rebuilds the tabs by hand. It clears them, adds one unselected tab per adapter item, then
     * selects the pager's current item clamped to the last tab. With a null adapter the layout is
     * left empty.
     */
    public void populateTabs() {
        TabLayout tabLayout = (TabLayout) this.tabLayout;
        tabLayout.removeAllTabs();
        RecyclerView.Adapter pagerAdapter = (RecyclerView.Adapter) this.adapter;
        if (pagerAdapter != null) {
            int itemCount = pagerAdapter.getItemCount();
            for (int i = 0; i < itemCount; i = i + 1) {
                TabLayout.Tab tab = tabLayout.newTab();
                ((VariantHandler) this.tabConfigurator).handleSettingsEvent(tab);
                tabLayout.addTab(tab, false);
            }
            if (itemCount <= 0) {
                return;
            }
            // Example: with 3 items and current item 5, lastIndex is 2, so min is 2 and tab 2 is
            // selected unless it already is.
            int lastIndex = (tabLayout.getTabCount()) - 1;
            int currentItem = ((ViewPager2) this.viewPager).getCurrentItem();
            int min = Math.min(currentItem, lastIndex);
            boolean z = min == tabLayout.getSelectedTabPosition();
            if (z) {
                return;
            }
            tabLayout.selectTab(tabLayout.getTabAt(min));
        }
    }

    /**
     * Shows the interstitial held in viewPager over the given activity. A FullScreenCallback bound
     * to this mediator is registered first, so it receives this showing's full-screen events.
     */
    public void showAd(Activity activity) {
        boolean showAds = Constants.INSTANCE.getShowAds();
        if (showAds) {
            ArrayList arrayList = new ArrayList();
            List deviceIds = CollectionsKt.listOf("9D950AACF2854E2C173B3C1ABA053E55");
            arrayList.clear();
            arrayList.addAll(deviceIds);
            InterstitialAd fullScreenAd = (InterstitialAd) this.viewPager;
            if ((fullScreenAd) != null) {
                FullScreenCallback callback = new FullScreenCallback(this);
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    fullScreenAd.setFullScreenContentCallback(callback);
                } catch (RemoteException e) {
                    Log.i("Ads", "#007 Could not call remote method.", e);
                }
                fullScreenAd.show(activity);
            }
        }
    }

    /**
     * Fills the template only when a loader exists and attached is true. In that case the
     * background gets a colour from resources, the NativeAd in adapter is bound, and the view is
     * made visible; otherwise the view keeps its current visibility.
     */
    public void applyNativeAd(Activity activity, TemplateView templateView) {
        Intrinsics.checkNotNullParameter(templateView, "nativeAdView");
        boolean showAds = Constants.INSTANCE.getShowAds();
        if (showAds) {
            AdLoader loader = (AdLoader) this.tabConfigurator;
            if ((loader) != null) {
                boolean z = this.attached;
                if (z) {
                    int color = ContextCompat.getColor(activity, 2131099707);
                    ColorDrawable colorDrawable = new ColorDrawable(color);
                    NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(colorDrawable).build();
                    templateView.setStyles(styles);
                    NativeAd nativeAd = (NativeAd) this.adapter;
                    templateView.setNativeAd(nativeAd);
                    templateView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Leaves every field null and attached false, so attach() and populateTabs() need the fields
     * set before use.
     */
    public AdTabMediator() {}

    /** The name most callers use for applyNativeAd. */
    public void showNativeAd(Activity activity, TemplateView templateView) {
        applyNativeAd(activity, templateView);
    }
}
