/*
 * Runs one-time setup after an activity's views have gone through global layout, with `kind`
 * choosing the screen: 0 sets up the widget list of UpdateWidgetsActivity, 1 builds the app
 * library, widgets page, search pipeline and unused-apps binding of LauncherHomePage, and any
 * other value sets up the tabbed pager of WallpaperSettingActivity. The owner is cast to the class
 * for its kind, so a mismatch throws ClassCastException. Each branch ends by unregistering itself,
 * so a completed setup doesn't rerun on later layout passes. In branch 1 a missing required child
 * throws NullPointerException naming its id, before that removal. Delayed runnables and LiveData
 * observers registered here carry the setup on after this pass.
 */
package app.setup;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.IosLauncher;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.base.WrapContentLinearLayoutManager;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.customviews.BlissInput;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.customviews.InsettableFrameLayout;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.customviews.InsettableLinearLayout;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.MyRecyclerView;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.suggestions.AutoCompleteAdapter;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.widgetsView.UpdateWidgetsActivity;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView.LauncherHomePage;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.WallpaperSettingActivity;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import eightbitlab.com.blurview.BlurView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.ads.AdTabMediator;
import app.appset.client.WidgetsUsedAppsBinding;
import app.binding.MainTabsBinding;
import app.config.VariantHandler;
import app.home.ClearInputClickListener;
import app.home.HomeCallbacks;
import app.home.HomeClickListener;
import app.home.HomeFocusListener;
import app.home.HomeRunnable;
import app.home.HomeUpdateLambda;
import app.home.InputEditorActionListener;
import app.home.InputLongClickListener;
import app.home.LauncherHomeCallbacks;
import app.home.LauncherViewModel;
import app.home.PageClickListener;
import app.home.PageScrollListener;
import app.home.ResultMapper;
import app.home.SuggestionsFunction;
import app.home.TouchTimingListener;
import app.homebinding.HomeBinding;
import app.iconpack.IconCacheUtils;
import app.iconpack.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.launcher.callbacks.LauncherCallback;
import app.launcher.items.LauncherItemAdapter;
import app.pager.PageChangeCallback;
import app.search.SearchResultsObserver;
import app.settings.BaseWallpaperActivity;
import handlers.SettingClickListener;
import com.jakewharton.rxbinding4.widget.RxTextView;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.tasks.ViewRunnable;
import app.util.DimensionUtils;
import androidx.viewbinding.ViewBindings;
import app.wallpaper.WallpaperViewModel;

public final class ViewSetupListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Selects the branch in onGlobalLayout: 0 for UpdateWidgetsActivity, 1 for LauncherHomePage,
     * anything else for WallpaperSettingActivity; owner must be an instance of the matching class.
     */
    public final int kind;
    /**
     * Fallback source of a ViewTreeObserver when the stored observer has died, so the listener can
     * still be removed.
     */
    public final View view;
    /**
     * Observer this listener is expected to be registered on; used for removal while isAlive() is
     * true, since methods on a dead observer throw IllegalStateException.
     */
    public final ViewTreeObserver observer;
    /**
     * Activity being set up, held as the shared base type and cast inside each branch.
     */
    public final BaseWallpaperActivity owner;

    public ViewSetupListener(View view, ViewTreeObserver observer, BaseWallpaperActivity owner, int kind) {
        this.kind = kind;
        this.view = view;
        this.observer = observer;
        this.owner = owner;
    }

    @Override
    public final void onGlobalLayout() {
        switch (kind) {
            case 0: {
                View view = this.view;
                ViewTreeObserver treeObserver = this.observer;
                BaseWallpaperActivity activity = this.owner;
                // Fails with ClassCastException if kind 0 is paired with any other activity type.
                UpdateWidgetsActivity widgetsActivity = (UpdateWidgetsActivity) activity;
                widgetsActivity.getBinding().recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(1));
                // Display metrics are read only to pass their densityDpi to the new
                // WidgetListAdapter, which the activity keeps in widgetListAdapter and the list
                // uses as its adapter.
                DisplayMetrics metrics = new DisplayMetrics();
                widgetsActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                widgetsActivity.widgetListAdapter = new WidgetListAdapter(widgetsActivity, widgetsActivity, metrics.densityDpi);
                widgetsActivity.getBinding().recyclerView.setAdapter(widgetsActivity.widgetListAdapter);
                // The activity is the lifecycle owner, so the LauncherCallback gets settings
                // updates only while the activity is started and is dropped when it is destroyed.
                widgetsActivity.getSettingsViewModel().settingsData.observe(widgetsActivity, new ObserverLambda(0, new LauncherCallback(24, widgetsActivity)));
                // Posts WidgetRunnable kind 1 to run 500 ms after this pass; that branch hands a
                // WidgetsLambda of kind 2 to IconCacheUtils.runOnMainThread.
                widgetsActivity.getBinding().container.postDelayed(new WidgetRunnable(widgetsActivity, 1), 500L);
                TemplateView nativeAdView = widgetsActivity.getBinding().nativeAdView;
                Intrinsics.checkNotNullExpressionValue(nativeAdView, "nativeAdView");
                // Only the ad's bottom margin is set, to the activity's bottom navigation inset;
                // the other three margins become 0.
                ViewUtils.setMargins(nativeAdView, 0, 0, 0, IconCacheUtils.getBottomNavInset(widgetsActivity.activityOrThrow()));
                Uri uri = IosLauncher.NOTIFICATION_BADGING_URI;
                // The mediator can be null; then the native ad step is skipped and the rest of the
                // setup still runs.
                AdTabMediator adTabMediator = IosLauncher.get(widgetsActivity.activityOrThrow()).getAdMediator();
                if (adTabMediator != null) {
                    Activity context = widgetsActivity.activityOrThrow();
                    TemplateView nativeAdView2 = widgetsActivity.getBinding().nativeAdView;
                    Intrinsics.checkNotNullExpressionValue(nativeAdView2, "nativeAdView");
                    adTabMediator.applyNativeAd(context, nativeAdView2);
                }
                MaterialButton addWidgetButton2 = widgetsActivity.getBinding().addWidgetButton;
                Intrinsics.checkNotNullExpressionValue(addWidgetButton2, "addWidgetButton");
                // Bottom margin is the same navigation inset plus DimensionUtils.dpToPx(16); for
                // example an inset of 48 px with a conversion result of 42 px gives a margin of 90
                // px.
                ViewUtils.setMargins(addWidgetButton2, 0, 0, 0, IconCacheUtils.getBottomNavInset(widgetsActivity.activityOrThrow()) + DimensionUtils.dpToPx(16));
                // attach the drag helper to the widget list
                ItemTouchHelper touchHelper = (ItemTouchHelper) widgetsActivity.viewModelLazy.getValue();
                RecyclerView widgetList = widgetsActivity.getBinding().recyclerView;
                // Attaching to the list that is already attached does nothing; a previous list is
                // detached fully first.
                touchHelper.attachToRecyclerView(widgetList);
                // A global layout listener fires on every layout pass, so removing it here makes
                // this setup a one-time step; the captured observer is used while alive, otherwise
                // the view's current one.
                if (treeObserver.isAlive()) {
                    treeObserver.removeOnGlobalLayoutListener(this);
                    return;
                } else {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    return;
                }
            }
            case 1: {
                View view2 = this.view;
                ViewTreeObserver treeObserver2 = this.observer;
                BaseWallpaperActivity activity2 = this.owner;
                // Fails with ClassCastException for any owner that is not a LauncherHomePage.
                LauncherHomePage homePage = (LauncherHomePage) activity2;
                // The paged view is handed the app library layout, whose insets and padding are
                // then reset to zero.
                homePage.getMainBinding().pagedView.setAppLibraryScreenView(homePage.getLibraryBinding().layoutAppLibrary);
                homePage.getLibraryBinding().layoutAppLibrary.setInsets(new Rect(0, 0, 0, 0));
                RelativeLayout layoutSearch = homePage.getLibraryBinding().layoutSearch;
                Intrinsics.checkNotNullExpressionValue(layoutSearch, "layoutSearch");
                // The search bar's top margin equals the status bar height, with the other margins
                // at 0.
                ViewUtils.setMargins(layoutSearch, 0, IconCacheUtils.getStatusBarHeight(homePage), 0, 0);
                View layoutAppLibrary = homePage.getLibraryBinding().layoutAppLibrary;
                Intrinsics.checkNotNullExpressionValue(layoutAppLibrary, "layoutAppLibrary");
                layoutAppLibrary.setPadding(0, 0, 0, 0);
                HomeCallbacks clickListener = new HomeCallbacks(homePage);
                // The adapter is created here with HomeCallbacks as its click handler, so the
                // lateinit check when it is read back below passes.
                homePage.appLibraryAllAppAdapter = new LauncherItemAdapter(clickListener);
                homePage.getLibraryBinding().searchField.setOnFocusChangeListener(new HomeFocusListener(homePage, 1));
                // Clearing focus after the listener is attached lets HomeFocusListener kind 1 see
                // the loss of focus if the field currently holds it.
                homePage.getLibraryBinding().searchField.clearFocus();
                // Recent apps are loaded into the main search layout; the same call is made later
                // for the widgets container.
                LauncherHomePage.loadRecentApps(homePage, homePage.getMainBinding().searchLayout, true);
                homePage.getLibraryBinding().searchButton.setOnClickListener(new HomeClickListener(homePage, 0));
                homePage.getLibraryBinding().cancelButton.setOnClickListener(new HomeClickListener(homePage, 1));
                IndexFastScrollRecyclerView indexFastScrollRecyclerView = homePage.getLibraryBinding().allAppsRecyclerView;
                homePage.activityOrThrow();
                indexFastScrollRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(1));
                LauncherItemAdapter appLibraryAllAppAdapter2 = homePage.appLibraryAllAppAdapter;
                if (appLibraryAllAppAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appLibraryAllAppAdapter");
                    throw null;
                }
                indexFastScrollRecyclerView.setAdapter(appLibraryAllAppAdapter2);
                // The index bar and letter preview appearance is set in one block after the
                // adapter is attached; only the listed properties change.
                indexFastScrollRecyclerView.setIndexTextSize(12);
                indexFastScrollRecyclerView.setIndexBarColor(2131100489);
                indexFastScrollRecyclerView.setIndexBarCornerRadius(0);
                indexFastScrollRecyclerView.setIndexBarTransparentValue((float) 0.4);
                indexFastScrollRecyclerView.setIndexBarTopMargin(150.0f);
                indexFastScrollRecyclerView.setIndexBarBottomMargin(100.0f);
                indexFastScrollRecyclerView.setIndexBarHorizontalMargin(20.0f);
                indexFastScrollRecyclerView.setPreviewPadding(0);
                indexFastScrollRecyclerView.setPreviewTextSize(60);
                indexFastScrollRecyclerView.setPreviewTransparentValue((float) 0.6);
                indexFastScrollRecyclerView.setIndexBarVisibility(true);
                indexFastScrollRecyclerView.setIndexBarStrokeVisibility(false);
                indexFastScrollRecyclerView.setIndexBarStrokeWidth(0);
                indexFastScrollRecyclerView.setIndexBarHighLightTextColor(2131100493);
                indexFastScrollRecyclerView.setIndexBarHighLightTextVisibility(true);
                // The app library input reports through its callback field to
                // LauncherHomeCallbacks kind 1.
                homePage.getLibraryBinding().appLibraryInput.callback = new LauncherHomeCallbacks(homePage, 1);
                // Two HomeRunnable steps are deferred from this pass: kind 0 after 200 ms on the
                // root layout and kind 1 after 500 ms on the content layout.
                homePage.getMainBinding().rootLayout.postDelayed(new HomeRunnable(homePage, 0), 200L);
                // The all-apps list and the category list get PageScrollListener kinds 0 and 1
                // respectively.
                homePage.getLibraryBinding().allAppsRecyclerView.addOnScrollListener(new PageScrollListener(homePage, 0));
                homePage.getLibraryBinding().categoriesRecyclerView.addOnScrollListener(new PageScrollListener(homePage, 1));
                homePage.getLibraryBinding().contentLayout.postDelayed(new HomeRunnable(homePage, 1), 500L);
                // Inflated with the widgets container as parent but not attached, so it takes that
                // container's layout params and is added only once its required children are
                // found.
                View widgetsContent = homePage.getLayoutInflater().inflate(2131558500, homePage.getWidgetBinding().widgetsContainer, false);
                // i12 holds the id of each child just before it is looked up, so when a lookup
                // returns null the exception at the end names that id via getResourceName.
                int i12 = 2131361927;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(widgetsContent, 2131361927);
                if (recyclerView != null) {
                    MaterialCardView root = (MaterialCardView) widgetsContent;
                    i12 = 2131362345;
                    MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(widgetsContent, 2131362345);
                    if (title != null) {
                        i12 = 2131362490;
                        GridLayout usedAppsGridView = (GridLayout) ViewBindings.findChildViewById(widgetsContent, 2131362490);
                        if (usedAppsGridView != null) {
                            // The binding is built from the card root and its title once all three
                            // children have been found.
                            WidgetsUsedAppsBinding binding = new WidgetsUsedAppsBinding(root, 13, title);
                            homePage.widgetsUsedAppsBinding = binding;
                            // The card heads the widgets page (showWidgets adds the widgets after it).
                            homePage.getWidgetBinding().widgetsContainer.addView(root, 0);
                            // The widgets page becomes the paged view's widget screen, with zero
                            // insets and no drag listener on its container.
                            homePage.getMainBinding().pagedView.setWidgetsScreenView(homePage.getWidgetBinding().layoutWidgetsPage);
                            homePage.getWidgetBinding().layoutWidgetsPage.setInsets(new Rect(0, 0, 0, 0));
                            homePage.getWidgetBinding().widgetsContainer.setOnDragListener(null);
                            WidgetsUsedAppsBinding widgetsUsedAppsBinding = homePage.widgetsUsedAppsBinding;
                            if (widgetsUsedAppsBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("widgetsUsedAppsBinding");
                                throw null;
                            }
                            ((MaterialTextView) widgetsUsedAppsBinding.content).setClipToOutline(true);
                            WidgetsUsedAppsBinding widgetsUsedAppsBinding2 = homePage.widgetsUsedAppsBinding;
                            if (widgetsUsedAppsBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("widgetsUsedAppsBinding");
                                throw null;
                            }
                            ((MaterialTextView) widgetsUsedAppsBinding2.content).setOnClickListener(new HomeClickListener(homePage, 2));
                            // The ad template is found in the widgets search layout; checkNotNull
                            // throws only when a mediator exists and the template is missing.
                            TemplateView templateView = (TemplateView) homePage.getWidgetBinding().layoutSearch.findViewById(2131362313);
                            Uri uri2 = IosLauncher.NOTIFICATION_BADGING_URI;
                            AdTabMediator adTabMediator2 = IosLauncher.get(homePage.activityOrThrow()).getAdMediator();
                            if (adTabMediator2 != null) {
                                Activity context2 = homePage.activityOrThrow();
                                Intrinsics.checkNotNull(templateView);
                                adTabMediator2.applyNativeAd(context2, templateView);
                            }
                            AutoCompleteAdapter autocompleteAdapter = new AutoCompleteAdapter(homePage);
                            // Input, clear icon and contacts list are all found by id inside the
                            // widgets search layout; the contacts list shows suggestions through
                            // the autocomplete adapter.
                            BlissInput searchInputViewPage = (BlissInput) homePage.getWidgetBinding().layoutSearch.findViewById(2131362426);
                            ImageView imageClear = (ImageView) homePage.getWidgetBinding().layoutSearch.findViewById(2131362007);
                            RecyclerView recyclerViewSearchContacts = (RecyclerView) homePage.getWidgetBinding().layoutSearch.findViewById(2131362491);
                            recyclerViewSearchContacts.setAdapter(autocompleteAdapter);
                            // Throws NullPointerException if the input is missing, before any Rx
                            // chain is built.
                            Intrinsics.checkNotNull(searchInputViewPage);
                            // Search pipeline: text events from the input are debounced on the
                            // computation scheduler, mapped twice, and turned into suggestions.
                            // The results are observed on the io scheduler.
                            Observable<CharSequence> textChanges = RxTextView.textChanges(searchInputViewPage);
                            TimeUnit unit = TimeUnit.MILLISECONDS;
                            Scheduler computation = Schedulers.computation();
                            // Only text that stays unchanged for 300 ms passes: typing "a", "ab",
                            // "abc" 100 ms apart emits just "abc", 300 ms after the last key.
                            Observable<CharSequence> debounced = textChanges.debounce(300, unit, computation);
                            Observable<Object> mapped = debounced.map(new VariantHandler(10));
                            // Consecutive equal mapped values are dropped: typing "c" after "ab"
                            // and deleting it within 300 ms re-emits "ab", which is discarded if
                            // it maps to the same value as before.
                            Observable<Object> filtered = mapped.distinctUntilChanged();
                            // switchMap disposes the previous suggestion stream when a newer query
                            // arrives, so an older query's results stop once a new one is in
                            // flight.
                            Observable<Object> suggestions = filtered.switchMap(new ResultMapper(new SuggestionsFunction(homePage, imageClear, 0), 0));
                            Scheduler io = Schedulers.io();
                            Observable<Object> scheduled = suggestions.observeOn(io);
                            Scheduler mainThread = AndroidSchedulers.mainThread();
                            if (mainThread == null) {
                                throw new NullPointerException("scheduler == null");
                            }
                            // The main-thread hop uses RxJava's default buffer size, and
                            // delayError false lets an error be delivered without waiting for
                            // queued results.
                            int bufferSize = Flowable.bufferSize();
                            // The adapter read back here is the AutoCompleteAdapter attached
                            // above, which SearchResultsObserver receives together with the search
                            // layout.
                            RecyclerView.Adapter adapter = recyclerViewSearchContacts.getAdapter();
                            InsettableLinearLayout layoutSearch2 = homePage.getWidgetBinding().layoutSearch;
                            Intrinsics.checkNotNullExpressionValue(layoutSearch2, "layoutSearch");
                            SearchResultsObserver suggestionsObserver = new SearchResultsObserver(homePage, adapter, layoutSearch2);
                            // deliver the suggestions on the main thread
                            scheduled.observeOn(mainThread, false, bufferSize).subscribe(suggestionsObserver);
                            // Clear icon, focus, editor action, tap and long press on the widgets
                            // search all go to listener kinds that receive this input and the
                            // page.
                            imageClear.setOnClickListener(new ClearInputClickListener(1, searchInputViewPage, homePage));
                            searchInputViewPage.setOnFocusChangeListener(new HomeFocusListener(homePage, 2));
                            searchInputViewPage.clearFocus();
                            searchInputViewPage.setOnEditorActionListener(new InputEditorActionListener(0, searchInputViewPage, homePage));
                            homePage.getWidgetBinding().layoutSearch.setOnClickListener(new ClearInputClickListener(2, searchInputViewPage, homePage));
                            homePage.getWidgetBinding().layoutSearch.setOnLongClickListener(new InputLongClickListener(0, searchInputViewPage, homePage));
                            // Three mutable Ref holders are shared by one TouchTimingListener, so
                            // touch-down time, touch-up time and the moving flag persist across
                            // separate touch events on the scroll view.
                            Ref.LongRef downTime = new Ref.LongRef();
                            Ref.LongRef upTime = new Ref.LongRef();
                            Ref.BooleanRef isMoving = new Ref.BooleanRef();
                            homePage.getWidgetBinding().widgetsScrollView.setOnTouchListener(new TouchTimingListener(downTime, isMoving, upTime, searchInputViewPage, homePage));
                            homePage.getWidgetBinding().layoutWidgetsPage.setOnLongClickListener(new InputLongClickListener(1, searchInputViewPage, homePage));
                            homePage.getWidgetBinding().layoutWidgetsPage.setOnClickListener(new ClearInputClickListener(0, searchInputViewPage, homePage));
                            View editWidgetsButton = homePage.getWidgetBinding().editWidgetsButton;
                            Intrinsics.checkNotNullExpressionValue(editWidgetsButton, "editWidgetsButton");
                            // Each of the edit, add and done buttons gets a PageClickListener with
                            // its own view and kind 0, 1 or 2.
                            editWidgetsButton.setOnClickListener(new PageClickListener(editWidgetsButton, homePage, 0));
                            View addWidgetsButton = homePage.getWidgetBinding().addWidgetsButton;
                            Intrinsics.checkNotNullExpressionValue(addWidgetsButton, "addWidgetsButton");
                            addWidgetsButton.setOnClickListener(new PageClickListener(addWidgetsButton, homePage, 1));
                            View doneWidgetsButton = homePage.getWidgetBinding().doneWidgetsButton;
                            Intrinsics.checkNotNullExpressionValue(doneWidgetsButton, "doneWidgetsButton");
                            doneWidgetsButton.setOnClickListener(new PageClickListener(doneWidgetsButton, homePage, 2));
                            // The widgets scroll view starts at the top.
                            homePage.getWidgetBinding().widgetsScrollView.scrollTo(0, 0);
                            BlurView topBlurView = homePage.getWidgetBinding().topBlurView;
                            Intrinsics.checkNotNullExpressionValue(topBlurView, "topBlurView");
                            Activity context3 = homePage.activityOrThrow();
                            InsettableFrameLayout layoutWidgetsPage = homePage.getWidgetBinding().layoutWidgetsPage;
                            Intrinsics.checkNotNullExpressionValue(layoutWidgetsPage, "layoutWidgetsPage");
                            // The top and bottom blur views are both set up by ViewUtils.setupBlur
                            // against the widgets page layout.
                            ViewUtils.setupBlur(topBlurView, context3, layoutWidgetsPage);
                            BlurView bottomBlurView = homePage.getWidgetBinding().bottomBlurView;
                            Intrinsics.checkNotNullExpressionValue(bottomBlurView, "bottomBlurView");
                            Activity context4 = homePage.activityOrThrow();
                            InsettableFrameLayout layoutWidgetsPage2 = homePage.getWidgetBinding().layoutWidgetsPage;
                            Intrinsics.checkNotNullExpressionValue(layoutWidgetsPage2, "layoutWidgetsPage");
                            ViewUtils.setupBlur(bottomBlurView, context4, layoutWidgetsPage2);
                            LauncherHomePage.loadRecentApps(homePage, homePage.getWidgetBinding().widgetsContainer, true);
                            // Settings changes reach HomeUpdateLambda kind 2 while the home page
                            // lifecycle is active.
                            homePage.getSettingsViewModel().settingsData.observe(homePage, new ObserverLambda(1, new HomeUpdateLambda(homePage, 2)));
                            // The main search layout is wired like the widgets search, but its
                            // suggestion list gets a fresh adapter and layout manager, and no Rx
                            // pipeline is subscribed for it here.
                            BlissInput appLibraryBlissInput2 = (BlissInput) homePage.getMainBinding().searchLayout.findViewById(2131362426);
                            ((ImageView) homePage.getMainBinding().searchLayout.findViewById(2131362007)).setOnClickListener(new ClearInputClickListener(3, appLibraryBlissInput2, homePage));
                            RecyclerView recyclerViewContacts = (RecyclerView) homePage.getMainBinding().searchLayout.findViewById(2131362491);
                            recyclerViewContacts.setAdapter(new AutoCompleteAdapter(homePage));
                            recyclerViewContacts.setLayoutManager(new WrapContentLinearLayoutManager(1));
                            appLibraryBlissInput2.setOnFocusChangeListener(new HomeFocusListener(homePage, 3));
                            appLibraryBlissInput2.clearFocus();
                            appLibraryBlissInput2.setOnEditorActionListener(new InputEditorActionListener(1, appLibraryBlissInput2, homePage));
                            LauncherViewModel mainViewModel = homePage.getMainViewModel();
                            // App list and wallpaper LiveData updates go to HomeUpdateLambda kinds
                            // 1 and 4, both scoped to the home page's lifecycle.
                            mainViewModel.appsData.observe(homePage, new ObserverLambda(1, new HomeUpdateLambda(homePage, 1)));
                            ((WallpaperViewModel) homePage.wallpaperViewModel.getValue()).wallpaperData.observe(homePage, new ObserverLambda(1, new HomeUpdateLambda(homePage, 4)));
                            View unusedAppsLayout = homePage.getMainBinding().unusedAppsLayout;
                            // i14 follows the same pattern as i12, recording each child id before
                            // its lookup for the error message.
                            int i14 = 2131361921;
                            MyRecyclerView recyclerView2 = (MyRecyclerView) ViewBindings.findChildViewById(unusedAppsLayout, 2131361921);
                            if (recyclerView2 != null) {
                                i14 = 2131361991;
                                MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(unusedAppsLayout, 2131361991);
                                if (materialTextView != null) {
                                    i14 = 2131362212;
                                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(unusedAppsLayout, 2131362212);
                                    if (relativeLayout != null) {
                                        i14 = 2131362213;
                                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(unusedAppsLayout, 2131362213);
                                        if (constraintLayout != null) {
                                            i14 = 2131362283;
                                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(unusedAppsLayout, 2131362283);
                                            if (progressBar != null) {
                                                i14 = 2131362311;
                                                TemplateView templateView2 = (TemplateView) ViewBindings.findChildViewById(unusedAppsLayout, 2131362311);
                                                if (templateView2 != null) {
                                                    i14 = 2131362541;
                                                    BlurView blurView = (BlurView) ViewBindings.findChildViewById(unusedAppsLayout, 2131362541);
                                                    if (blurView != null) {
                                                        // The HomeBinding is built only after all seven
                                                        // children are found, and receives the layout itself
                                                        // plus those children.
                                                        homePage.unusedAppsBinding = new HomeBinding(unusedAppsLayout, recyclerView2, materialTextView, relativeLayout, constraintLayout, progressBar, templateView2, blurView, 5);
                                                        // ViewRunnable kind 28 runs 2000 ms after this pass,
                                                        // the latest of the delayed steps posted in this
                                                        // branch.
                                                        homePage.getMainBinding().rootLayout.postDelayed(new ViewRunnable(28, homePage), 2000L);
                                                        // Unregistering happens only on this success path; a
                                                        // missing child throws before it, leaving the
                                                        // listener registered.
                                                        if (treeObserver2.isAlive()) {
                                                            treeObserver2.removeOnGlobalLayoutListener(this);
                                                            return;
                                                        } else {
                                                            view2.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // The message is "Missing required view with ID: " followed by the
                            // full resource name of the id held in i14.
                            throw new NullPointerException("Missing required view with ID: ".concat(unusedAppsLayout.getResources().getResourceName(i14)));
                        }
                    }
                }
                // Reached when any of the widgets card's three children is missing; the message
                // names the id held in i12.
                throw new NullPointerException("Missing required view with ID: ".concat(widgetsContent.getResources().getResourceName(i12)));
            }
            // Any kind other than 0 or 1 lands here and needs a WallpaperSettingActivity owner.
            default: {
                View view3 = this.view;
                ViewTreeObserver treeObserver3 = this.observer;
                BaseWallpaperActivity activity3 = this.owner;
                WallpaperSettingActivity settingActivity = (WallpaperSettingActivity) activity3;
                settingActivity.getClass();
                // The pager adapter is stored on the activity as adManager before it is set on the
                // view pager.
                WallpaperActionHost wallpaperPagerAdapter = new WallpaperActionHost(settingActivity);
                settingActivity.adManager = wallpaperPagerAdapter;
                MainTabsBinding mainTabsBinding = settingActivity.binding;
                // Each read of the lateinit binding is checked separately; an unset binding throws
                // UninitializedPropertyAccessException naming "binding".
                if (mainTabsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                mainTabsBinding.viewPager.setAdapter(wallpaperPagerAdapter);
                MainTabsBinding mainTabsBinding2 = settingActivity.binding;
                if (mainTabsBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The tab mediator is built from the tab layout and the pager that now holds the
                // adapter, then attached.
                new AdTabMediator(mainTabsBinding2.tabLayout, mainTabsBinding2.viewPager, new VariantHandler(18)).attach();
                MainTabsBinding mainTabsBinding3 = settingActivity.binding;
                if (mainTabsBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Page changes go to PageChangeCallback, and the action text gets
                // SettingClickListener kind 2.
                mainTabsBinding3.viewPager.registerOnPageChangeCallback(new PageChangeCallback(settingActivity));
                MainTabsBinding mainTabsBinding4 = settingActivity.binding;
                if (mainTabsBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                mainTabsBinding4.actionText.setOnClickListener(new SettingClickListener(settingActivity, 2));
                ((WallpaperViewModel) settingActivity.wallpaperViewModel.getValue()).wallpaperData.observe(settingActivity, new ObserverLambda(5, new LauncherCallback(28, settingActivity)));
                // Same one-time removal as in the other branches.
                if (treeObserver3.isAlive()) {
                    treeObserver3.removeOnGlobalLayoutListener(this);
                    return;
                } else {
                    view3.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    return;
                }
            }
        }
    }
}
