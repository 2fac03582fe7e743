/*
 * Reacts to focus changes on the launcher home page's search inputs, with the behavior chosen by
 * the action given at construction. Action 0 serves the main search input. Action 1 switches the
 * app library between its category list and its all-apps list as the library search input gains or
 * loses focus. Action 2 and any other value only show or hide the keyboard.
 */
package app.home;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.customviews.BlissInput;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView.LauncherHomePage;
import kotlin.jvm.internal.Intrinsics;

public final class HomeFocusListener implements View.OnFocusChangeListener {
    public final int action;
    public final LauncherHomePage page;

    public HomeFocusListener(LauncherHomePage launcherHomePage, int i) {
        this.action = i;
        this.page = launcherHomePage;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        LauncherHomePage launcherHomePage = this.page;
        switch (this.action) {
            case 0:
                int i = LauncherHomePage.pageIndex;
                Intrinsics.checkNotNullParameter(launcherHomePage, "this$0");
                // The keyboard is hidden only when focus is lost, but the cursor is made visible
                // in both directions.
                if (!z) {
                    launcherHomePage.hideKeyboard(view);
                }
                launcherHomePage.getMainBinding().searchInput.setCursorVisible(true);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(launcherHomePage, "this$0");
                View view2 = launcherHomePage.getLibraryBinding().clearSearch;
                Intrinsics.checkNotNullExpressionValue(view2, "clearSearch");
                // Gaining focus shows the clear button, the alphabet index and the all-apps list
                // and hides the category list; losing focus reverses all four.
                view2.setVisibility(z ? View.VISIBLE : View.GONE);
                View constraintLayout = launcherHomePage.getLibraryBinding().layoutAlphabet;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "layoutAlphabet");
                constraintLayout.setVisibility(z ? View.VISIBLE : View.GONE);
                View recyclerView = launcherHomePage.getLibraryBinding().appLibraryAllAppRecyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "appLibraryAllAppRecyclerView");
                recyclerView.setVisibility(z ? View.VISIBLE : View.GONE);
                View recyclerView2 = launcherHomePage.getLibraryBinding().appLibraryRecycler;
                Intrinsics.checkNotNullExpressionValue(recyclerView2, "appLibraryRecycler");
                recyclerView2.setVisibility(!z ? View.VISIBLE : View.GONE);
                if (!z) {
                    launcherHomePage.hideKeyboard(view);
                    // Wrap-content parameters shrink the input to its text. HomeRunnable action 5
                    // is posted so the centering runs after the relayout, when the new width is
                    // measured.
                    launcherHomePage.getLibraryBinding().searchInput.setLayoutParams(new RelativeLayout.LayoutParams(-2, -2));
                    launcherHomePage.getLibraryBinding().searchInput.post(new HomeRunnable(launcherHomePage, 5));
                } else {
                    launcherHomePage.showKeyboard(view);
                    BlissInput blissInput = launcherHomePage.getLibraryBinding().searchInput;
                    blissInput.setTranslationX(0.0f);
                    blissInput.setGravity(8388611);
                    // While focused, the input spans the search container's current width with its
                    // translation reset; searchCentered records that it is no longer centered.
                    blissInput.getLayoutParams().width = launcherHomePage.getLibraryBinding().searchContainer.getWidth();
                    launcherHomePage.searchCentered = false;
                }
                // Both lists are scrolled to the top and made fully opaque in either direction, so
                // whichever list appears next starts at its first item.
                RecyclerView.LayoutManager layoutManager = launcherHomePage.getLibraryBinding().appLibraryRecycler.getLayoutManager();
                if (layoutManager != null) {
                    layoutManager.scrollToPosition(0);
                }
                RecyclerView.LayoutManager layoutManager2 = launcherHomePage.getLibraryBinding().appLibraryAllAppRecyclerView.getLayoutManager();
                if (layoutManager2 != null) {
                    layoutManager2.scrollToPosition(0);
                }
                launcherHomePage.getLibraryBinding().appLibraryAllAppRecyclerView.setAlpha(1.0f);
                launcherHomePage.getLibraryBinding().appLibraryRecycler.setAlpha(1.0f);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(launcherHomePage, "this$0");
                if (!z) {
                    launcherHomePage.hideKeyboard(view);
                    return;
                } else {
                    launcherHomePage.showKeyboard(view);
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(launcherHomePage, "this$0");
                if (!z) {
                    launcherHomePage.hideKeyboard(view);
                    return;
                } else {
                    launcherHomePage.showKeyboard(view);
                    return;
                }
        }
    }
}
