/*
 * Click handler for the home page's widget controls, picked by kind; every kind does nothing when
 * ViewUtils.isClickAllowed() returns false. Kinds 0 and 1 clear widgetsOverlay and start
 * UpdateWidgetsActivity through page.permissionLauncher. Kind 0 also resets the widget screen's
 * layout, and any other kind restores the top blur.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.widgetsView.UpdateWidgetsActivity;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView.LauncherHomePage;

import app.iconpack.IconCacheUtils;
import app.iconpack.ViewUtils;
import app.util.DimensionUtils;
import eightbitlab.com.blurview.BlurView;

import androidx.core.view.WindowInsetsControllerCompat;

public final class PageClickListener implements View.OnClickListener {
    public final View view;
    public final LauncherHomePage page;

    public PageClickListener(View view, LauncherHomePage launcherHomePage, int kind) {
        this.kind = kind;
        this.view = view;
        this.page = launcherHomePage;
    }

    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                if (ViewUtils.isClickAllowed()) {
                    LauncherHomePage launcherHomePage = page;
                    launcherHomePage.widgetsOverlay = false;
                    launcherHomePage.permissionLauncher.launch(new Intent(launcherHomePage, (Class<?>) UpdateWidgetsActivity.class));
                    // The window insets controller may be null; the hide call for type mask 1 is
                    // then skipped and the rest still runs.
                    WindowInsetsControllerCompat controller = launcherHomePage.windowInsetsController;
                    if (controller != null) {
                        controller.hide(1);
                    }
                    // The widget list is scrolled back to the top and the header is made
                    // transparent before the new padding is applied.
                    launcherHomePage.getWidgetBinding().scrollView.scrollTo(0, 0);
                    BlurView blurView = launcherHomePage.getWidgetBinding().topBlurView;
                    Intrinsics.checkNotNullExpressionValue(blurView, "topBlurView");
                    ViewUtils.setVisibilityWithFade(blurView, 0, 1000L);
                    launcherHomePage.getWidgetBinding().headerView.setAlpha(0.0f);
                    View view2 = launcherHomePage.getWidgetBinding().contentContainer;
                    int actionBarHeight = IconCacheUtils.getActionBarHeight(launcherHomePage);
                    int statusBarHeight = IconCacheUtils.getStatusBarHeight(launcherHomePage);
                    // Top padding is the larger of the action bar and status bar heights plus 5
                    // dp, and bottom padding is the action bar height. With 140 px and 80 px and 5
                    // dp = 15 px, the top is 155 px and the bottom 140 px.
                    if (actionBarHeight < statusBarHeight) {
                        actionBarHeight = statusBarHeight;
                    }
                    view2.setPadding(0, DimensionUtils.dpToPx(5) + actionBarHeight, 0, IconCacheUtils.getActionBarHeight(launcherHomePage));
                    return;
                }
                return;
            case 1:
                if (ViewUtils.isClickAllowed()) {
                    LauncherHomePage launcherHomePage2 = page;
                    launcherHomePage2.widgetsOverlay = false;
                    launcherHomePage2.permissionLauncher.launch(new Intent(launcherHomePage2, (Class<?>) UpdateWidgetsActivity.class));
                    return;
                }
                return;
            default:
                if (ViewUtils.isClickAllowed()) {
                    LauncherHomePage.restoreTopBlur(page);
                    return;
                }
                return;
        }
    }
}
