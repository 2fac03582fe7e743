package app.home;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.m0_2;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView.LauncherHomePage;

/**
 * One scroll listener class for two jobs picked by kind: 1 records state changes, 0 reacts to
 * scrolling.
 */
public final class PageScrollListener extends m0_2 {
    public final LauncherHomePage page;

    public PageScrollListener(LauncherHomePage page, int kind) {
        this.kind = kind;
        this.page = page;
    }

    public final int kind;

    @Override
    public void a(RecyclerView recyclerView, int newState) {
        switch (this.kind) {
            case 1:
                i8.i_2.e("recyclerView", recyclerView);
                // Only kind 1 copies the reported state into currentScreen; kind 0 ignores state
                // changes.
                this.page.currentScreen = newState;
                return;
            default:
                return;
        }
    }

    @Override
    public void b(RecyclerView recyclerView, int dx, int dy) {
        switch (this.kind) {
            case 0:
                i8.i_2.e("recyclerView", recyclerView);
                int sharedValue = LauncherHomePage.sharedValue;
                LauncherHomePage launcherHomePage = this.page;
                // Scrolling hides the keyboard only while the search field is empty, so a typed
                // query keeps the keyboard open.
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
