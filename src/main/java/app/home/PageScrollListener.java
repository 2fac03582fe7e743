/*
 * RecyclerView scroll listener whose kind picks the callback it reacts to: kind 1 records each
 * scroll state, kind 0 reacts to scroll movement, and other kinds ignore both.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;


import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView.LauncherHomePage;

public final class PageScrollListener extends RecyclerView.OnScrollListener {
    public final LauncherHomePage page;

    public PageScrollListener(LauncherHomePage page, int kind) {
        this.kind = kind;
        this.page = page;
    }

    public final int kind;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        switch (this.kind) {
            case 1:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                // newState is RecyclerView's scroll state (idle, dragging or settling) and is
                // stored in page.currentScreen unchanged.
                this.page.currentScreen = newState;
                return;
            default:
                return;
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                int sharedValue = LauncherHomePage.sharedValue;
                LauncherHomePage launcherHomePage = this.page;
                // The keyboard is hidden on scroll only while the search box is empty; a non-empty
                // query keeps it open.
                if (String.valueOf(launcherHomePage.getLibraryBinding().searchEditText.getText()).equals("")) {
                    launcherHomePage.hideKeyboard(launcherHomePage.getLibraryBinding().searchEditText);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
