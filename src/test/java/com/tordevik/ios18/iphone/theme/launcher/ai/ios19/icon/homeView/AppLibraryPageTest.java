package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView;

import static com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView.LibraryFixture.*;
import static org.junit.Assert.*;

import android.app.AppOpsManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Process;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.R;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.CategoryItem;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The App Library page's category tiles: recent apps, new apps, stored categories, the category grid, usage access. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // app labels are measured (PackageItemInfo.loadLabel) as on a device
@Config(qualifiers = "w411dp-h891dp-420dpi")
public class AppLibraryPageTest {
    private final LibraryFixture f = new LibraryFixture();

    private static View tile(LauncherHomePage home, String title) {
        RecyclerView grid = home.getLibraryBinding().appLibraryRecycler;
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView t = grid.getChildAt(i).findViewById(R.id.title);
            if (title.contentEquals(t.getText())) return grid.getChildAt(i);
        }
        throw new AssertionError("no tile " + title);
    }

    /** The small-icons stub of a tile (the one LinearLayout with a click listener). */
    private static View stub(View v) {
        if (v instanceof LinearLayout && v.hasOnClickListeners()) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = stub(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private String launched() {
        List<Intent> started = f.home.started();
        assertEquals(1, started.size());
        return started.get(0).getComponent().getPackageName();
    }

    @Test
    public void tilesShowRecentNewAndStoredCategoriesAndLaunchTheirApps() throws Exception {
        f.used("Zoom", 1);
        f.used("Mail", 5);
        LauncherHomePage home = f.start();
        // Category 0: the apps used most recently (UsageStatsManager), newest use first.
        assertEquals(List.of(pkg("Zoom"), pkg("Mail")), packages(category(home, "Suggestions").getItems()));
        // Category 1: apps installed in the last 30 days, newest first; Atlas (40 days) is not among them.
        List<String> added = packages(category(home, "Recently Added").getItems());
        assertEquals(pkg("Books"), added.get(0));
        assertEquals(NAMES.length - 1, added.size());
        assertFalse(added.contains(pkg("Atlas")));
        // The stored category holds every app of that category.
        assertEquals(NAMES.length, packages(category(home, "Productivity").getItems()).size());
        // The widgets page's used-apps card shows them in a row.
        RecyclerView used = home.widgetsUsedAppsBinding.root.findViewById(R.id.used_apps_recycler);
        assertEquals(List.of(pkg("Zoom"), pkg("Mail")), packages(((app.fastscroll.IconAdapter) used.getAdapter()).differ.getCurrentList()));
        assertTrue("the card's row is laid out", used.getHeight() > 0);
        // The category names under the tiles are white, like the page's other texts.
        assertEquals(Color.WHITE, ((TextView) tile(home, "Suggestions").findViewById(R.id.title)).getCurrentTextColor());
        // Tapping the first icon of the Suggestions tile launches that app.
        tile(home, "Suggestions").findViewById(R.id.icon1).performClick();
        assertEquals(pkg("Zoom"), launched());
    }

    @Test
    public void aTileWithMoreThanFourAppsOpensTheCategoryGrid() throws Exception {
        LauncherHomePage home = f.start();
        stub(tile(home, "Productivity")).performClick();
        for (int i = 0; i < 5; i++) idle();
        assertEquals("Productivity", home.selectedCategory.getCategoryName());
        RecyclerView grid = (RecyclerView) home.getAppLibraryMoreAppBinding().appLibraryMoreRecycler;
        assertSame(home.categoryAdapter, grid.getAdapter());
        assertEquals(NAMES.length, packages(home.categoryAdapter.differ.getCurrentList()).size());
        assertEquals(View.VISIBLE, ((View) home.getAppLibraryMoreAppBinding().moreAppLayout).getVisibility());
        layout(home.getWindow().getDecorView());
        LauncherItem first = (LauncherItem) home.categoryAdapter.differ.getCurrentList().get(0);
        grid.getChildAt(0).findViewById(R.id.icon_row_icon).performClick();
        assertEquals(first.getPackageName(), launched());
        // A tap on the title closes the grid; the library shows again.
        ((View) home.getAppLibraryMoreAppBinding().title).performClick();
        assertEquals(View.GONE, ((View) home.getAppLibraryMoreAppBinding().moreAppLayout).getVisibility());
        assertEquals(1f, home.getLibraryBinding().libraryContainer.getAlpha(), 0f);
    }

    @Test
    public void theCategoryGridEndsAboveTheNavigationBar() throws Exception {
        LauncherHomePage home = f.start();
        // A navigation bar at the bottom: the app's area is the bar's height shorter than the screen.
        android.view.Display display = org.robolectric.shadows.ShadowDisplay.getDefaultDisplay();
        android.graphics.Point real = new android.graphics.Point();
        display.getRealSize(real);
        int bar = home.getResources().getDimensionPixelSize(home.getResources().getIdentifier("navigation_bar_height", "dimen", "android"));
        assertTrue(bar > 0);
        Shadows.shadowOf(display).setHeight(real.y - bar);
        stub(tile(home, "Productivity")).performClick();
        for (int i = 0; i < 5; i++) idle();
        // No ad shows, so the grid's bottom padding is the bar's height (px), as the ad view's margin is.
        RecyclerView grid = (RecyclerView) home.getAppLibraryMoreAppBinding().appLibraryMoreRecycler;
        assertEquals(View.GONE, ((View) home.getAppLibraryMoreAppBinding().nativeAdView).getVisibility());
        assertEquals(bar, grid.getPaddingBottom());
    }

    @Test
    public void withoutUsageAccessTheHomePageAsksForIt() throws Exception {
        String self = f.home.app.getPackageName();
        Shadows.shadowOf(f.home.app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), self, AppOpsManager.MODE_IGNORED);
        ResolveInfo settings = new ResolveInfo();
        settings.activityInfo = new ActivityInfo();
        settings.activityInfo.packageName = "com.android.settings";
        settings.activityInfo.name = "com.android.settings.UsageAccess";
        Shadows.shadowOf(f.home.app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS, Uri.parse("package:" + self)), settings);
        LauncherHomePage home = f.start();
        assertNull("no recent apps without usage access", category(home, "Suggestions"));
        // Back on the first page, once its dots have given way to the Search label, a tap on the label opens
        // the search; its suggestions row, empty as it is, keeps a height a finger can tap, and a tap on it
        // (UsageAccessClickListener) opens the usage access screen for this app.
        home.getBoard().scrollToColumn(LauncherHomePage.FIRST_PAGE_COLUMN, false);
        layout(home.getWindow().getDecorView());
        HomeScreenDriver.idle(1500);
        HomeScreenDriver.tap(home, home.getMainBinding().indicatorButton);
        layout(home.getWindow().getDecorView());
        HomeScreenDriver.tap(home, home.getMainBinding().searchLayout.findViewById(R.id.home_recent_list));
        Intent asked = Shadows.shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, asked.getAction());
        assertEquals("package:" + self, asked.getDataString());
        // So does the widgets page's suggestions card (HomeClickListener 2).
        home.widgetsUsedAppsBinding.content.performClick();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, Shadows.shadowOf(home).getNextStartedActivityForResult().intent.getAction());
        // Access granted in the settings screen: back on the page, the recently used apps appear.
        Shadows.shadowOf(f.home.app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), self, AppOpsManager.MODE_ALLOWED);
        f.used("Golf", 2);
        Shadows.shadowOf(home).receiveResult(asked, android.app.Activity.RESULT_OK, null);
        idle();
        assertEquals(List.of(pkg("Golf")), packages(category(home, "Suggestions").getItems()));
        // They reach the search panel's suggestions row and the widgets page's card, which heads that page.
        assertSame(home.getWidgetBinding().widgetsContainer, home.widgetsUsedAppsBinding.root.getParent());
        for (View row : List.<View>of(home.getMainBinding().searchLayout.findViewById(R.id.home_recent_list),
                home.widgetsUsedAppsBinding.root.findViewById(R.id.used_apps_recycler))) {
            RecyclerView.Adapter<?> adapter = ((RecyclerView) row).getAdapter();
            assertNotNull(adapter);
            assertEquals(List.of(pkg("Golf")), packages(((app.fastscroll.IconAdapter) adapter).differ.getCurrentList()));
        }
    }

    /** A finger swipes up over the category tiles (down, ten moves, up on the window), scrolling them on. */
    private static void swipeUp(LauncherHomePage home) throws InterruptedException {
        RecyclerView grid = home.getLibraryBinding().appLibraryRecycler;
        float[] from = HomeScreenDriver.at(grid, 0, 0.35f), to = HomeScreenDriver.at(grid, 0, -0.1f);
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i <= 10; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent e = MotionEvent.obtain(down, down + i * 16L, action, from[0], from[1] + (to[1] - from[1]) * i / 10, 0);
            home.getWindow().getDecorView().dispatchTouchEvent(e);
            e.recycle();
        }
        idle();
    }

    @Test
    @Config(qualifiers = "w891dp-h411dp-land-420dpi")
    public void tilesScrolledIntoViewShowTheirOwnCategory() throws Exception {
        // Five apps of each other kind: ten tiles of more than four apps, far more than the phone held
        // sideways shows at once, so tiles scrolled away are bound again to others.
        int[] kinds = {ApplicationInfo.CATEGORY_GAME, ApplicationInfo.CATEGORY_AUDIO, ApplicationInfo.CATEGORY_VIDEO, ApplicationInfo.CATEGORY_IMAGE,
                ApplicationInfo.CATEGORY_SOCIAL, ApplicationInfo.CATEGORY_NEWS, ApplicationInfo.CATEGORY_MAPS, ApplicationInfo.CATEGORY_ACCESSIBILITY};
        for (int kind : kinds) for (int n = 0; n < 5; n++) {
            String name = "Kind" + kind + "App" + n;
            f.home.install(pkg(name), name);
            Shadows.shadowOf(f.home.app.getPackageManager()).getInternalMutablePackageInfo(pkg(name)).applicationInfo.category = kind;
        }
        LauncherHomePage home = f.start();
        f.home.await("ten tiles", () -> home.appGridAdapter.getItemCount() == 10);
        View decor = home.getWindow().getDecorView();
        int w = decor.getResources().getDisplayMetrics().widthPixels, h = decor.getResources().getDisplayMetrics().heightPixels;
        decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, w, h);
        idle();
        RecyclerView grid = home.getLibraryBinding().appLibraryRecycler;
        List<String> seen = new java.util.ArrayList<>();
        for (int swipe = 0; swipe < 8; swipe++) {
            swipeUp(home);
            for (int i = 0; i < grid.getChildCount(); i++) {
                int pos = grid.getChildAdapterPosition(grid.getChildAt(i));
                if (pos < 0) continue;
                String name = ((CategoryItem) home.appGridAdapter.differ.getCurrentList().get(pos)).getCategoryName();
                assertEquals("the tile at " + pos, name, ((TextView) grid.getChildAt(i).findViewById(R.id.title)).getText().toString());
                if (!seen.contains(name)) seen.add(name);
            }
        }
        assertTrue("the swipes went down the tiles: " + seen, seen.size() >= 6);
    }
}
