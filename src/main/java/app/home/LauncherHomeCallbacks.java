package app.home;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.launcher.database.LoadingScreenBinding;
import app.launcher.items.ItemActionListener;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView.LauncherHomePage;

/**
 * Callbacks for item clicks, refresh state and results on the home page. The kind field only
 * affects onItemClick.
 */
public final class LauncherHomeCallbacks implements r7.d_2, ItemActionListener, f.b_2 {
    // Selects which item click behaviour this instance handles.
    public final int kind;
    public final LauncherHomePage page;

    public LauncherHomeCallbacks(LauncherHomePage page, int kind) {
        this.kind = kind;
        this.page = page;
    }

    @Override
    public void c(o7.d_2 refreshLayout, p7.b_2 oldState, p7.b_2 newState) {
        i8.i_2.e("refreshLayout", refreshLayout);
        i8.i_2.e("oldState", oldState);
        i8.i_2.e("newState", newState);
    }

    @Override // app.launcher.items.ItemActionListener
    public void onItemClick(View view, LauncherItem launcherItem) {
        // Both branches launch with the activity context. They differ only in which argument is
        // checked.
        switch (kind) {
            case 0:
                i8.i_2.e("launcherItem", launcherItem);
                LauncherHomePage.launchItem(page, page.activityOrThrow(), launcherItem, view);
                return;
            default:
                i8.i_2.e("view", view);
                LauncherHomePage.launchItem(this.page, this.page.activityOrThrow(), launcherItem, view);
                return;
        }
    }

    @Override
    public void f(final Object obj) {
        f.a_2 result = (f.a_2) obj;
        i8.i_2.e("it", result);
        if (result.x == -1) {
            LoadingScreenBinding loadingScreenBinding = this.page.loadingScreenBinding;
            if (loadingScreenBinding == null) {
                i8.i_2.l("loadingScreenBinding");
                // If the call above returns, throw null raises a NullPointerException, so a
                // missing binding never reaches the visibility check.
                throw null;
            }
            View root = (ConstraintLayout) loadingScreenBinding.root;
            i8.i_2.d("layoutLoadingScreen", root);
            // 0 is View.VISIBLE. onFirstLoad runs only for an x of -1 while the loading screen is
            // gone or invisible.
            if (root.getVisibility() != 0) {
                this.page.onFirstLoad();
            }
        }
    }
}
