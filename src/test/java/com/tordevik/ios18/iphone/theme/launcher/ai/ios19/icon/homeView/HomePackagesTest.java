/*
 * Robolectric tests of how the home screen reacts to package and profile broadcasts and to a
 * restart. They run on a HomeFixture that setUp creates with two apps installed, and that tearDown
 * closes. Each test starts the home screen, changes installs, titles or cells, and then polls with
 * f.await until the pages or the stored rows show the result. Database writes finish off the main
 * thread, so every check waits rather than asserting at once.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView;

import static org.junit.Assert.*;

import android.content.Intent;
import android.content.pm.LauncherApps;
import android.os.Process;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.events.Event;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.events.EventRelay;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.AppUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Home screen: package events change the pages; a second start keeps the saved layout. */
@RunWith(RobolectricTestRunner.class)
public class HomePackagesTest {
    /**
     * A and B are installed before each test; C is installed mid-test so its arrival can be
     * observed.
     */
    private static final String A = "com.example.pkg.alpha", B = "com.example.pkg.beta", C = "com.example.pkg.gamma";
    private HomeFixture f;

    @Before
    public void setUp() {
        f = new HomeFixture();
        f.install(A, "Alpha");
        f.install(B, "Beta");
    }

    @After
    public void tearDown() {
        f.close();
    }

    @Test
    public void installedAppIsAppendedAndAChangedLabelShows() throws Exception {
        LauncherHomePage home = f.startHome(A, B);
        LauncherItem last = home.allItems.get(0);
        // Picks the item that comes last in page order, by screen and then cell: of items at (0,3)
        // and (1,0), it keeps (1,0).
        for (LauncherItem i : home.allItems) {
            if (i.getScreenId() > last.getScreenId() || (i.getScreenId() == last.getScreenId() && i.getCell() > last.getCell())) last = i;
        }
        // PACKAGE_ADDED -> AppAddEvent -> the home page appends the app after the last item.
        f.install(C, "Gamma");
        f.broadcast(Intent.ACTION_PACKAGE_ADDED, C);
        f.await("Gamma added", () -> f.onPage(C) != null);
        LauncherItem added = f.onPage(C);
        // Gamma must land right after that last item: on the same screen, in the next cell.
        assertEquals(last.getScreenId(), added.getScreenId());
        assertEquals(last.getCell() + 1, added.getCell());
        assertEquals(-100L, added.getContainer());

        // PACKAGE_CHANGED -> AppChangeEvent: an item stored under an older label gets the app's
        // label; one the user renamed keeps its title.
        LauncherItem c = f.onPage(C), b = f.onPage(B);
        // Setting both the title and default_title to "Old" makes C look stored under an outdated
        // label; only B's title changes, so B counts as renamed by the user.
        c.setTitle("Old"); c.setDefault_title("Old");
        b.setTitle("My B");
        home.getViewModel().updateItem(c);
        home.getViewModel().updateItem(b);
        // Waits until both rows are written before the broadcasts, so the change events cannot
        // race the pending updates.
        f.await("stored", () -> "Old".equals(f.stored(C, "title")) && "My B".equals(f.stored(B, "title")));
        f.broadcast(Intent.ACTION_PACKAGE_CHANGED, C);
        f.broadcast(Intent.ACTION_PACKAGE_CHANGED, B);
        // The expected label is read back from LauncherApps, the same source the launcher reads.
        String label = f.app.getSystemService(LauncherApps.class).getActivityList(C, Process.myUserHandle()).get(0).getLabel().toString();
        f.await("Gamma relabelled", () -> label.equals(f.onPage(C).getTitle()));
        f.await("Gamma relabelled in the database", () -> label.equals(f.stored(C, "default_title")));
        // Relabelling must keep the item's cell.
        assertEquals(added.getCell(), f.onPage(C).getCell());
        assertEquals("My B", f.onPage(B).getTitle());
    }

    @Test
    public void receiversTurnBroadcastsIntoEvents() {
        List<String> got = new ArrayList<>();
        // The subscriber records each event's simple class name, or "complete", in arrival order.
        EventRelay.Companion.getInstance().subscribe(new EventRelay.EventsObserver<Event>() {
            public void complete() { got.add("complete"); }
            public void clear() { }
            public void accept(Event e) { got.add(e.getClass().getSimpleName()); }
        });
        for (String action : new String[]{Intent.ACTION_TIME_CHANGED, Intent.ACTION_DATE_CHANGED, Intent.ACTION_TIMEZONE_CHANGED}) {
            f.app.sendBroadcast(new Intent(action));
        }
        // A work profile that comes and goes: a reload; availability only names a profile with its user.
        f.app.sendBroadcast(new Intent(Intent.ACTION_MANAGED_PROFILE_AVAILABLE));
        f.app.sendBroadcast(new Intent(Intent.ACTION_MANAGED_PROFILE_AVAILABLE).putExtra(Intent.EXTRA_USER, Process.myUserHandle()));
        f.app.sendBroadcast(new Intent(Intent.ACTION_MANAGED_PROFILE_REMOVED));
        // Events about the launcher's own package, and updates (replacing), are not app add/remove.
        f.broadcast(Intent.ACTION_PACKAGE_ADDED, f.app.getPackageName());
        f.app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, android.net.Uri.parse("package:" + A)).putExtra(Intent.EXTRA_REPLACING, true));
        // Runs the queued receivers before unsubscribing; otherwise the list could still be empty.
        ShadowLooper.idleMainLooper();
        EventRelay.Companion.getInstance().unsubscribe();
        assertEquals(List.of("TimeChangedEvent", "TimeChangedEvent", "TimeChangedEvent",
                "ForceReloadEvent", "complete", "ForceReloadEvent", "complete"), got);
    }

    @Test
    public void workProfileReloadBringsInAppsInstalledMeanwhile() throws Exception {
        // The profile broadcast must trigger a reload that picks up C, which was installed after
        // the pages loaded.
        f.startHome(A, B);
        f.install(C, "Gamma");
        f.app.sendBroadcast(new Intent(Intent.ACTION_MANAGED_PROFILE_ADDED));
        f.await("Gamma loaded", () -> f.onPage(C) != null);
    }

    @Test
    public void aSecondFullLoadGivesEachAppTheCellOfTheFirst() {
        // A reload (work profile) or a new start in the same process loads all apps again.
        Map<String, LauncherItem> first = AppUtils.INSTANCE.loadAll(f.app, null, null);
        // Two full loads with no prior layout must agree cell for cell.
        Map<String, LauncherItem> second = AppUtils.INSTANCE.loadAll(f.app, null, null);
        assertEquals(2, first.size());
        for (String id : first.keySet()) {
            assertEquals(first.get(id).getScreenId(), second.get(id).getScreenId());
            assertEquals(first.get(id).getCell(), second.get(id).getCell());
        }
    }

    @Test
    public void secondStartShowsTheSavedLayout() throws Exception {
        LauncherHomePage home = f.startHome(A, B);
        LauncherItem a = f.onPage(A), b = f.onPage(B);
        // The user puts Beta in Alpha's place, Alpha after it, and renames Beta.
        int cell = a.getCell();
        long screen = a.getScreenId();
        // A swaps into B's slot area: with A at cell 0 and B at cell 1, B takes cell 0 and A takes
        // cell 2.
        int aCell = b.getCell() + 1;
        a.setCell(aCell);
        a.setScreenId(b.getScreenId());
        b.setCell(cell);
        b.setScreenId(screen);
        b.setTitle("My Beta");
        home.getViewModel().updateItem(a);
        home.getViewModel().updateItem(b);
        // Waits for both stored rows so that destroying the activity loses no pending write.
        f.await("layout saved", () -> "My Beta".equals(f.stored(B, "title")) && String.valueOf(aCell).equals(f.stored(A, "cell")));
        // Tears down the first activity so that the next start reads the layout from the database.
        f.controller.pause().stop().destroy();

        // A new start loads the apps again and shows the stored layout.
        f.startHome(A, B);
        // Lets the reload finish before the pages are compared with the saved cells and title.
        f.settle();
        LauncherItem a2 = f.onPage(A), b2 = f.onPage(B);
        assertEquals("My Beta", b2.getTitle());
        assertEquals(cell, b2.getCell());
        assertEquals(screen, b2.getScreenId());
        assertEquals(aCell, a2.getCell());
    }
}
