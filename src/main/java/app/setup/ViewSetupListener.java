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
import androidx.recyclerview.widget.D_2;
import androidx.recyclerview.widget.E_2;
import androidx.recyclerview.widget.G_2;
import androidx.recyclerview.widget.H_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.W_2;
import androidx.recyclerview.widget.z0_2;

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
import app.errors.ErrorReporter;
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
import app.lang.BooleanHolder;
import app.lang.LongHolder;
import app.lang.NullChecks;
import app.launcher.callbacks.LauncherCallback;
import app.launcher.items.LauncherItemAdapter;
import app.pager.PageChangeCallback;
import app.profile.DeviceProfileHolder;
import app.search.SuggestionsObserver;
import app.settings.BaseWallpaperActivity;
import app.settings2.SettingsClickListener;
import app.streams.BufferConfig;
import app.streams.Stream;
import app.streams.TaskScheduler;
import app.streams.TaskWorker;
import app.streams.android.UiSchedulers;
import app.streams.checks.Checks;
import app.streams.ops.DebounceSource;
import app.streams.ops.MappedSource;
import app.streams.ops.ScheduledObserver;
import app.streams.ops.SubscribeOnSource;
import app.streams.ops.ViewEventSource;
import app.streams.schedulers.SchedulerPool;
import app.streams.workers.ImmediateScheduler;
import app.tasks.ViewRunnable;
import app.utils.DimensionUtils;
import app.viewbinding.ViewBindings;
import app.wallpaper.WallpaperViewModel;

/**
 * Runs one-time setup after the first layout pass. The kind value picks the screen: 0 is
 * UpdateWidgetsActivity, 1 is LauncherHomePage, and any other value is WallpaperSettingActivity.
 * The owner is cast to that type, so a kind that does not match the owner throws
 * ClassCastException.
 */
public final class ViewSetupListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final View view;
    public final ViewTreeObserver observer;
    public final BaseWallpaperActivity owner;

    /**
     * The observer should be the one this listener was registered on. It is used to unregister the
     * listener once setup finishes.
     */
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
                int i10 = UpdateWidgetsActivity.MAX_PANEL_INDEX;
                UpdateWidgetsActivity widgetsActivity = (UpdateWidgetsActivity) activity;
                widgetsActivity.getBinding().recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(1));
                DisplayMetrics metrics = new DisplayMetrics();
                widgetsActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                // The adapter gets the display's densityDpi as read at setup time.
                widgetsActivity.widgetListAdapter = new WidgetListAdapter(widgetsActivity, widgetsActivity, metrics.densityDpi);
                widgetsActivity.getBinding().recyclerView.setAdapter(widgetsActivity.widgetListAdapter);
                widgetsActivity.getSettingsViewModel().settingsData.d(widgetsActivity, new ObserverLambda(0, new LauncherCallback(24, widgetsActivity)));
                // Kind 1 takes the default branch of WidgetRunnable and runs 500 ms after this
                // layout.
                widgetsActivity.getBinding().container.postDelayed(new WidgetRunnable(widgetsActivity, 1), 500L);
                TemplateView nativeAdView = widgetsActivity.getBinding().nativeAdView;
                NullChecks.checkExpressionNotNull("nativeAdView", nativeAdView);
                // The bottom margin equals the bottom navigation inset, which keeps the ad above
                // the navigation bar.
                ViewUtils.setMargins(nativeAdView, 0, 0, 0, IconCacheUtils.getBottomNavInset(widgetsActivity.activityOrThrow()));
                Uri uri = IosLauncher.NOTIFICATION_BADGING_URI;
                // With no mediator, no native ad is applied and the ad view only gets its margin.
                AdTabMediator adTabMediator = DeviceProfileHolder.getInstance(widgetsActivity.activityOrThrow()).adMediator;
                if (adTabMediator != null) {
                    Activity context = widgetsActivity.activityOrThrow();
                    TemplateView nativeAdView2 = widgetsActivity.getBinding().nativeAdView;
                    NullChecks.checkExpressionNotNull("nativeAdView", nativeAdView2);
                    adTabMediator.applyNativeAd(context, nativeAdView2);
                }
                MaterialButton addWidgetButton2 = widgetsActivity.getBinding().addWidgetButton;
                NullChecks.checkExpressionNotNull("addWidgetButton", addWidgetButton2);
                // The button sits 16 dp above the navigation inset. For example, at density 3.0
                // with a 48 px inset, the margin is 48 + 48 = 96 px.
                ViewUtils.setMargins(addWidgetButton2, 0, 0, 0, IconCacheUtils.getBottomNavInset(widgetsActivity.activityOrThrow()) + DimensionUtils.dpToPx(16));
                // attach the drag helper to the widget list
                H_2 touchHelper = (H_2) widgetsActivity.viewModelLazy.getValue();
                RecyclerView widgetList = widgetsActivity.getBinding().recyclerView;
                RecyclerView attached = touchHelper.r;
                // Attaching to the list that is already attached does nothing. This keeps repeated
                // setup from adding the decoration and listeners a second time.
                if (attached != widgetList) {
                    D_2 itemTouchListener = touchHelper.z;
                    // The previous list is detached fully before switching. Otherwise it would
                    // keep the decoration and the touch and child-attach listeners.
                    if (attached != null) {
                        attached.removeItemDecoration(touchHelper);
                        touchHelper.r.removeOnItemTouchListener(itemTouchListener);
                        touchHelper.r.removeOnChildAttachStateChangeListener(touchHelper);
                        ArrayList recoverAnimations = touchHelper.p;
                        for (int i = recoverAnimations.size() - 1; i >= 0; i--) {
                            E_2 animation = (E_2) recoverAnimations.get(0);
                            animation.g.cancel();
                            RecyclerView current = touchHelper.r;
                            z0_2 holder = animation.e;
                            touchHelper.m.a(current, holder);
                        }
                        recoverAnimations.clear();
                        touchHelper.w = null;
                        // VelocityTracker.recycle returns the tracker to a shared pool. The field
                        // is cleared so the recycled instance is never used again.
                        VelocityTracker tracker = touchHelper.t;
                        if (tracker != null) {
                            tracker.recycle();
                            touchHelper.t = null;
                        }
                        G_2 gestureListener = touchHelper.y;
                        if (gestureListener != null) {
                            gestureListener.a = false;
                            touchHelper.y = null;
                        }
                        if (touchHelper.x != null) {
                            touchHelper.x = null;
                        }
                    }
                    touchHelper.r = widgetList;
                    if (widgetList != null) {
                        Resources resources = widgetList.getResources();
                        // getDimension returns pixels scaled for the list's own resources. These
                        // values therefore follow the device density.
                        touchHelper.f = resources.getDimension(2131165432);
                        touchHelper.g = resources.getDimension(2131165431);
                        // Touch slop is the distance a pointer must move before it counts as a
                        // drag, scaled for this device.
                        touchHelper.q = ViewConfiguration.get(touchHelper.r.getContext()).getScaledTouchSlop();
                        touchHelper.r.addItemDecoration(touchHelper);
                        touchHelper.r.addOnItemTouchListener(itemTouchListener);
                        touchHelper.r.addOnChildAttachStateChangeListener(touchHelper);
                        // The gesture objects are created only after the new list is stored,
                        // because they take that list's context.
                        touchHelper.y = new G_2(touchHelper);
                        Context context = touchHelper.r.getContext();
                        G_2 newGestureListener = touchHelper.y;
                        touchHelper.x = new com.google.gson.internal.e_2(context, newGestureListener);
                    }
                }
                // A ViewTreeObserver captured earlier can be replaced when the view is attached
                // again. Calling remove on a dead observer throws IllegalStateException, so in
                // that case the view's current observer is used.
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
                int i11 = LauncherHomePage.lastPosition;
                LauncherHomePage homePage = (LauncherHomePage) activity2;
                homePage.getMainBinding().pagedView.setAppLibraryScreenView(homePage.getLibraryBinding().layoutAppLibrary);
                homePage.getLibraryBinding().layoutAppLibrary.setInsets(new Rect(0, 0, 0, 0));
                RelativeLayout layoutSearch = homePage.getLibraryBinding().layoutSearch;
                NullChecks.checkExpressionNotNull("layoutSearch", layoutSearch);
                // The top margin equals the status bar height, so the search bar starts below the
                // status bar.
                ViewUtils.setMargins(layoutSearch, 0, IconCacheUtils.getStatusBarHeight(homePage), 0, 0);
                View layoutAppLibrary = homePage.getLibraryBinding().layoutAppLibrary;
                NullChecks.checkExpressionNotNull("layoutAppLibrary", layoutAppLibrary);
                layoutAppLibrary.setPadding(0, 0, 0, 0);
                HomeCallbacks clickListener = new HomeCallbacks(homePage);
                // The adapter must be assigned here, before the null check below reads it back.
                homePage.appLibraryAllAppAdapter = new LauncherItemAdapter(clickListener);
                homePage.getLibraryBinding().searchField.setOnFocusChangeListener(new HomeFocusListener(homePage, 1));
                // The focus listener is attached before clearFocus. If the field had focus, the
                // listener also sees it cleared.
                homePage.getLibraryBinding().searchField.clearFocus();
                LauncherHomePage.loadRecentApps(homePage, homePage.getMainBinding().searchLayout, true);
                homePage.getLibraryBinding().searchButton.setOnClickListener(new HomeClickListener(homePage, 0));
                homePage.getLibraryBinding().cancelButton.setOnClickListener(new HomeClickListener(homePage, 1));
                IndexFastScrollRecyclerView indexFastScrollRecyclerView = homePage.getLibraryBinding().allAppsRecyclerView;
                homePage.activityOrThrow();
                indexFastScrollRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(1));
                LauncherItemAdapter appLibraryAllAppAdapter2 = homePage.appLibraryAllAppAdapter;
                if (appLibraryAllAppAdapter2 == null) {
                    // throw null ends the branch with a NullPointerException even if
                    // throwUninitialized returns.
                    NullChecks.throwUninitialized("appLibraryAllAppAdapter");
                    throw null;
                }
                indexFastScrollRecyclerView.setAdapter(appLibraryAllAppAdapter2);
                indexFastScrollRecyclerView.setIndexTextSize(12);
                indexFastScrollRecyclerView.setIndexBarColor(2131100489);
                indexFastScrollRecyclerView.setIndexBarCornerRadius(0);
                // Transparency values range from 0 to 1. Colors on this view are passed as
                // resource ids.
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
                homePage.getLibraryBinding().appLibraryInput.callback = new LauncherHomeCallbacks(homePage, 1);
                // Two deferred steps run 200 ms and 500 ms after this layout, on different parent
                // views.
                homePage.getMainBinding().rootLayout.postDelayed(new HomeRunnable(homePage, 0), 200L);
                homePage.getLibraryBinding().allAppsRecyclerView.addOnScrollListener(new PageScrollListener(homePage, 0));
                homePage.getLibraryBinding().categoriesRecyclerView.addOnScrollListener(new PageScrollListener(homePage, 1));
                homePage.getLibraryBinding().contentLayout.postDelayed(new HomeRunnable(homePage, 1), 500L);
                // Passing the container with attachToRoot false gives the view the container's
                // layout params without adding it.
                View widgetsContent = homePage.getLayoutInflater().inflate(2131558500, homePage.getWidgetBinding().widgetsContainer, false);
                // i12 always holds the id being looked up. When a view is missing, the exception
                // at the end of this branch names the first absent one.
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
                            // The grid is looked up only to require that it exists. It is not
                            // stored in the binding.
                            WidgetsUsedAppsBinding binding = new WidgetsUsedAppsBinding(root, 13, title);
                            homePage.widgetsUsedAppsBinding = binding;
                            homePage.getMainBinding().pagedView.setWidgetsScreenView(homePage.getWidgetBinding().layoutWidgetsPage);
                            homePage.getWidgetBinding().layoutWidgetsPage.setInsets(new Rect(0, 0, 0, 0));
                            // Clearing the drag listener stops drag events on the widgets
                            // container from reaching any earlier listener.
                            homePage.getWidgetBinding().widgetsContainer.setOnDragListener(null);
                            WidgetsUsedAppsBinding widgetsUsedAppsBinding = homePage.widgetsUsedAppsBinding;
                            if (widgetsUsedAppsBinding == null) {
                                NullChecks.throwUninitialized("widgetsUsedAppsBinding");
                                throw null;
                            }
                            ((MaterialTextView) widgetsUsedAppsBinding.content).setClipToOutline(true);
                            WidgetsUsedAppsBinding widgetsUsedAppsBinding2 = homePage.widgetsUsedAppsBinding;
                            if (widgetsUsedAppsBinding2 == null) {
                                NullChecks.throwUninitialized("widgetsUsedAppsBinding");
                                throw null;
                            }
                            ((MaterialTextView) widgetsUsedAppsBinding2.content).setOnClickListener(new HomeClickListener(homePage, 2));
                            TemplateView templateView = (TemplateView) homePage.getWidgetBinding().layoutSearch.findViewById(2131362313);
                            Uri uri2 = IosLauncher.NOTIFICATION_BADGING_URI;
                            AdTabMediator adTabMediator2 = DeviceProfileHolder.getInstance(homePage.activityOrThrow()).adMediator;
                            if (adTabMediator2 != null) {
                                Activity context2 = homePage.activityOrThrow();
                                // The ad view is looked up by id and must exist whenever a
                                // mediator is present.
                                NullChecks.checkNotNull(templateView);
                                adTabMediator2.applyNativeAd(context2, templateView);
                            }
                            AutoCompleteAdapter autocompleteAdapter = new AutoCompleteAdapter(homePage);
                            BlissInput searchInputViewPage = (BlissInput) homePage.getWidgetBinding().layoutSearch.findViewById(2131362426);
                            ImageView imageClear = (ImageView) homePage.getWidgetBinding().layoutSearch.findViewById(2131362007);
                            RecyclerView recyclerViewSearchContacts = (RecyclerView) homePage.getWidgetBinding().layoutSearch.findViewById(2131362491);
                            recyclerViewSearchContacts.setAdapter(autocompleteAdapter);
                            NullChecks.checkNotNull(searchInputViewPage);
                            // Search pipeline: text events from the input are debounced on the
                            // computation scheduler, mapped twice, and turned into suggestions.
                            // The whole chain is subscribed on the io scheduler.
                            ViewEventSource textChanges = new ViewEventSource(4, searchInputViewPage);
                            TimeUnit unit = TimeUnit.MILLISECONDS;
                            TaskScheduler computation = SchedulerPool.computation;
                            Checks.requireNonNull("unit is null", unit);
                            Checks.requireNonNull("scheduler is null", computation);
                            DebounceSource debounced = new DebounceSource(textChanges, unit, computation);
                            MappedSource mapped = new MappedSource(debounced, new VariantHandler(10), 2);
                            Stream filtered = new MappedSource(mapped);
                            Stream suggestions = filtered.map(new ResultMapper(new SuggestionsFunction(homePage, imageClear, 0), 0));
                            TaskScheduler io = SchedulerPool.io;
                            Checks.requireNonNull("scheduler is null", io);
                            Stream scheduled = new SubscribeOnSource(suggestions, io, 0);
                            TaskScheduler mainThread = UiSchedulers.mainThread;
                            // A null main-thread scheduler fails here, before any subscription is
                            // made.
                            if (mainThread == null) {
                                throw new NullPointerException("scheduler == null");
                            }
                            int bufferSize = BufferConfig.bufferSize;
                            // The buffer size must be positive. It is passed to ScheduledObserver
                            // and ignored on the direct path.
                            Checks.requirePositive(bufferSize, "bufferSize");
                            W_2 adapter = recyclerViewSearchContacts.getAdapter();
                            InsettableLinearLayout layoutSearch2 = homePage.getWidgetBinding().layoutSearch;
                            NullChecks.checkExpressionNotNull("layoutSearch", layoutSearch2);
                            SuggestionsObserver suggestionsObserver = new SuggestionsObserver(homePage, adapter, layoutSearch2);
                            // deliver the suggestions on the main thread
                            try {
                                // An immediate scheduler needs no thread hop, so the observer
                                // subscribes directly. Any other scheduler delivers through a
                                // worker it creates.
                                if (mainThread instanceof ImmediateScheduler) {
                                    scheduled.subscribeDirect(suggestionsObserver);
                                } else {
                                    TaskWorker worker = mainThread.createWorker();
                                    scheduled.subscribeDirect(new ScheduledObserver(suggestionsObserver, worker, false, bufferSize));
                                }
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                DimensionUtils.throwIfFatal(e);
                                ErrorReporter.reportError(e);
                                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                wrapped.initCause(e);
                                throw wrapped;
                            }
                            imageClear.setOnClickListener(new ClearInputClickListener(1, searchInputViewPage, homePage));
                            searchInputViewPage.setOnFocusChangeListener(new HomeFocusListener(homePage, 2));
                            searchInputViewPage.clearFocus();
                            searchInputViewPage.setOnEditorActionListener(new InputEditorActionListener(0, searchInputViewPage, homePage));
                            homePage.getWidgetBinding().layoutSearch.setOnClickListener(new ClearInputClickListener(2, searchInputViewPage, homePage));
                            homePage.getWidgetBinding().layoutSearch.setOnLongClickListener(new InputLongClickListener(0, searchInputViewPage, homePage));
                            // These holders are new for each setup and shared across the touch
                            // listener's events. They carry the down time, the up time and the
                            // moving flag between calls.
                            LongHolder downTime = new LongHolder();
                            LongHolder upTime = new LongHolder();
                            BooleanHolder isMoving = new BooleanHolder();
                            homePage.getWidgetBinding().widgetsScrollView.setOnTouchListener(new TouchTimingListener(downTime, isMoving, upTime, searchInputViewPage, homePage));
                            homePage.getWidgetBinding().layoutWidgetsPage.setOnLongClickListener(new InputLongClickListener(1, searchInputViewPage, homePage));
                            homePage.getWidgetBinding().layoutWidgetsPage.setOnClickListener(new ClearInputClickListener(0, searchInputViewPage, homePage));
                            View editWidgetsButton = homePage.getWidgetBinding().editWidgetsButton;
                            NullChecks.checkExpressionNotNull("editWidgetsButton", editWidgetsButton);
                            editWidgetsButton.setOnClickListener(new PageClickListener(editWidgetsButton, homePage, 0));
                            View addWidgetsButton = homePage.getWidgetBinding().addWidgetsButton;
                            NullChecks.checkExpressionNotNull("addWidgetsButton", addWidgetsButton);
                            addWidgetsButton.setOnClickListener(new PageClickListener(addWidgetsButton, homePage, 1));
                            View doneWidgetsButton = homePage.getWidgetBinding().doneWidgetsButton;
                            NullChecks.checkExpressionNotNull("doneWidgetsButton", doneWidgetsButton);
                            doneWidgetsButton.setOnClickListener(new PageClickListener(doneWidgetsButton, homePage, 2));
                            // The widgets page starts scrolled to the top.
                            homePage.getWidgetBinding().widgetsScrollView.scrollTo(0, 0);
                            BlurView topBlurView = homePage.getWidgetBinding().topBlurView;
                            NullChecks.checkExpressionNotNull("topBlurView", topBlurView);
                            Activity context3 = homePage.activityOrThrow();
                            InsettableFrameLayout layoutWidgetsPage = homePage.getWidgetBinding().layoutWidgetsPage;
                            NullChecks.checkExpressionNotNull("layoutWidgetsPage", layoutWidgetsPage);
                            // Both blur views use the widgets page as their root.
                            ViewUtils.setupBlur(topBlurView, context3, layoutWidgetsPage);
                            BlurView bottomBlurView = homePage.getWidgetBinding().bottomBlurView;
                            NullChecks.checkExpressionNotNull("bottomBlurView", bottomBlurView);
                            Activity context4 = homePage.activityOrThrow();
                            InsettableFrameLayout layoutWidgetsPage2 = homePage.getWidgetBinding().layoutWidgetsPage;
                            NullChecks.checkExpressionNotNull("layoutWidgetsPage", layoutWidgetsPage2);
                            ViewUtils.setupBlur(bottomBlurView, context4, layoutWidgetsPage2);
                            LauncherHomePage.loadRecentApps(homePage, homePage.getWidgetBinding().widgetsContainer, true);
                            homePage.getSettingsViewModel().settingsData.d(homePage, new ObserverLambda(1, new HomeUpdateLambda(homePage, 2)));
                            // The main search layout reuses the child ids of the widgets search
                            // layout. The casts require the same view types in both layouts.
                            BlissInput appLibraryBlissInput2 = (BlissInput) homePage.getMainBinding().searchLayout.findViewById(2131362426);
                            ((ImageView) homePage.getMainBinding().searchLayout.findViewById(2131362007)).setOnClickListener(new ClearInputClickListener(3, appLibraryBlissInput2, homePage));
                            RecyclerView recyclerViewContacts = (RecyclerView) homePage.getMainBinding().searchLayout.findViewById(2131362491);
                            recyclerViewContacts.setAdapter(new AutoCompleteAdapter(homePage));
                            recyclerViewContacts.setLayoutManager(new WrapContentLinearLayoutManager(1));
                            appLibraryBlissInput2.setOnFocusChangeListener(new HomeFocusListener(homePage, 3));
                            appLibraryBlissInput2.clearFocus();
                            appLibraryBlissInput2.setOnEditorActionListener(new InputEditorActionListener(1, appLibraryBlissInput2, homePage));
                            LauncherViewModel mainViewModel = homePage.getMainViewModel();
                            mainViewModel.appsData.d(homePage, new ObserverLambda(1, new HomeUpdateLambda(homePage, 1)));
                            ((WallpaperViewModel) homePage.wallpaperViewModel.getValue()).wallpaperData.d(homePage, new ObserverLambda(1, new HomeUpdateLambda(homePage, 4)));
                            View unusedAppsLayout = homePage.getMainBinding().unusedAppsLayout;
                            int i14 = 2131361921;
                            // The same pattern applies here. i14 holds the id being looked up, and
                            // all seven views must exist before the binding is built.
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
                                                        homePage.unusedAppsBinding = new HomeBinding(unusedAppsLayout, recyclerView2, materialTextView, relativeLayout, constraintLayout, progressBar, templateView2, blurView, 5);
                                                        // Unregistering happens only after all views are
                                                        // found and this 2000 ms task is posted.
                                                        homePage.getMainBinding().rootLayout.postDelayed(new ViewRunnable(28, homePage), 2000L);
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
                            // The message names the id held in i14, which is the first missing
                            // view.
                            throw new NullPointerException("Missing required view with ID: ".concat(unusedAppsLayout.getResources().getResourceName(i14)));
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(widgetsContent.getResources().getResourceName(i12)));
            }
            default: {
                View view3 = this.view;
                ViewTreeObserver treeObserver3 = this.observer;
                BaseWallpaperActivity activity3 = this.owner;
                int i15 = WallpaperSettingActivity.DEFAULT_POSITION;
                WallpaperSettingActivity settingActivity = (WallpaperSettingActivity) activity3;
                // getClass() throws NullPointerException if the owner is null, before any setup
                // runs.
                settingActivity.getClass();
                WallpaperPagerAdapter wallpaperPagerAdapter = new WallpaperPagerAdapter();
                // One adapter instance is both stored on the activity and set on the pager.
                settingActivity.adManager = wallpaperPagerAdapter;
                MainTabsBinding mainTabsBinding = settingActivity.binding;
                // The binding is read back and checked before each use, so a missing binding fails
                // with its field name.
                if (mainTabsBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                mainTabsBinding.viewPager.setAdapter(wallpaperPagerAdapter);
                MainTabsBinding mainTabsBinding2 = settingActivity.binding;
                if (mainTabsBinding2 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                // The mediator links the tab layout to the pager and is attached after the pager's
                // adapter is set.
                new AdTabMediator(mainTabsBinding2.tabLayout, mainTabsBinding2.viewPager, new VariantHandler(18)).attach();
                MainTabsBinding mainTabsBinding3 = settingActivity.binding;
                if (mainTabsBinding3 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                ((ArrayList) mainTabsBinding3.viewPager.z.b).add(new PageChangeCallback(settingActivity));
                MainTabsBinding mainTabsBinding4 = settingActivity.binding;
                if (mainTabsBinding4 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                mainTabsBinding4.actionText.setOnClickListener(new SettingsClickListener(settingActivity, 2));
                ((WallpaperViewModel) settingActivity.wallpaperViewModel.getValue()).wallpaperData.d(settingActivity, new ObserverLambda(5, new LauncherCallback(28, settingActivity)));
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
