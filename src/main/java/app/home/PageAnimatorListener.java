/*
 * One AnimatorListener class serves five home-page animations, picked by kind. Kind 0 brings the
 * folder window in, 1 handles the App Library more-apps container and its dim overlay, 2 takes the
 * folder window out, 3 hides the sliding panel and the default kind shows it. Every end and cancel
 * branch sets page.currentAnimator to null; the start branches never touch it. Animator.cancel()
 * calls onAnimationCancel and then onAnimationEnd, so where both branches set the same view, the
 * end branch's value is the one that stays.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView.LauncherHomePage;

public final class PageAnimatorListener extends AnimatorListenerAdapter {
    public final LauncherHomePage page;

    public PageAnimatorListener(LauncherHomePage launcherHomePage, int kind) {
        this.kind = kind;
        this.page = launcherHomePage;
    }

    /**
     * Selects the branch in all three callbacks; values above 3 and negative values take the
     * default branch.
     */
    public final int kind;

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animation");
                LauncherHomePage launcherHomePage = this.page;
                // Cancelling kind 0 undoes its start: the folder window is hidden, the blur layer
                // is cleared and the page container is made fully opaque.
                launcherHomePage.currentAnimator = null;
                launcherHomePage.getMainBinding().folderWindow.setVisibility(View.GONE);
                launcherHomePage.getMainBinding().blurLayer.setAlpha(0.0f);
                launcherHomePage.getMainBinding().pageContainer.setAlpha(1.0f);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(animator, "animation");
                LauncherHomePage launcherHomePage2 = this.page;
                ((RelativeLayout) launcherHomePage2.getAppLibraryMoreAppBinding().moreAppContainer).setVisibility(View.GONE);
                launcherHomePage2.currentAnimator = null;
                // Unlike the end branch, cancel also sets the dim overlay back to full alpha
                // before the bounds are cleared.
                launcherHomePage2.getLibraryBinding().dimOverlay.setAlpha(1.0f);
                launcherHomePage2.startBounds = null;
                launcherHomePage2.endBounds = null;
                return;
            case 2:
                Intrinsics.checkNotNullParameter(animator, "animation");
                LauncherHomePage launcherHomePage3 = this.page;
                // Cancel hides the folder views whatever the edit mode and leaves topBlurLayer as
                // it is, while the end branch checks isEditMode first.
                launcherHomePage3.getMainBinding().folderWindow.setVisibility(View.GONE);
                launcherHomePage3.getMainBinding().folderHeader.setVisibility(View.GONE);
                launcherHomePage3.getMainBinding().folderBackground.setVisibility(View.GONE);
                launcherHomePage3.currentAnimator = null;
                launcherHomePage3.getMainBinding().blurLayer.setAlpha(0.0f);
                launcherHomePage3.getMainBinding().pageContainer.setAlpha(1.0f);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(animator, "animation");
                super.onAnimationCancel(animator);
                LauncherHomePage launcherHomePage4 = this.page;
                launcherHomePage4.currentAnimator = null;
                // Cancel puts back the shown state: the panel and the top blur are visible and the
                // blur layer is fully opaque.
                launcherHomePage4.getMainBinding().slidingPanel.setVisibility(View.VISIBLE);
                launcherHomePage4.getMainBinding().blurLayer.setAlpha(1.0f);
                launcherHomePage4.getMainBinding().topBlurLayer.setVisibility(View.VISIBLE);
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, "animation");
                super.onAnimationCancel(animator);
                LauncherHomePage launcherHomePage5 = this.page;
                launcherHomePage5.currentAnimator = null;
                // Cancelling the show animation hides the panel and leaves both blur layers at
                // 0.95 alpha.
                launcherHomePage5.getMainBinding().slidingPanel.setVisibility(View.GONE);
                launcherHomePage5.getMainBinding().blurLayer.setAlpha(0.95f);
                launcherHomePage5.getMainBinding().topBlurLayer.setAlpha(0.95f);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animation");
                LauncherHomePage launcherHomePage = this.page;
                launcherHomePage.currentAnimator = null;
                launcherHomePage.getMainBinding().topBlurLayer.setVisibility(View.VISIBLE);
                // Once the folder window is in, the top blur layer is shown at 0.98 alpha.
                launcherHomePage.getMainBinding().topBlurLayer.setAlpha(0.98f);
                Log.d(launcherHomePage.logTag, "displayEditApp: topBlurLayer VISIBLE");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(animator, "animation");
                LauncherHomePage launcherHomePage2 = this.page;
                ((RelativeLayout) launcherHomePage2.getAppLibraryMoreAppBinding().moreAppContainer).setVisibility(View.GONE);
                launcherHomePage2.currentAnimator = null;
                launcherHomePage2.startBounds = null;
                launcherHomePage2.endBounds = null;
                return;
            case 2:
                Intrinsics.checkNotNullParameter(animator, "animation");
                LauncherHomePage launcherHomePage3 = this.page;
                // In edit mode the folder window, header, background and both blur layers stay as
                // they are; only the page container's opacity is restored.
                if (!launcherHomePage3.isEditMode) {
                    launcherHomePage3.getMainBinding().folderWindow.setVisibility(View.GONE);
                    launcherHomePage3.getMainBinding().folderHeader.setVisibility(View.GONE);
                    launcherHomePage3.getMainBinding().folderBackground.setVisibility(View.GONE);
                    launcherHomePage3.getMainBinding().topBlurLayer.setVisibility(View.GONE);
                    Log.d(launcherHomePage3.logTag, "hideFolderWindowContainer: topBlurLayer GONE");
                    launcherHomePage3.getMainBinding().blurLayer.setAlpha(0.0f);
                }
                launcherHomePage3.currentAnimator = null;
                launcherHomePage3.getMainBinding().pageContainer.setAlpha(1.0f);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(animator, "animation");
                super.onAnimationEnd(animator);
                LauncherHomePage launcherHomePage4 = this.page;
                launcherHomePage4.currentAnimator = null;
                launcherHomePage4.getMainBinding().slidingPanel.setVisibility(View.GONE);
                launcherHomePage4.getMainBinding().blurLayer.setAlpha(0.0f);
                // topBlurLayer is kept when keepTopBlurLayer or isEditMode is set, and
                // isRefreshing is cleared at every end of kind 3.
                if (!launcherHomePage4.keepTopBlurLayer && !launcherHomePage4.isEditMode) {
                    launcherHomePage4.getMainBinding().topBlurLayer.setVisibility(View.GONE);
                }
                launcherHomePage4.isRefreshing = false;
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, "animation");
                super.onAnimationEnd(animator);
                LauncherHomePage launcherHomePage5 = this.page;
                launcherHomePage5.currentAnimator = null;
                launcherHomePage5.getMainBinding().slidingPanel.setVisibility(View.VISIBLE);
                // Translation is reset to 0, so the panel rests at its laid-out position after it
                // slides in.
                launcherHomePage5.getMainBinding().slidingPanel.setTranslationY(0.0f);
                // In edit mode the blur layer is left alone; the top blur layer is shown at 0.95
                // alpha in both modes.
                if (!launcherHomePage5.isEditMode) {
                    View view = launcherHomePage5.getMainBinding().blurLayer;
                    Intrinsics.checkNotNullExpressionValue(view, "blurLayer");
                    view.setVisibility(View.VISIBLE);
                    launcherHomePage5.getMainBinding().blurLayer.setAlpha(1.0f);
                }
                View view2 = launcherHomePage5.getMainBinding().topBlurLayer;
                Intrinsics.checkNotNullExpressionValue(view2, "topBlurLayer");
                view2.setVisibility(View.VISIBLE);
                launcherHomePage5.getMainBinding().topBlurLayer.setAlpha(0.95f);
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        LauncherHomePage launcherHomePage = this.page;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animation");
                super.onAnimationStart(animator);
                launcherHomePage.getMainBinding().folderWindow.setVisibility(View.VISIBLE);
                launcherHomePage.getMainBinding().folderHeader.setVisibility(View.GONE);
                // The pivot sits at the top-left corner, so any scale the animation applies grows
                // the window from that corner.
                launcherHomePage.getMainBinding().folderWindow.setPivotX(0.0f);
                launcherHomePage.getMainBinding().folderWindow.setPivotY(0.0f);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(animator, "animation");
                int sharedValue = LauncherHomePage.sharedValue;
                // The dim overlay is made visible at alpha 0; kind 1's cancel branch later sets it
                // to 1.
                launcherHomePage.getLibraryBinding().dimOverlay.setVisibility(View.VISIBLE);
                launcherHomePage.getLibraryBinding().dimOverlay.setAlpha(0.0f);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(animator, "animation");
                // Kind 2 only makes the page container visible at start; its end branch sets the
                // container's alpha to 1.
                launcherHomePage.getMainBinding().pageContainer.setVisibility(View.VISIBLE);
                return;
            default:
                // Kinds 3 and above change nothing at start beyond the base adapter's call.
                super.onAnimationStart(animator);
                return;
        }
    }
}
