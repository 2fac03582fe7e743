/*
 * Lists the launcher's apps by category for one of three modes given by the SCREEN_TYPE extra:
 * APP_LIBRARY (the default), CHANGE_APP_ICON or CHANGE_APP_NAME. The mode sets the title and
 * decides whether the manage button shows. onCreate shows a wait message first, wires the back and
 * manage buttons, and fills the optional native ad slot. Last, it observes two categories LiveData
 * sources, one on the main view model and one on the secondary view model, each through a
 * LibraryItemsCallback variant. Data then flows from those observers into the adapter.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings;

import app.ads.AdTabMediator;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.IosLauncher;

import app.settings.BaseWallpaperActivity;

import kotlin.Lazy;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.R;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.IosLauncher;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.CategoryItem;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem;
import com.google.android.ads.nativetemplates.TemplateView;

import app.ui.binding.BindingLambda;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.LazyKt;

import androidx.core.view.ViewCompat;

import app.setup.ObserverLambda;

import app.home.LauncherViewModel;
import app.home.CategoryViewModel;

import app.settings2.AppLibraryClickListener;
import app.settings2.LibraryItemsCallback;

import app.launcher.adapters.AppListAdapter;

import app.config.VariantHandler;

import app.binding.AdRecyclerBinding;

public final class AppLibraryScreen extends BaseWallpaperActivity {
    public static final int DEFAULT_SCREEN_CODE = 0;
    public AppListAdapter categoryAdapter;
    public CategoryItem selectedCategory;
    public LauncherItem selectedItem;
    public final Lazy bindingLazy = LazyKt.lazy(new BindingLambda(4, this));
    /**
     * Starts as APP_LIBRARY, the same value onCreate falls back to when the extra is missing.
     */
    public String screenType = "APP_LIBRARY";
    public List items = new ArrayList<>();

    public final AdRecyclerBinding getBinding() {
        return (AdRecyclerBinding) this.bindingLazy.getValue();
    }

    /**
     * Called by LibraryItemsCallback 0 once the app list has been handed to the adapter: the wait
     * message shown in onCreate is no longer needed.
     */
    public final void onListUpdated() {
        hideProgressDialog();
    }


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        setContentView(getBinding().root);
        activity = this;
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.container), new VariantHandler(12));
        String stringExtra = getIntent().getStringExtra("SCREEN_TYPE");
        // A launch without the extra behaves as the plain app library.
        if (stringExtra == null) {
            stringExtra = "APP_LIBRARY";
        }
        this.screenType = stringExtra;
        ((AdRecyclerBinding) this.bindingLazy.getValue()).txtTitle.setText(getString(Intrinsics.areEqual(this.screenType, "CHANGE_APP_ICON") ? R.string.select_icon : Intrinsics.areEqual(this.screenType, "CHANGE_APP_NAME") ? R.string.select_name : R.string.search_to_replace));
        View view = ((AdRecyclerBinding) this.bindingLazy.getValue()).manage;
        Intrinsics.checkNotNullExpressionValue(view, "manage");
        // The manage button belongs to the library mode only; both change modes hide it without
        // keeping its space.
        view.setVisibility(Intrinsics.areEqual(this.screenType, "APP_LIBRARY") ? View.VISIBLE : View.GONE);
        String string = getString(R.string.loading_wait);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // Shown before the observers attach, so the message is up until the first list reaches the
        // adapter.
        BaseWallpaperActivity.showProgressMessage(this, string);
        AdRecyclerBinding adRecyclerBinding = (AdRecyclerBinding) this.bindingLazy.getValue();
        adRecyclerBinding.btnBack.setOnClickListener(new AppLibraryClickListener(this, 0));
        ((AdRecyclerBinding) this.bindingLazy.getValue()).manage.setOnClickListener(new AppLibraryClickListener(this, 1));
        Uri uri = IosLauncher.NOTIFICATION_BADGING_URI;
        // With no ad mediator, the native ad view is left as laid out.
        AdTabMediator adMediator = IosLauncher.get(activityOrThrow()).getAdMediator();
        if (adMediator != null) {
            Activity activityOrThrow = activityOrThrow();
            TemplateView templateView = ((AdRecyclerBinding) this.bindingLazy.getValue()).nativeAdView;
            Intrinsics.checkNotNullExpressionValue(templateView, "nativeAdView");
            adMediator.applyNativeAd(activityOrThrow, templateView);
        }
        LauncherViewModel mainViewModel = getMainViewModel();
        LibraryItemsCallback libraryItemsCallback = new LibraryItemsCallback(this, 0);
        // ObserverLambda with tag 2 adapts the callback into the Observer that LiveData expects.
        ObserverLambda observerAdapter = new ObserverLambda(2, libraryItemsCallback);
        // Observing with this activity as owner delivers updates only while it is at least
        // started, and removes the observer on destroy.
        mainViewModel.categories.observe(this, observerAdapter);
        CategoryViewModel categoryViewModel = (CategoryViewModel) this.secondaryViewModel.getValue();
        LibraryItemsCallback libraryItemsCallback2 = new LibraryItemsCallback(this, 1);
        ObserverLambda observerAdapter2 = new ObserverLambda(2, libraryItemsCallback2);
        // The second source feeds variant 1 of the same callback class, so both lists arrive
        // independently and in either order.
        categoryViewModel.categories.observe(this, observerAdapter2);
    }
}
