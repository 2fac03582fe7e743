/*
 * Drives the home screen's first scroll and indicator setup, with the constructor's argument order
 * choosing the mode. The mode 1 form posts a mode 0 instance on the board layout after a delay
 * based on the screen id, unless requireForceUpdate is set. The mode 0 form scrolls the board
 * once, shows the page indicators and hides loading. It then stores the screen id as lastPosition
 * and places the indicators above the dock. The Ref holders are shared, so their values are read
 * when run executes, not when the object is built.
 */
package app.home;

import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.iconpack.IconCacheUtils;
import app.iconpack.ViewUtils;
import app.binding.LoadingScreenBinding;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView.LauncherHomePage;
import com.google.android.material.card.MaterialCardView;
import com.woxthebox.draglistview.BoardView;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.LongRef;
import app.util.DimensionUtils;

public final class PageScrollRunnable implements Runnable {

    public final int mode;

    public final LauncherHomePage page;
    public final BooleanRef requireForceUpdate;
    public final LongRef screenId;

    /**
     * Argument order (page, flag, id) gives mode 0, and (flag, page, id) gives mode 1. Passing the
     * same arguments in the other order silently changes behavior.
     */
    public PageScrollRunnable(LauncherHomePage page, BooleanRef requireForceUpdate, LongRef screenId){
        this.mode = 0;
        this.page = page;
        this.requireForceUpdate = requireForceUpdate;
        this.screenId = screenId;
    }
    public PageScrollRunnable(BooleanRef requireForceUpdate, LauncherHomePage page, LongRef screenId){
        this.mode = 1;
        this.requireForceUpdate = requireForceUpdate;
        this.page = page;
        this.screenId = screenId;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                run$lambda$0(page, requireForceUpdate, screenId);
                return;
            default:
                run$lambda$1(requireForceUpdate, page, screenId);
                return;
        }
    }

    private static final void run$lambda$0(LauncherHomePage launcherHomePage, BooleanRef booleanRef, LongRef longRef) {
        Intrinsics.checkNotNullParameter(launcherHomePage, "this$0");
        Intrinsics.checkNotNullParameter(booleanRef, "$requireForceUpdate");
        Intrinsics.checkNotNullParameter(longRef, "$mScreenId");
        // isHomeLoaded is set at the end of this block, so the scroll happens only until then. The
        // steps after the block run on every call.
        if (!launcherHomePage.isHomeLoaded) {
            Log.d(launcherHomePage.className, "showApps: scrollHome requireForceUpdate:" + booleanRef.element + " widgetsAppLibraryPageAdded: currentPageNumber:" + launcherHomePage.folderColumnCount);
            // A folderColumnCount of 2 or below scrolls to column 2. A count of 5 scrolls to
            // column 5.
            if (launcherHomePage.folderColumnCount <= 2) {
                BoardView boardView = launcherHomePage.getMainBinding().boardLayout.boardView;
                if (boardView != null) {
                    Log.d("BoardView", "scrollHome: ");
                    boardView.scrollToColumn(2, true);
                }
            } else {
                BoardView boardView2 = launcherHomePage.getMainBinding().boardLayout.boardView;
                int i2 = launcherHomePage.folderColumnCount;
                Log.d("BoardView", "scrollColumn: ");
                boardView2.scrollToColumn(i2, true);
            }
            launcherHomePage.isHomeLoaded = true;
        }
        MaterialCardView materialCardView = launcherHomePage.getMainBinding().pageIndicators;
        Intrinsics.checkNotNullExpressionValue(materialCardView, "pageIndicators");
        materialCardView.setVisibility(View.VISIBLE);
        launcherHomePage.setLoadingVisible(false);
        // The long screen id is narrowed to int and kept in a static field, which
        // ClearInputClickListener also reads. The workspace then receives the same value.
        LauncherHomePage.lastPosition = (int) longRef.element;
        launcherHomePage.getMainBinding().workspace.setAPP_LIBRARY_PAGE(LauncherHomePage.lastPosition);
        launcherHomePage.resumeRefresh = true;
        View view = launcherHomePage.getMainBinding().boardLayout.dockView;
        // The indicator layout and the first-load check both need the dock view, so they are
        // skipped when it is null.
        if (view != null) {
            MaterialCardView materialCardView2 = launcherHomePage.getMainBinding().pageIndicators;
            Intrinsics.checkNotNullExpressionValue(materialCardView2, "pageIndicators");
            // A 200 px dock, 48 px for 16 dp and a 56 px action bar give a bottom margin of 304
            // px.
            ViewUtils.setMargins(materialCardView2, 0, 0, 0, DimensionUtils.dpToPx(16) + view.getHeight() + IconCacheUtils.getActionBarHeight(launcherHomePage));
            launcherHomePage.getMainBinding().pageIndicators.setMinimumWidth(launcherHomePage.getMainBinding().indicatorButton.getWidth());
            LoadingScreenBinding loadingScreenBinding = launcherHomePage.loadingScreenBinding;
            // loadingScreenBinding must be initialized before this runs, or an
            // uninitialized-property exception is thrown.
            if (loadingScreenBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loadingScreenBinding");
                throw null;
            }
            ConstraintLayout constraintLayout = (ConstraintLayout) loadingScreenBinding.layoutLoadingScreen;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "layoutLoadingScreen");
            if (constraintLayout.getVisibility() != View.VISIBLE) {
                launcherHomePage.onFirstLoad();
            }
        }
    }

    private static final void run$lambda$1(BooleanRef booleanRef, LauncherHomePage launcherHomePage, LongRef longRef) {
        Intrinsics.checkNotNullParameter(booleanRef, "$requireForceUpdate");
        Intrinsics.checkNotNullParameter(launcherHomePage, "this$0");
        Intrinsics.checkNotNullParameter(longRef, "$mScreenId");
        // the delay grows with the screen id
        if (!booleanRef.element) {
            // Screen id 3 gives a 2100 ms delay, and screen id 0 posts with no delay.
            launcherHomePage.getMainBinding().boardLayout.postDelayed(new PageScrollRunnable(launcherHomePage, booleanRef, longRef), longRef.element * 700);
        }
    }
}
