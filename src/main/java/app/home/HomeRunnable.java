/*
 * Runs small deferred tasks for the launcher home page, with the task chosen by the integer action
 * given at construction. For example, HomeFocusListener posts action 5 after a relayout. Several
 * tasks read view widths or heights and so depend on running after layout. Tasks include
 * positioning and blurring the library search bar, padding the library lists, scrolling the board
 * and observing wallpaper data. Others set up the alphabet fast scroller, hide the all-apps list,
 * start ad loading and switch edit-mode state.
 */
package app.home;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import app.ads.AdTabMediator;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.IosLauncher;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.customviews.BlissInput;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.customviews.InsettableFrameLayout;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView.LauncherHomePage;
import com.woxthebox.draglistview.BoardView;
import dimens.DimensionUtils;
import app.fastscroll.FastScrollConfig;
import app.fastscroll.FastScrollIndexer;
import app.iconpack.IconCacheUtils;
import app.iconpack.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import app.setup.ObserverLambda;
import app.wallpaper.WallpaperViewModel;

import eightbitlab.com.blurview.BlurView;

public final class HomeRunnable implements Runnable {
    public final int action;
    public final LauncherHomePage page;

    public HomeRunnable(LauncherHomePage launcherHomePage, int i) {
        this.action = i;
        this.page = launcherHomePage;
    }

    @Override
    public final void run() {
        LauncherHomePage launcherHomePage = this.page;
        switch (this.action) {
            case 0:
                int i = LauncherHomePage.pageIndex;
                Intrinsics.checkNotNullParameter(launcherHomePage, "this$0");
                // Centers the input inside the search container. Example: a container 1000 wide
                // and an input 400 wide give a translation of 500 - 200 = 300.
                launcherHomePage.getLibraryBinding().searchInput.setTranslationX((launcherHomePage.getLibraryBinding().searchContainer.getWidth() / 2.0f) - (launcherHomePage.getLibraryBinding().searchInput.getWidth() / 2.0f));
                launcherHomePage.getLibraryBinding().bottomBlurView.setClipToOutline(true);
                // Clipping to the outline makes the blur follow the shape given by
                // PageOutlineProvider.
                launcherHomePage.getLibraryBinding().bottomBlurView.setOutlineProvider(new PageOutlineProvider(launcherHomePage, 0));
                BlurView blurView = launcherHomePage.getLibraryBinding().bottomBlurView;
                Intrinsics.checkNotNullExpressionValue(blurView, "bottomBlurView");
                Activity activity = launcherHomePage.K();
                InsettableFrameLayout root = launcherHomePage.getLibraryBinding().root;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                ViewUtils.setupBlur(blurView, activity, root);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(launcherHomePage, "this$0");
                // The top padding is the blur view's height once it is measured (greater than 0),
                // and otherwise the all-apps list's current top padding. The bottom padding is the
                // navigation inset plus 50. Example: blur 180 and inset 48 give top 180 and bottom
                // 98.
                launcherHomePage.getLibraryBinding().appLibraryAllAppRecyclerView.setPadding(0, launcherHomePage.getLibraryBinding().bottomBlurView.getHeight() > 0 ? launcherHomePage.getLibraryBinding().bottomBlurView.getHeight() : launcherHomePage.getLibraryBinding().appLibraryAllAppRecyclerView.getPaddingTop(), 0, IconCacheUtils.getBottomNavInset(launcherHomePage) + 50);
                // The category list uses the all-apps list's top padding as its fallback too, so
                // both lists stay aligned.
                launcherHomePage.getLibraryBinding().appLibraryRecycler.setPadding(0, launcherHomePage.getLibraryBinding().bottomBlurView.getHeight() > 0 ? launcherHomePage.getLibraryBinding().bottomBlurView.getHeight() : launcherHomePage.getLibraryBinding().appLibraryAllAppRecyclerView.getPaddingTop(), 0, IconCacheUtils.getBottomNavInset(launcherHomePage) + 50);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(launcherHomePage, "this$0");
                launcherHomePage.getMainBinding().contentLayout.setAlpha(1.0f);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(launcherHomePage, "this$0");
                BoardView boardView = launcherHomePage.getMainBinding().boardContainer.boardView;
                if (boardView != null) {
                    Log.d("BoardView", "scrollHome: ");
                    // Scrolls to column 2 with animation; when the board view is null nothing
                    // happens.
                    boardView.scrollToColumn(2, true);
                    return;
                }
                return;
            case 4:
                Intrinsics.checkNotNullParameter(launcherHomePage, "this$0");
                WallpaperViewModel wallpaperViewModel = (WallpaperViewModel) launcherHomePage.wallpaperViewModel.getValue();
                // Each run of this action adds another observer to the wallpaper data.
                wallpaperViewModel.wallpaperData.observe(launcherHomePage, new ObserverLambda(1, new HomeUpdateLambda(launcherHomePage, 4)));
                return;
            case 5:
                Intrinsics.checkNotNullParameter(launcherHomePage, "this$0");
                BlissInput blissInput = launcherHomePage.getLibraryBinding().searchInput;
                // Same centering as action 0 but against the search bar, shifted left by
                // DimensionUtils.dpToPx(24). Example: bar 1000 and input 300 give 500 - 150 = 350
                // before that shift.
                blissInput.setTranslationX((launcherHomePage.getLibraryBinding().searchBar.getWidth() / 2.0f) - (blissInput.getWidth() / 2.0f) - DimensionUtils.dpToPx(24));
                blissInput.setGravity(17);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(launcherHomePage, "this$0");
                launcherHomePage.editingApp = false;
                return;
            case 7:
                Intrinsics.checkNotNullParameter(launcherHomePage, "this$0");
                // Alphabet fast scroller for the all-apps list
                FastScrollConfig fastScrollConfig = new FastScrollConfig();
                fastScrollConfig.trackColor = -16711681;
                fastScrollConfig.handleWidth = -16777216;
                fastScrollConfig.handleAlpha = -1;
                fastScrollConfig.bubbleTextSize = 24;
                fastScrollConfig.bubbleSize = 1.0f;
                fastScrollConfig.bubbleStrokeColor = Color.rgb(67, 67, 67);
                fastScrollConfig.handleStrokeColor = -16777216;
                fastScrollConfig.bubbleTextColor = Color.rgb(204, 204, 204);
                fastScrollConfig.bubbleStrokeWidth = 4;
                fastScrollConfig.handleStrokeWidth = 3;
                fastScrollConfig.autoHideDelay = -1;
                fastScrollConfig.minSectionCount = 3000;
                fastScrollConfig.recyclerView = launcherHomePage.getLibraryBinding().appLibraryAllAppRecyclerView;
                fastScrollConfig.alphabetView = launcherHomePage.getLibraryBinding().layoutAlphabet;
                fastScrollConfig.trackColor = 0;
                fastScrollConfig.handleWidth = 0;
                fastScrollConfig.handleAlpha = -1;
                fastScrollConfig.bubbleTextSize = 16;
                fastScrollConfig.bubbleSize = 0.6f;
                fastScrollConfig.handleStrokeWidth = 0;
                fastScrollConfig.sections = 0;
                fastScrollConfig.minSectionCount = -1;
                // The instance is not stored, so whatever it sets up must happen in its
                // constructor.
                new FastScrollIndexer(fastScrollConfig);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(launcherHomePage, "this$0");
                View recyclerView = launcherHomePage.getLibraryBinding().appLibraryAllAppRecyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "appLibraryAllAppRecyclerView");
                // Only when both lists are visible at once is focus cleared and the all-apps list
                // hidden, leaving the category list.
                if (recyclerView.getVisibility() == View.VISIBLE) {
                    View recyclerView2 = launcherHomePage.getLibraryBinding().appLibraryRecycler;
                    Intrinsics.checkNotNullExpressionValue(recyclerView2, "appLibraryRecycler");
                    if (recyclerView2.getVisibility() == View.VISIBLE) {
                        launcherHomePage.getLibraryBinding().searchInput.clearFocus();
                        View recyclerView3 = launcherHomePage.getLibraryBinding().appLibraryAllAppRecyclerView;
                        Intrinsics.checkNotNullExpressionValue(recyclerView3, "appLibraryAllAppRecyclerView");
                        recyclerView3.setVisibility(View.GONE);
                        return;
                    }
                    return;
                }
                return;
            case 9:
                Uri uri = IosLauncher.NOTIFICATION_BADGING_URI;
                IosLauncher launcher = IosLauncher.getLauncher(launcherHomePage);
                AdTabMediator adTabMediator = new AdTabMediator();
                adTabMediator.tabLayout = launcher;
                // The mediator is stored on the launcher and points back to it through tabLayout
                // before any load call, and loadNativeAds runs before loadNativeAd.
                launcher.adTabMediator = adTabMediator;
                adTabMediator.loadNativeAds();
                AdTabMediator adTabMediator2 = launcher.adTabMediator;
                if (adTabMediator2 != null) {
                    adTabMediator2.loadNativeAd(launcher);
                    return;
                }
                return;
            case 10:
                Intrinsics.checkNotNullParameter(launcherHomePage, "this$0");
                // Outside edit mode the small search label replaces the page indicator; in edit
                // mode nothing changes.
                if (!launcherHomePage.editMode) {
                    View constraintLayout = launcherHomePage.getMainBinding().labelSearchSmall;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "labelSearchSmall");
                    constraintLayout.setVisibility(View.VISIBLE);
                    View pageIndicatorView = launcherHomePage.getMainBinding().viewPagerIndicator;
                    Intrinsics.checkNotNullExpressionValue(pageIndicatorView, "viewPagerIndicator");
                    pageIndicatorView.setVisibility(View.GONE);
                    return;
                }
                return;
            case 11:
                Intrinsics.checkNotNullParameter(launcherHomePage, "this$0");
                launcherHomePage.getLibraryBinding().searchInput.clearFocus();
                return;
            default:
                Intrinsics.checkNotNullParameter(launcherHomePage, "this$0");
                // Edit mode is entered only when the static editingPending flag is false.
                if (!LauncherHomePage.editingPending) {
                    launcherHomePage.setEditMode(true);
                    return;
                }
                return;
        }
    }
}
