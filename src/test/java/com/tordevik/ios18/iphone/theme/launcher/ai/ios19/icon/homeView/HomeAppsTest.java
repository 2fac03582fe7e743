package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.*;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.home.DragItemAdapter;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.Preferences;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** Home screen: installed apps appear on the home pages, and tapping an icon launches its app. */
@RunWith(RobolectricTestRunner.class)
public class HomeAppsTest {
    private Application app;

    private void install(String pkg, String label) {
        PackageInfo pi = new PackageInfo();
        pi.packageName = pkg;
        pi.applicationInfo = new ApplicationInfo();
        pi.applicationInfo.packageName = pkg;
        pi.applicationInfo.name = label;
        pi.applicationInfo.category = ApplicationInfo.CATEGORY_PRODUCTIVITY;
        ActivityInfo ai = new ActivityInfo();
        ai.packageName = pkg; ai.name = pkg + ".Main"; ai.applicationInfo = pi.applicationInfo; ai.nonLocalizedLabel = label;
        pi.activities = new ActivityInfo[]{ai};
        Shadows.shadowOf(app.getPackageManager()).installPackage(pi);
        Object internal = new LauncherActivityInfoInternal(ai, new IncrementalStatesInfo(false, 1f, 0L), Process.myUserHandle());
        LauncherActivityInfo lai = ReflectionHelpers.callConstructor(LauncherActivityInfo.class, ClassParameter.from(Context.class, app), ClassParameter.from(LauncherActivityInfoInternal.class, internal));
        Shadows.shadowOf(app.getSystemService(LauncherApps.class)).addActivity(Process.myUserHandle(), lai);
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        HomeFixture.forgetDatabase(app);
        install("com.example.notes", "Notes");
        install("com.example.maps", "Maps");
        Preferences.INSTANCE.setCurrentIntroScreen(app, 3);
    }

    private String label(String pkg) {
        return app.getSystemService(LauncherApps.class).getActivityList(pkg, Process.myUserHandle()).get(0).getLabel().toString();
    }

    private static List<LauncherItem> pageItems(LauncherHomePage home) {
        List<LauncherItem> all = new ArrayList<>();
        for (DragItemAdapter a : home.pageAdapters.values()) {
            if (a.items != null) for (Object o : a.items) all.add((LauncherItem) o);
        }
        return all;
    }

    private static LauncherItem find(List<LauncherItem> items, String id) {
        for (LauncherItem i : items) if (id.equals(i.getId())) return i;
        return null;
    }

    /** Starts the home page and waits (bounded) until both apps are on its pages. */
    private LauncherHomePage startHome() throws Exception {
        LauncherHomePage home = Robolectric.buildActivity(LauncherHomePage.class).setup().get();
        for (int i = 0; i < 200; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            List<LauncherItem> items = pageItems(home);
            if (find(items, "com.example.notes/com.example.notes.Main") != null
                    && find(items, "com.example.maps/com.example.maps.Main") != null) break;
            Thread.sleep(25);
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    @Test
    public void installedAppsAppearOnTheHomePages() throws Exception {
        LauncherHomePage home = startHome();
        assertFalse(home.pageAdapters.isEmpty());
        List<LauncherItem> items = pageItems(home);
        LauncherItem notes = find(items, "com.example.notes/com.example.notes.Main");
        LauncherItem maps = find(items, "com.example.maps/com.example.maps.Main");
        assertNotNull("Notes on a home page: " + items, notes);
        assertNotNull("Maps on a home page: " + items, maps);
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
        while (Shadows.shadowOf(app).getNextStartedActivity() != null) { }
        View decor = home.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 2340);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        RecyclerView page = home.getBoard().getRecyclerView(LauncherHomePage.FIRST_PAGE_COLUMN);
        assertSame(home.pageAdapters.values().iterator().next(), page.getAdapter());
        page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 1080, 2000);
        View icon = null;
        for (int i = 0; i < page.getChildCount(); i++) {
            Object tag = page.getChildAt(i).getTag();
            if (tag instanceof LauncherItem && "com.example.notes".equals(((LauncherItem) tag).getPackageName())) icon = page.getChildAt(i);
        }
        assertNotNull("Notes icon laid out on the first page", icon);
        // The tap: the icon root (the drag handle) -> DragItemViewHolder.notifyItemSelected
        // -> onItemMenu (LauncherItemActionLambda kind 1) -> LauncherHomePage.launchItem.
        assertTrue(icon.findViewById(LauncherHomePage.ICON_HANDLE_ID).performClick());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return (LauncherItem) icon.getTag();
    }

    @Test
    public void tappingAnIconLaunchesItsApp() throws Exception {
        LauncherHomePage home = startHome();
        LauncherItem notes = tapNotes(home);
        assertFalse(notes.getItemType() == 2); // an app, not a folder: no folder opens
        assertFalse(home.folderOpen);
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertNotNull("an activity was started", started);
        assertNotNull("launch intent names the component: " + started, started.getComponent());
        assertEquals("com.example.notes", started.getComponent().getPackageName());
        assertEquals("com.example.notes.Main", started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
