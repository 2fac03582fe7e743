/*
 * Lists launcher items under one of three filters (all, recently installed, or hidden) and shows
 * an empty-state view when the chosen list is empty. allItems holds the full list, and filterItems
 * derives recentItems or hiddenItems from it. updateAdapter shows the result through the adapter's
 * AsyncListDiffer and closes the progress UI. updateFilterButtons marks the chosen filter and
 * stores it in currentFilter. onCreate shows a loading message, wires the filter and back buttons,
 * and hands each emission of the view model's items to a LauncherCallback built with this
 * activity.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings;

import app.launcher.adapters.AppListAdapter;

import app.ads.AdTabMediator;

import app.settings.BaseWallpaperActivity;

import app.launcher.callbacks.LauncherCallback;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.IosLauncher;

import app.binding.AdTextListBinding;

import kotlin.NoWhenBranchMatchedException;

import databinding.DialogFilterAppsBinding;

import app.config.VariantHandler;

import kotlin.Lazy;

import app.lambdas.MultiCaseLambda;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.AsyncListDiffer;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;

import app.launcher.FragmentBackCallback;

import app.setup.ObserverLambda;

import app.settings2.FolderController;
import app.settings2.HiddenAppScreenClickListener;
import app.settings2.ItemTypeLambda;

import app.ui.binding.BindingLambda;

import kotlin.LazyKt;

import app.home.LauncherViewModel;

public final class HiddenAppScreen extends BaseWallpaperActivity {
    public static final int DEFAULT_FLAGS = 0;
    public AppListAdapter adapter;
    public final Lazy binding = LazyKt.lazy(new BindingLambda(9, this));
    /**
     * Set together with currentFilter by the chained assignment on the next line, so both start as
     * ALL.
     */
    public FolderController defaultFilter;
    public FolderController currentFilter = defaultFilter = FolderController.ALL;
    /**
     * Full list read by every filter. recentItems and hiddenItems are reused buffers that
     * filterItems clears and refills.
     */
    public final ArrayList allItems = new ArrayList<>();
    public final ArrayList recentItems = new ArrayList<>();
    public final ArrayList hiddenItems = new ArrayList<>();
    public final FragmentBackCallback backCallback = new FragmentBackCallback(this, 6);

    public final AdTextListBinding getBinding() {
        return (AdTextListBinding) binding.getValue();
    }

    /**
     * Maps the filter's ordinal to a list. Ordinal 0 returns allItems itself, 1 and 2 rebuild and
     * return the matching buffer, and any other ordinal throws. The result is the field itself,
     * not a copy, so the next call for the same filter clears and refills the very object returned
     * now.
     */
    public final ArrayList filterItems(FolderController type) {
        ArrayList items = this.allItems;
        int ordinal = type.ordinal();
        if (ordinal == 1) {
            items = this.recentItems;
            items.clear();
            // Apps installed within the last 30 days
            Calendar instance = Calendar.getInstance();
            // The cutoff is now minus 30 days. An item is recent only if its first install time is
            // strictly later.
            instance.add(5, -30);
            long timeInMillis = instance.getTimeInMillis();
            ArrayList<Object> result = new ArrayList<>();
            for (Object object : this.allItems) {
                CharSequence packageName = ((LauncherItem) object).getPackageName();
                // Items with a null or empty package name are left out of the recent list whatever
                // their install time.
                if (packageName != null && packageName.length() != 0
                        && ((LauncherItem) object).getFirstInstallTime() > timeInMillis) {
                    result.add(object);
                }
            }
            items.addAll(result);
        } else if (ordinal == 2) {
            items = this.hiddenItems;
            items.clear();
            Collection<Object> result = new ArrayList<>();
            for (Object object : this.allItems) {
                if (((LauncherItem) object).isAppHide()) {
                    result.add(object);
                }
            }
            items.addAll(result);
        } else if (ordinal != 0) {
            throw new NoWhenBranchMatchedException();
        }
        return items;
    }

    public final void updateAdapter(ArrayList items) {
        View noHiddenApp = getBinding().noHiddenApp;
        // The empty-state view and the list get opposite visibilities from the same isEmpty test,
        // so exactly one of them shows.
        noHiddenApp.setVisibility((items.isEmpty() ? 0 : 8));
        View hiddenAppRecyclerView = getBinding().hiddenAppRecyclerView;
        hiddenAppRecyclerView.setVisibility((!items.isEmpty() ? 0 : 8));
        Log.d(this.className, "setAdapter: myAppAdapter:" + this.adapter);
        // Created only on the first call. Later calls reuse this adapter and its differ, which
        // compares each new list with the previous submission.
        if (this.adapter == null) {
            this.adapter = new AppListAdapter("HIDDEN_APP", new MultiCaseLambda(9, this), ItemTypeLambda.launcherItemLambda);
            getBinding().hiddenAppRecyclerView.setAdapter(this.adapter);
        }
        AppListAdapter myAppAdapter = this.adapter;
        if (myAppAdapter != null) {
            AsyncListDiffer differ = myAppAdapter.differ;
            if (differ != null) {
                differ.submitList(items);
            }
        }
        // Every update closes the progress UI, including the "Loading..." message opened in
        // onCreate.
        hideProgressDialog();
    }

    /**
     * Gives the selected filter's row one trailing drawable and the other two rows a different
     * one, then records the choice. It does not refilter or resubmit the list.
     */
    public final void updateFilterButtons(DialogFilterAppsBinding buttons, FolderController selected) {
        int allDrawable = selected == FolderController.ALL ? 2131230957 : 2131230995;
        ((MaterialTextView) buttons.textAll).setCompoundDrawablesWithIntrinsicBounds(0, 0, allDrawable, 0);
        int recentDrawable = selected == FolderController.RECENT ? 2131230957 : 2131230995;
        ((MaterialTextView) buttons.textRecent).setCompoundDrawablesWithIntrinsicBounds(0, 0, recentDrawable, 0);
        int hiddenDrawable = selected == FolderController.HIDDEN ? 2131230957 : 2131230995;
        ((MaterialTextView) buttons.textHidden).setCompoundDrawablesWithIntrinsicBounds(0, 0, hiddenDrawable, 0);
        this.currentFilter = selected;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(getBinding().root);
        this.activity = this;
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(2131362235), new VariantHandler(16));
        // The loading message stays until the first updateAdapter call hides it.
        BaseWallpaperActivity.showProgressMessage(this, "Loading...");
        getOnBackPressedDispatcher().addCallback(this, this.backCallback);
        getBinding().txtFilter.setOnClickListener(new HiddenAppScreenClickListener(this, 0));
        getBinding().btnBack.setOnClickListener(new HiddenAppScreenClickListener(this, 1));
        AdTabMediator nativeAds = IosLauncher.get(activityOrThrow()).getNativeAds();

        if (nativeAds != null) {
            Activity activity = activityOrThrow();
            TemplateView nativeAdView = getBinding().nativeAdView;
            nativeAds.showNativeAd(activity, nativeAdView);
        }
        LauncherViewModel mainViewModel = getMainViewModel();
        LauncherCallback launcherCallback = new LauncherCallback(26, this);
        mainViewModel.items.observe(this, new ObserverLambda(3, launcherCallback));
    }
}
