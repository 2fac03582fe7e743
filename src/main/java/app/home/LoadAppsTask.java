/*
 * Loads apps in the background through AppUtils.loadAll, using the page and both view models, then
 * updates the page when done. A null result leaves the page untouched. A non-null map clears
 * isIntroPending and, when refresh was requested, first reloads the launcher items.
 */
package app.home;

import kotlin.coroutines.Continuation;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.AppUtils;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.CoroutineAsyncTask;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView.LauncherHomePage;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class LoadAppsTask extends CoroutineAsyncTask {
    public final LauncherHomePage page;
    public final LauncherViewModel viewModel;
    public final CategoryViewModel categoryViewModel;
    public final boolean refresh;
    public LoadAppsTask(LauncherHomePage page, LauncherViewModel viewModel, CategoryViewModel categoryViewModel, boolean refresh) {
        super();
        // Each argument is checked before it is stored, so a null fails at construction rather
        // than later inside the background work.
        Intrinsics.checkNotNullParameter(page, "context");
        Intrinsics.checkNotNullParameter(viewModel, "mOsLauncherHomeViewModal");
        Intrinsics.checkNotNullParameter(categoryViewModel, "mCategoryViewModal");
        this.page = page;
        this.viewModel = viewModel;
        this.categoryViewModel = categoryViewModel;
        this.refresh = refresh;
    }

    @Override
    public final Object doInBackground(Object[] params, Continuation continuation) {
        return AppUtils.INSTANCE.loadAll(page, viewModel, categoryViewModel);
    }

    @Override
    public final void onPostExecute(Object result) {
        // The cast is unchecked: any result that is not a Map throws ClassCastException here,
        // before the superclass hook runs.
        Map map = (Map)result;
        super.onPostExecute(map);
        if (map != null) {
            // refresh only adds the reload; isIntroPending is cleared for any non-null map either
            // way.
            if (refresh) {
                page.loadLauncherItems();
            }
            page.isIntroPending = false;
        }
    }
}
