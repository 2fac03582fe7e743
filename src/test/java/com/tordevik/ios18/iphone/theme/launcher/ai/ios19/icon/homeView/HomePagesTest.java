package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView;

import static com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView.HomeScreenDriver.*;
import static org.junit.Assert.*;

import android.view.MotionEvent;
import android.view.View;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.LauncherDB;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.Preferences;
import com.woxthebox.draglistview.HomeBoardView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Home pages of three apps. An icon dragged to another
 * cell keeps its place after a restart; a fling snaps to the next page; the first scroll lands on
 * the home page; the page dots follow and show while paging, and a drag along the Search label moves
 * through the pages; a full page shows all its icons, and on a first start the first page holds no more
 * than the profile's grid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-420dpi")
public class HomePagesTest {
    private static final String NOTES = "com.example.notes", MAPS = "com.example.maps", CLOCK = "com.example.clock";

    @Before
    public void setUp() throws Exception {
        resetDatabase();
        install(NOTES, "Notes");
        install(MAPS, "Maps");
        install(CLOCK, "Clock");
    }

    /** A page grid of the given rows and columns, as the Layout screen leaves it (spacing 8: the profile keeps it). */
    private static void grid(int rows, int columns) {
        Preferences.INSTANCE.setIconSpacing(RuntimeEnvironment.getApplication(), 8);
        Preferences.INSTANCE.setRowCount(RuntimeEnvironment.getApplication(), rows);
        Preferences.INSTANCE.setColumnCount(RuntimeEnvironment.getApplication(), columns);
    }

    @After
    public void forgetDatabase() throws Exception {
        grid(7, 4);
        HomeFixture.forgetDatabase(RuntimeEnvironment.getApplication());
    }

    @Test
    public void anIconDraggedToAnotherCellIsSavedThereAndStaysAfterARestart() throws Exception {
        grid(7, 4);
        LauncherHomePage home = startHome(NOTES, MAPS, CLOCK);
        java.util.List<LauncherItem> first = (java.util.List<LauncherItem>) home.pageAdapters.get(0L).items;
        LauncherItem a = first.get(0), b = first.get(1);
        String pkg = a.getPackageName();
        // Let go over the outer edge of the second icon (not its middle): the icons swap cells.
        drag(home, centre(icon(home, pkg)), at(icon(home, b.getPackageName()), 0.4f, 0));
        assertNotNull(await(home, i -> pkg.equals(i.getPackageName()) && i.getCell() == 1 && i.getScreenId() == 0));
        assertEquals(0, find(pageItems(home), b.getPackageName()).getCell());
        home.finish();
        LauncherHomePage again = Robolectric.buildActivity(LauncherHomePage.class).setup().get();
        assertNotNull("after a restart", await(again, i -> pkg.equals(i.getPackageName()) && i.getCell() == 1));
        assertEquals(pkg, ((LauncherItem) again.pageAdapters.get(0L).items.get(1)).getPackageName());
    }

    @Test
    public void aFullPageShowsAllItsIcons() throws Exception {
        grid(7, 4);
        String[] pkgs = new String[26];
        for (int i = 0; i < pkgs.length; i++) install(pkgs[i] = "com.example.app" + i, "App " + i);
        LauncherHomePage home = startHome(pkgs);
        androidx.recyclerview.widget.RecyclerView first = home.getBoard().getRecyclerView(LauncherHomePage.FIRST_PAGE_COLUMN);
        int count = first.getAdapter().getItemCount();
        assertTrue("more than 24 icons on the first page: " + count, count > 24);
        HomeFixture.layout(home);
        first.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        first.layout(0, 0, 1080, 2000);
        int shown = 0;
        for (int i = 0; i < first.getChildCount(); i++) if (first.getChildAt(i).getVisibility() == View.VISIBLE) shown++;
        assertEquals(count, shown);
    }

    @Test
    public void onAFirstStartTheFirstPageHoldsTheProfilesGridAndLaysOutEachApp() throws Exception {
        // No grid stored yet: the home's start builds the profile, which stores a phone's 6 x 4.
        String[] pkgs = new String[28];
        for (int i = 0; i < pkgs.length; i++) install(pkgs[i] = "com.example.app" + i, "App " + i);
        // The apps get their cells before the window's first layout (its insets).
        org.robolectric.android.controller.ActivityController<LauncherHomePage> start = Robolectric.buildActivity(LauncherHomePage.class).create();
        for (int i = 0; i < 200 && stored() < pkgs.length + 3; i++) {
            idle(100);
            Thread.sleep(25);
        }
        start.start().postCreate(null).resume().visible();
        LauncherHomePage home = startHome(start.get(), pkgs);
        com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.DeviceProfile profile =
                com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.IosLauncher.get(home).getDeviceProfile();
        assertEquals(24, profile.getNumRows() * profile.getNumColumns());
        androidx.recyclerview.widget.RecyclerView first = home.getBoard().getRecyclerView(LauncherHomePage.FIRST_PAGE_COLUMN);
        int count = first.getAdapter().getItemCount();
        assertTrue("first page holds " + count, count > 0 && count <= 24);
        HomeFixture.layout(home);
        int shown = 0;
        for (int i = 0; i < first.getChildCount(); i++) if (first.getChildAt(i).getVisibility() == View.VISIBLE) shown++;
        assertEquals(count, shown);
    }

    private static int stored() {
        try (android.database.Cursor c = LauncherDB.getInstance(RuntimeEnvironment.getApplication()).getOpenHelper().getReadableDatabase()
                .query("SELECT COUNT(*) FROM launcher_items")) {
            return c.moveToFirst() ? c.getInt(0) : 0;
        }
    }

    /** The page scroll runs on animation frames: let them come. */
    private static void scrollFrames(LauncherHomePage home) {
        for (int i = 0; i < 20; i++) {
            idle(50);
            home.getBoard().computeScroll();
        }
    }

    private static void touch(LauncherHomePage home, long down, int action, float x, float y) {
        MotionEvent e = MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, x, y, 0);
        home.getWindow().getDecorView().dispatchTouchEvent(e);
        e.recycle();
    }

    @Test
    public void anIconHeldAtThePageEdgeGoesOntoTheNextPageAndStaysThere() throws Exception {
        grid(2, 1);
        LauncherHomePage home = startHome(NOTES, MAPS, CLOCK);
        String pkg = ((LauncherItem) home.pageAdapters.get(0L).items.get(0)).getPackageName();
        float[] from = centre(icon(home, pkg));
        long down = android.os.SystemClock.uptimeMillis();
        touch(home, down, MotionEvent.ACTION_DOWN, from[0], from[1]);
        idle(android.view.ViewConfiguration.getLongPressTimeout() + 100);
        // Held at the right edge, the board scrolls on to the next page (its auto-scroller).
        for (int i = 0; i < 30 && home.getBoard().getFocusedColumn() == LauncherHomePage.FIRST_PAGE_COLUMN; i++) {
            touch(home, down, MotionEvent.ACTION_MOVE, 1070, from[1]);
            idle(100);
        }
        touch(home, down, MotionEvent.ACTION_MOVE, 560, from[1]);
        scrollFrames(home);
        touch(home, down, MotionEvent.ACTION_MOVE, 560, from[1]);
        idle(200);
        touch(home, down, MotionEvent.ACTION_UP, 560, from[1]);
        idle(1000);
        assertNotNull("on the second page: " + pageItems(home), await(home, i -> pkg.equals(i.getPackageName()) && i.getScreenId() == 1 && i.getContainer() == -100L));
        home.finish();
        LauncherHomePage again = Robolectric.buildActivity(LauncherHomePage.class).setup().get();
        assertNotNull("after a restart", await(again, i -> pkg.equals(i.getPackageName()) && i.getScreenId() == 1));
    }

    @Test
    public void leavingEditModeOnAnotherPageBringsTheSearchLabelBack() throws Exception {
        grid(2, 1);
        LauncherHomePage home = startHome(NOTES, MAPS, CLOCK);
        // A long press on an empty spot (edit mode), a fling to the next page: its dots stay while editing.
        float[] empty = {200, 1800};
        drag(home, empty, empty);
        assertTrue("edit mode", home.editMode);
        fling(home, 900, 200);
        scrollFrames(home);
        idle(1500);
        assertEquals(LauncherHomePage.FIRST_PAGE_COLUMN + 1, home.getBoard().getFocusedColumn());
        assertNotEquals(View.VISIBLE, home.getMainBinding().labelSearchSmall.getVisibility());
        // A tap on an empty spot ends edit mode: the Search label is back in the dots' place.
        long down = android.os.SystemClock.uptimeMillis();
        touch(home, down, MotionEvent.ACTION_DOWN, empty[0], empty[1]);
        touch(home, down, MotionEvent.ACTION_UP, empty[0], empty[1]);
        idle(1500);
        assertFalse(home.editMode);
        assertEquals(LauncherHomePage.FIRST_PAGE_COLUMN + 1, home.getBoard().getFocusedColumn());
        assertEquals(View.VISIBLE, home.getMainBinding().labelSearchSmall.getVisibility());
        assertNotEquals(View.VISIBLE, home.getMainBinding().viewPagerIndicator.getVisibility());
    }

    private static void fling(LauncherHomePage home, float fromX, float toX) {
        View decor = home.getWindow().getDecorView();
        long t = android.os.SystemClock.uptimeMillis();
        float y = 1200;
        for (int i = 0; i <= 4; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 4 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent e = MotionEvent.obtain(t, t + 10L * i, action, fromX + (toX - fromX) * i / 4f, y, 0);
            decor.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    @Test
    public void theBoardStartsOnTheHomePageFlingsSnapToPagesAndTheDotsFollow() throws Exception {
        grid(2, 1);
        LauncherHomePage home = startHome(NOTES, MAPS, CLOCK);
        HomeBoardView board = home.getMainBinding().boardLayout.boardView;
        assertTrue(home.pageAdapters.size() >= 2);
        View firstPage = (View) board.getRecyclerView(LauncherHomePage.FIRST_PAGE_COLUMN).getParent();
        assertEquals(LauncherHomePage.FIRST_PAGE_COLUMN, board.getFocusedColumn());
        assertEquals(firstPage.getLeft(), board.getScrollX());
        assertEquals(home.pageAdapters.size(), home.getMainBinding().viewPagerIndicator.getChildCount());
        assertEquals(0, home.getMainBinding().viewPagerIndicator.lastPosition);
        fling(home, 900, 200);
        idle(500);
        assertEquals(LauncherHomePage.FIRST_PAGE_COLUMN + 1, board.getFocusedColumn());
        assertEquals(1, home.getMainBinding().viewPagerIndicator.lastPosition);
        // While paging the dots show in the search label's place; a second later the label is back.
        assertEquals(View.VISIBLE, home.getMainBinding().viewPagerIndicator.getVisibility());
        assertNotEquals(View.VISIBLE, home.getMainBinding().labelSearchSmall.getVisibility());
        idle(1000);
        assertNotEquals(View.VISIBLE, home.getMainBinding().viewPagerIndicator.getVisibility());
        assertEquals(View.VISIBLE, home.getMainBinding().labelSearchSmall.getVisibility());
        fling(home, 200, 900);
        idle(1000);
        assertEquals(LauncherHomePage.FIRST_PAGE_COLUMN, board.getFocusedColumn());
        assertEquals(0, home.getMainBinding().viewPagerIndicator.lastPosition);
        // A finger along the Search label under the pages: the slider of dots shows and moves the pages.
        View label = home.getMainBinding().indicatorButton;
        float[] p = centre(label);
        long t = android.os.SystemClock.uptimeMillis();
        float[] xs = {p[0], p[0] + 100, p[0] - 100};
        for (int i = 0; i < 3; i++) {
            MotionEvent e = MotionEvent.obtain(t, t + 10L * i, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, xs[i], p[1], 0);
            home.getWindow().getDecorView().dispatchTouchEvent(e);
            e.recycle();
            idle(300);
            if (i == 1) assertEquals(LauncherHomePage.FIRST_PAGE_COLUMN + 1, board.getFocusedColumn());
        }
        assertEquals(View.VISIBLE, home.getMainBinding().indicatorSlider.getVisibility());
        assertEquals(LauncherHomePage.FIRST_PAGE_COLUMN, board.getFocusedColumn());
        assertEquals(0, home.getMainBinding().indicatorSlider.lastPosition);
    }
}
