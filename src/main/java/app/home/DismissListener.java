/*
 * Runs when a popup is dismissed. It clears the page's static isPopupShowing flag, closes the open
 * folder, and posts a mode 6 HomeRunnable on the root container to run 500 ms later.
 */
package app.home;

import android.widget.PopupWindow;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView.LauncherHomePage;

import kotlin.jvm.internal.Intrinsics;

public final class DismissListener implements PopupWindow.OnDismissListener {
    public final LauncherHomePage page;
    public DismissListener(LauncherHomePage page){
        this.page = page;
    }
    @Override
    public final void onDismiss() {
        Intrinsics.checkNotNullParameter(page, "this$0");
        LauncherHomePage.isPopupShowing = false;
        page.closeFolder();
        page.getMainBinding().rootContainer.postDelayed(new HomeRunnable(page,6), 500);
    }
}
