/*
 * A two-argument Kotlin function taking a launcher item and its view and always returning Unit,
 * with the action picked by kind among branches 0 to 7 and a default. Kinds 0, 3 and 6 uninstall
 * the item, but only for item type 0. Kinds 1, 4 and 7 open a folder for item type 2 and launch
 * anything else. Kinds 2 and 5 show the edit-app display for a long press, and the default only
 * logs. Every branch reads or changes shared state on the page, such as appLibraryVisible,
 * editMode, folderOpen and the static editingPending flag.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.Log;
import android.view.View;

import app.settings.BaseWallpaperActivity;
import app.util.DimensionUtils;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView.LauncherHomePage;

public final class LauncherItemActionLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    // Selects which home page item callback this instance handles.
    public final int kind;
    public final LauncherHomePage page;

    public LauncherItemActionLambda(LauncherHomePage page, int kind) {
        // Arity 2 matches invoke(Object, Object), the single method of Function2.
        super(2);
        this.kind = kind;
        this.page = page;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        View view;
        switch (kind) {
            case 0:
                LauncherItem launcherItem = (LauncherItem) obj;
                view = (View) obj2;
                Intrinsics.checkNotNullParameter(launcherItem, "launcherItem");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                // Items of any type other than 0 are ignored, and the function still returns Unit.
                if (launcherItem.getItemType() == 0) {
                    DimensionUtils.uninstallItem(page.activityOrThrow(), launcherItem);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                LauncherItem launcherItem2 = (LauncherItem) obj;
                view = (View) obj2;
                Intrinsics.checkNotNullParameter(launcherItem2, "launcherItem");
                Intrinsics.checkNotNullParameter(view, "view");
                // Type 2 items open as a folder anchored on the view. Every other type is launched
                // with the application context, not the activity that LauncherHomeCallbacks
                // passes.
                int itemType = launcherItem2.getItemType();
                LauncherHomePage launcherHomePage = this.page;
                if (itemType == 2) {
                    LauncherHomePage.displayFolder(launcherHomePage, launcherItem2, view);
                } else {
                    Context applicationContext = launcherHomePage.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    LauncherHomePage.launchItem(launcherHomePage, applicationContext, launcherItem2, view);
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                LauncherItem launcherItem3 = (LauncherItem) obj;
                view = (View) obj2;
                Intrinsics.checkNotNullParameter(launcherItem3, "launcherItem");
                Intrinsics.checkNotNullParameter(view, "view");
                // The static flag is set on every long press, before the guard below, so it
                // becomes true even when no edit display is shown.
                LauncherHomePage.editingPending = true;
                LauncherHomePage launcherHomePage2 = this.page;
                // The edit display appears only when the app library is hidden, edit mode is off
                // and no folder is open. If any of these is true, the view's alpha is left
                // unchanged.
                if (!launcherHomePage2.appLibraryVisible && !launcherHomePage2.editMode && !launcherHomePage2.folderOpen) {
                    launcherHomePage2.displayEditApp(view, launcherItem3);
                    // The main root is dimmed to 0.8 while the edit display is up. Case 5 sets it
                    // to 1.0 instead.
                    launcherHomePage2.getMainBinding().root.setAlpha(0.8f);
                    Log.d(launcherHomePage2.className, "addColumn: x:" + view.getX() + " :" + view.getLeft());
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                LauncherItem launcherItem4 = (LauncherItem) obj;
                view = (View) obj2;
                Intrinsics.checkNotNullParameter(launcherItem4, "launcherItem");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                // The page is used through its BaseWallpaperActivity type, which is where
                // className and activityOrThrow are reached.
                BaseWallpaperActivity baseWallpaperActivity = this.page;
                Log.d(baseWallpaperActivity.className, "addDockColumn: onUninstallItemClick");
                // The type-0 rule is the same as in case 0.
                if (launcherItem4.getItemType() == 0) {
                    DimensionUtils.uninstallItem(baseWallpaperActivity.activityOrThrow(), launcherItem4);
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                LauncherItem launcherItem5 = (LauncherItem) obj;
                view = (View) obj2;
                Intrinsics.checkNotNullParameter(launcherItem5, "launcherItem");
                Intrinsics.checkNotNullParameter(view, "view");
                // The logic is the same as case 1: type 2 opens a folder and any other type is
                // launched.
                int itemType2 = launcherItem5.getItemType();
                LauncherHomePage launcherHomePage3 = this.page;
                if (itemType2 == 2) {
                    LauncherHomePage.displayFolder(launcherHomePage3, launcherItem5, view);
                } else {
                    Context applicationContext2 = launcherHomePage3.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
                    LauncherHomePage.launchItem(launcherHomePage3, applicationContext2, launcherItem5, view);
                }
                return kotlin.Unit.INSTANCE;
            case 5:
                LauncherItem launcherItem6 = (LauncherItem) obj;
                view = (View) obj2;
                Intrinsics.checkNotNullParameter(launcherItem6, "launcherItem");
                Intrinsics.checkNotNullParameter(view, "view");
                LauncherHomePage launcherHomePage4 = this.page;
                Log.d(launcherHomePage4.className, "addDockColumn: onItemLongPress");
                // Unlike case 2, an active edit mode is switched off before the guard instead of
                // blocking the display outright. This case also leaves editingPending unchanged.
                if (launcherHomePage4.editMode) {
                    launcherHomePage4.setEditMode(false);
                }
                if (!launcherHomePage4.appLibraryVisible && !launcherHomePage4.editMode && !launcherHomePage4.folderOpen) {
                    launcherHomePage4.displayEditApp(view, launcherItem6);
                    // Here the root stays fully opaque, where case 2 dims it.
                    launcherHomePage4.getMainBinding().root.setAlpha(1.0f);
                    Log.d(launcherHomePage4.className, "addDockColumn: x:" + view.getX() + " :" + view.getLeft());
                }
                return kotlin.Unit.INSTANCE;
            case 6:
                LauncherItem launcherItem7 = (LauncherItem) obj;
                view = (View) obj2;
                Intrinsics.checkNotNullParameter(launcherItem7, "launcherItem");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                BaseWallpaperActivity baseWallpaperActivity2 = this.page;
                Log.d(baseWallpaperActivity2.className, "addFolderColumn: onUninstallItemClick");
                // Again only type-0 items are passed to uninstallItem.
                if (launcherItem7.getItemType() == 0) {
                    DimensionUtils.uninstallItem(baseWallpaperActivity2.activityOrThrow(), launcherItem7);
                }
                return kotlin.Unit.INSTANCE;
            case 7:
                LauncherItem launcherItem8 = (LauncherItem) obj;
                view = (View) obj2;
                Intrinsics.checkNotNullParameter(launcherItem8, "launcherItem");
                Intrinsics.checkNotNullParameter(view, "view");
                int itemType3 = launcherItem8.getItemType();
                LauncherHomePage launcherHomePage5 = this.page;
                // The logic is the same as cases 1 and 4, using the application context for
                // launches.
                if (itemType3 == 2) {
                    LauncherHomePage.displayFolder(launcherHomePage5, launcherItem8, view);
                } else {
                    Context applicationContext3 = launcherHomePage5.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext3, "getApplicationContext(...)");
                    LauncherHomePage.launchItem(launcherHomePage5, applicationContext3, launcherItem8, view);
                }
                return kotlin.Unit.INSTANCE;
            // Any kind outside 0 to 7 lands here. It checks both arguments for null and logs, with
            // no launch, uninstall or edit display.
            default:
                LauncherItem launcherItem9 = (LauncherItem) obj;
                view = (View) obj2;
                Intrinsics.checkNotNullParameter(launcherItem9, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                Log.d(this.page.className, "addFolderColumn: onItemLongPress");
                return kotlin.Unit.INSTANCE;
        }
    }
}
