/*
 * Receives three kinds of callbacks for a LauncherHomePage: refresh-layout state changes, item
 * clicks and activity results. Refresh state changes only have their arguments null-checked and
 * cause no action. Every item click, whatever kind is set, launches the item through
 * LauncherHomePage.launchItem using the page's activity. An activity result reloads the page only
 * when it reports success and the loading screen is hidden, so the page's loadingScreenBinding
 * must be set before any result arrives.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.LoadingScreenBinding;
import app.launcher.items.ItemActionListener;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView.LauncherHomePage;

public final class LauncherHomeCallbacks implements com.scwang.smart.refresh.layout.listener.OnStateChangedListener, ItemActionListener, androidx.activity.result.ActivityResultCallback {
    // Selects which item click behaviour this instance handles.
    public final int kind;
    public final LauncherHomePage page;

    public LauncherHomeCallbacks(LauncherHomePage page, int kind) {
        this.kind = kind;
        this.page = page;
    }

    @Override
    public void onStateChanged(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout, com.scwang.smart.refresh.layout.constant.RefreshState oldState, com.scwang.smart.refresh.layout.constant.RefreshState newState) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        Intrinsics.checkNotNullParameter(oldState, "oldState");
        Intrinsics.checkNotNullParameter(newState, "newState");
    }

    @Override // app.launcher.items.ItemActionListener
    public void onItemClick(View view, LauncherItem launcherItem) {
        // Both branches make the same launchItem call, so kind only decides which argument is
        // null-checked first: kind 0 requires launcherItem, and any other value requires view.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(launcherItem, "launcherItem");
                LauncherHomePage.launchItem(page, page.activityOrThrow(), launcherItem, view);
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "view");
                LauncherHomePage.launchItem(this.page, this.page.activityOrThrow(), launcherItem, view);
                return;
        }
    }

    @Override
    public void onActivityResult(final Object obj) {
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
        Intrinsics.checkNotNullParameter(result, "it");
        // -1 is Activity.RESULT_OK, so cancelled or other results leave the page untouched.
        if (result.getResultCode() == -1) {
            LoadingScreenBinding loadingScreenBinding = this.page.loadingScreenBinding;
            // loadingScreenBinding is a late-initialised property, so reading it before it is set
            // throws UninitializedPropertyAccessException; the throw null after it is never
            // reached.
            if (loadingScreenBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loadingScreenBinding");
                throw null;
            }
            View root = (ConstraintLayout) loadingScreenBinding.root;
            Intrinsics.checkNotNullExpressionValue(root, "layoutLoadingScreen");
            // onFirstLoad runs only while the loading screen root is INVISIBLE or GONE.
            if (root.getVisibility() != View.VISIBLE) {
                this.page.onFirstLoad();
            }
        }
    }
}
