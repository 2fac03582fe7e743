/*
 * Handles clicks on the launcher home page, with the behavior chosen by the integer action given
 * at construction. Actions 0 and 1 act on the library search input, and 2 opens the usage access
 * settings. Actions 3 to 5 close search, 6 opens it, 7 shows the main search cursor, and 8 closes
 * the open folder. Actions 9 to 13 hide the edit-app view, and any other value turns widget edit
 * mode off.
 */
package app.home;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView.LauncherHomePage;
import kotlin.jvm.internal.Intrinsics;

public final class HomeClickListener implements View.OnClickListener {
    public final int action;
    public final LauncherHomePage page;

    public HomeClickListener(LauncherHomePage page, int action) {
        this.action = action;
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        // checkNotNullParameter in each case throws as soon as the captured page is null.
        LauncherHomePage page = this.page;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(page, "this$0");
                // The library search text is replaced with a string resource, and focus is
                // dropped.
                page.getLibraryBinding().searchInput.setText(page.getString(2131951766));
                page.getLibraryBinding().searchInput.clearFocus();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(page, "this$0");
                // Focus is requested only when the input is not already focused, so tapping a
                // focused field does nothing.
                if (!page.getLibraryBinding().searchInput.isFocused()) {
                    page.getLibraryBinding().searchInput.requestFocus();
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(page, "this$0");
                // Only open the usage access screen if the device has one
                if (new Intent("android.settings.USAGE_ACCESS_SETTINGS", Uri.parse("package:" + page.getPackageName())).resolveActivity(page.getPackageManager()) != null) {
                    androidx.activity.result.ActivityResultLauncher usageAccessLauncher = page.usageAccessLauncher;
                    // If the result launcher is not registered yet, the click does nothing.
                    if (usageAccessLauncher != null) {
                        usageAccessLauncher.launch(new Intent("android.settings.USAGE_ACCESS_SETTINGS"));
                        return;
                    }
                    return;
                }
                return;
            case 3:
                Intrinsics.checkNotNullParameter(page, "this$0");
                // Actions 3, 4 and 5 behave the same: they hide search only while the search
                // layout is visible, so taps while it is hidden do nothing.
                if (page.getMainBinding().searchLayout.getVisibility() == View.VISIBLE) {
                    page.hideSearch();
                    return;
                }
                return;
            case 4:
                Intrinsics.checkNotNullParameter(page, "this$0");
                if (page.getMainBinding().searchLayout.getVisibility() == View.VISIBLE) {
                    page.hideSearch();
                    return;
                }
                return;
            case 5:
                Intrinsics.checkNotNullParameter(page, "this$0");
                if (page.getMainBinding().searchLayout.getVisibility() == View.VISIBLE) {
                    page.hideSearch();
                    return;
                }
                return;
            case 6:
                Intrinsics.checkNotNullParameter(page, "this$0");
                // The search layout and top blur layer are made visible and fully opaque before
                // showSearch runs, with the layout shifted down by 1 pixel.
                page.getMainBinding().searchLayout.setVisibility(View.VISIBLE);
                page.getMainBinding().searchLayout.setTranslationY(1.0f);
                View blurView = page.getMainBinding().topBlurLayer;
                Intrinsics.checkNotNullExpressionValue(blurView, "topBlurLayer");
                blurView.setVisibility(View.VISIBLE);
                page.getMainBinding().topBlurLayer.setAlpha(1.0f);
                page.showSearch();
                return;
            case 7:
                Intrinsics.checkNotNullParameter(page, "this$0");
                page.getMainBinding().searchInput.setCursorVisible(true);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(page, "this$0");
                page.closeFolder();
                return;
            case 9:
                Intrinsics.checkNotNullParameter(page, "this$0");
                // Actions 9 through 13 all call hideEditApp.
                page.hideEditApp();
                return;
            case 10:
                Intrinsics.checkNotNullParameter(page, "this$0");
                page.hideEditApp();
                return;
            case 11:
                Intrinsics.checkNotNullParameter(page, "this$0");
                page.hideEditApp();
                return;
            case 12:
                Intrinsics.checkNotNullParameter(page, "this$0");
                page.hideEditApp();
                return;
            case 13:
                Intrinsics.checkNotNullParameter(page, "this$0");
                page.hideEditApp();
                return;
            default:
                // Any action outside 0 to 13 lands here.
                Intrinsics.checkNotNullParameter(page, "this$0");
                page.updateWidgetEditState(false);
                return;
        }
    }
}
