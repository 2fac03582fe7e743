/*
 * Hosts the launcher's settings menu: a scrolling list of rows, each wired to a
 * SettingsClickListener that differs only by its second argument. It also has a blurred top bar, a
 * native ad when one is available, and three activity-result launchers. onCreate records the
 * NotificationService component and starts observing the view model's items through a
 * LauncherCallback given this activity. When the auto-arrange preference is set, onResume repacks
 * home items into rows and columns through the view model. It then clears the preference, so each
 * request leads to one repack.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings;

import app.ads.AdTabMediator;

import app.settings.BaseWallpaperActivity;

import app.launcher.callbacks.LauncherCallback;

import comparators.ItemComparator;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.IosLauncher;

import app.binding.BlurredInfoBinding;

import app.iconpack.IconCacheUtils;
import app.iconpack.ViewUtils;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.RelativeLayout;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.Preferences;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.notification.NotificationService;
import com.google.android.ads.nativetemplates.TemplateView;


import eightbitlab.com.blurview.BlurView;

import java.util.ArrayList;
import java.util.List;


import app.launcher.FragmentBackCallback;

import app.setup.ObserverLambda;

import app.settings2.SettingsClickListener;
import app.settings2.SettingsScrollListener;

import app.ui.binding.BindingLambda;

import kotlin.LazyKt;

import app.home.LauncherViewModel;

public final class SettingsActivity extends BaseWallpaperActivity {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * List read by onResume's auto-arrange. While it is null the repack is skipped, but the
     * preference is still cleared.
     */
    public List launcherItems;
    public final Lazy binding = LazyKt.lazy(new BindingLambda(10, this));
    /**
     * Result launchers have to be registered before the activity is started, which is why they are
     * created in field initializers.
     */
    // POST_NOTIFICATIONS request (row 5): the listener settings open whatever the answer.
    public final ActivityResultLauncher activityLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> { });
    // System default-home settings (row 12): Constants.updateDefaultLauncher is raised at launch.
    public final ActivityResultLauncher permissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
    // FeedbackActivity (row 9); it sends the mail itself, so its result needs nothing here.
    public final ActivityResultLauncher feedbackLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });

    public final FragmentBackCallback backCallback = new FragmentBackCallback(this, 7);

    public final BlurredInfoBinding getBinding() {
        return (BlurredInfoBinding) binding.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(getBinding().root);
        Intent intent = new Intent("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.HOME");
        getBinding().scrollView.setOnScrollChangeListener(new SettingsScrollListener(this));
        String string = Settings.Secure.getString(getContentResolver(), "enabled_notification_listeners");
        notificationComponent = new ComponentName(this, NotificationService.class);
        getOnBackPressedDispatcher().addCallback(this, this.backCallback);
        AdTabMediator nativeAds = IosLauncher.get(activityOrThrow()).getNativeAds();
        if (nativeAds != null) {
            Activity activity = activityOrThrow();
            TemplateView adView = getBinding().nativeAdView;
            nativeAds.showNativeAd(activity, adView);
        }
        getBinding().imgBack.setOnClickListener(new SettingsClickListener(this, 6));
        getBinding().txtDock.setOnClickListener(new SettingsClickListener(this, 12));
        getBinding().txtGeneral.setOnClickListener(new SettingsClickListener(this, 13));
        getBinding().txtWallpaper.setOnClickListener(new SettingsClickListener(this, 14));
        getBinding().txtHiddenApps.setOnClickListener(new SettingsClickListener(this, 0));
        getBinding().txtAppManager.setOnClickListener(new SettingsClickListener(this, 1));
        getBinding().txtChangeLog.setOnClickListener(new SettingsClickListener(this, 2));
        getBinding().txtClearIconCache.setOnClickListener(new SettingsClickListener(this, 3));
        getBinding().txtIconPackGuide.setOnClickListener(new SettingsClickListener(this, 4));
        getBinding().txtBadges.setOnClickListener(new SettingsClickListener(this, 5));
        getBinding().txtFeedback.setOnClickListener(new SettingsClickListener(this, 7));
        getBinding().txtVideoTutorial.setOnClickListener(new SettingsClickListener(this, 8));
        getBinding().txtMoreApps.setOnClickListener(new SettingsClickListener(this, 9));
        getBinding().txtPrivacyPolicy.setOnClickListener(new SettingsClickListener(this, 10));
        getBinding().txtRateUs.setOnClickListener(new SettingsClickListener(this, 11));
        BlurView topBlurView = getBinding().topBlurView;
        Activity activity = activityOrThrow();
        RelativeLayout rootView = getBinding().layoutMain;
        ViewUtils.setupBlur(topBlurView, activity, rootView);
        LauncherViewModel mainViewModel = getMainViewModel();
        LauncherCallback launcherCallback = new LauncherCallback(27, this);
        mainViewModel.items.observe(this, new ObserverLambda(4, launcherCallback));
    }

    /**
     * Runs on every resume, so an auto-arrange flag set on another screen takes effect when the
     * user returns here.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (Preferences.INSTANCE.isAutoArrangeHome(this)) {
            List items = this.launcherItems;
            if (items != null) {
                // Items whose container is -101 are dropped before sorting. In the loop only items
                // with container -100 are moved, so items in any other container are sorted but
                // keep their place.
                ArrayList homeItems = new ArrayList<>();
                for (Object item : (Iterable) items) {
                    if (((LauncherItem) item).getContainer() != -101L) {
                        homeItems.add(item);
                    }
                }
                // sortedWith returns a new sorted list and leaves launcherItems in its old order.
                List launcherItems = CollectionsKt.sortedWith(homeItems, new ItemComparator(12));
                int size = launcherItems.size();
                // Placement starts at row 0, column 1. With 4 columns, five items A to E land at
                // A(1,0), B(2,0), C(3,0), then D wraps to (0,1) and E goes to (1,1), written as
                // (column,row).
                long row = 0L;
                long column = 1L;
                // Lay the home screen items out again, row by row
                for (int i = 0; i < size; i++) {
                    LauncherItem launcherItem = (LauncherItem) launcherItems.get(i);
                    if (launcherItem.getContainer() == -100L) {
                        if (column >= IconCacheUtils.getHomeColumns(this)) {
                            row += 1L;
                            column = 0L;
                        }
                        // An item from this app's own package is pinned to column 0, row 0 and
                        // does not advance the column counter.
                        if (!Intrinsics.areEqual(launcherItem.getPackageName(), getPackageName())) {
                            getMainViewModel().updateLayout((int) column, launcherItem.getKeyId(), launcherItem.getContainer(), row);
                            column += 1L;
                        } else {
                            getMainViewModel().updateLayout(0, launcherItem.getKeyId(), launcherItem.getContainer(), 0L);
                        }
                    }
                }
            }
            // Cleared whether or not the list was available, so the repack is not retried on the
            // next resume.
            Preferences.INSTANCE.setAutoArrangeHome(this, false);
        }
    }
}
