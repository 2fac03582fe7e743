/*
 * Robolectric tests that install two launchable apps through HomeFixture, start the home activity,
 * and check the items it places on its pages and what a tap on one of them starts. Each test calls
 * startHome, which waits until both packages sit in the page adapters. tapNotes first empties the
 * shadow application's record of started activities, lays out the window and first page so icon
 * views exist, then taps Notes. The test then reads the one intent that tap recorded.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.Intent;
import android.content.pm.LauncherApps;
import app.home.DragItemAdapter;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Home screen: installed apps appear on the home pages, and tapping an icon launches its app. */
@RunWith(RobolectricTestRunner.class)
public class HomeAppsTest {
    private static final String NOTES = "com.example.notes", MAPS = "com.example.maps";
    /**
     * JUnit builds a new instance for each test, so the fixture's constructor clears the shared
     * database and intro state before setUp installs the apps.
     */
    private final HomeFixture f = new HomeFixture();
    private final Application app = f.app;

    @Before
    public void setUp() {
        f.install(NOTES, "Notes");
        f.install(MAPS, "Maps");
    }

    private String label(String pkg) {
        // HomeFixture.install registers exactly one activity per package for the current user, so
        // the first entry is that app's activity.
        return app.getSystemService(LauncherApps.class).getActivityList(pkg, Process.myUserHandle()).get(0).getLabel().toString();
    }

    @Test
    public void installedAppsAppearOnTheHomePages() throws Exception {
        LauncherHomePage home = f.startHome(NOTES, MAPS);
        assertFalse(home.pageAdapters.isEmpty());
        LauncherItem notes = f.onPage(NOTES);
        LauncherItem maps = f.onPage(MAPS);
        assertNotNull("Notes on a home page: " + f.pageItems(), notes);
        assertNotNull("Maps on a home page: " + f.pageItems(), maps);
        // The title is the label LauncherApps reports for the activity.
        assertEquals(label("com.example.notes"), notes.getTitle());
        assertEquals(label("com.example.maps"), maps.getTitle());
        assertEquals("com.example.notes", notes.getPackageName());
        assertEquals(-100L, notes.getContainer());
        // The first page's adapter reports them to its RecyclerView.
        DragItemAdapter first = home.pageAdapters.values().iterator().next();
        assertTrue(first.getItemCount() >= 2);
    }

    /** Lays out the first home page (board column FIRST_PAGE_COLUMN) and taps the Notes icon. */
    private LauncherItem tapNotes(LauncherHomePage home) {
        // The empty loop drains activities started earlier, so the intent read after the tap can
        // only come from the tap.
        while (Shadows.shadowOf(app).getNextStartedActivity() != null) { }
        View decor = home.getWindow().getDecorView();
        // An exact 1080 x 2340 measure gives the board a size, and idling the main looper runs the
        // layout work it posts.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 2340);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        RecyclerView page = home.getBoard().getRecyclerView(LauncherHomePage.FIRST_PAGE_COLUMN);
        assertSame(home.pageAdapters.values().iterator().next(), page.getAdapter());
        // Until the page is measured and laid out, RecyclerView has no child views, so the search
        // below would find no icon.
        page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 1080, 2000);
        View icon = null;
        for (int i = 0; i < page.getChildCount(); i++) {
            // Each icon view carries the LauncherItem it shows as its tag, and that tag is how the
            // Notes icon is told apart.
            Object tag = page.getChildAt(i).getTag();
            if (tag instanceof LauncherItem && "com.example.notes".equals(((LauncherItem) tag).getPackageName())) icon = page.getChildAt(i);
        }
        assertNotNull("Notes icon laid out on the first page", icon);
        // A finger's tap: the icon root (the drag handle) -> DragItemViewHolder.notifyItemSelected
        // -> onItemMenu (LauncherItemActionLambda kind 1) -> LauncherHomePage.launchItem.
        HomeScreenDriver.tap(home, icon.findViewById(LauncherHomePage.ICON_HANDLE_ID));
        return (LauncherItem) icon.getTag();
    }

    @Test
    public void tappingAnIconLaunchesItsApp() throws Exception {
        LauncherHomePage home = f.startHome(NOTES, MAPS);
        LauncherItem notes = tapNotes(home);
        assertFalse(notes.getItemType() == 2); // an app, not a folder: no folder opens
        assertFalse(home.folderOpen);
        // After the drain, the first recorded intent is the launch caused by the tap.
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertNotNull("an activity was started", started);
        assertNotNull("launch intent names the component: " + started, started.getComponent());
        assertEquals("com.example.notes", started.getComponent().getPackageName());
        assertEquals("com.example.notes.Main", started.getComponent().getClassName());
        // The flag is tested by masking because other launch flags may also be set.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
