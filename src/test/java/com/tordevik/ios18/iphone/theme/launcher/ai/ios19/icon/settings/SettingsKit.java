package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.*;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.home.DragItemAdapter;
import app.launcher.adapters.AppListAdapter;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.LauncherDB;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.Preferences;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView.LauncherHomePage;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** Shared steps of the settings tests: installed apps, the home screen's first start, the hub's rows. */
final class SettingsKit {
    interface Cond { boolean ok(); }

    static Application app() { return RuntimeEnvironment.getApplication(); }

    static void idle(long ms) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms)); }

    /** Runs the main looper until c holds (background Room / coroutine work gets real time). */
    static void waitFor(String what, Cond c) throws Exception {
        for (int i = 0; i < 300; i++) {
            idle(50);
            if (c.ok()) return;
            Thread.sleep(20);
        }
        fail("timeout: " + what);
    }

    /** A fresh database, intro done (as after the first run). */
    static void freshStart() {
        LauncherDB.instance = null;
        Preferences.INSTANCE.setCurrentIntroScreen(app(), 3);
    }

    /** Installs a launchable app, first installed daysAgo days ago. */
    static void install(String pkg, String label, int daysAgo) {
        Application app = app();
        PackageInfo pi = new PackageInfo();
        pi.packageName = pkg;
        pi.firstInstallTime = System.currentTimeMillis() - daysAgo * 86_400_000L;
        pi.applicationInfo = new ApplicationInfo();
        pi.applicationInfo.packageName = pkg;
        pi.applicationInfo.name = label;
        pi.applicationInfo.category = ApplicationInfo.CATEGORY_PRODUCTIVITY;
        ActivityInfo ai = new ActivityInfo();
        ai.packageName = pkg; ai.name = pkg + ".Main"; ai.applicationInfo = pi.applicationInfo; ai.nonLocalizedLabel = label;
        pi.activities = new ActivityInfo[]{ai};
        shadowOf(app.getPackageManager()).installPackage(pi);
        Object internal = new LauncherActivityInfoInternal(ai, new IncrementalStatesInfo(false, 1f, 0L), Process.myUserHandle());
        LauncherActivityInfo lai = ReflectionHelpers.callConstructor(LauncherActivityInfo.class, ClassParameter.from(Context.class, app), ClassParameter.from(LauncherActivityInfoInternal.class, internal));
        shadowOf(app.getSystemService(LauncherApps.class)).addActivity(Process.myUserHandle(), lai);
    }

    static List<String> homeIds(LauncherHomePage home) {
        List<String> ids = new ArrayList<>();
        for (DragItemAdapter a : home.pageAdapters.values()) {
            if (a.items != null) for (Object o : a.items) ids.add(((LauncherItem) o).getId());
        }
        return ids;
    }

    static String id(String pkg) { return pkg + "/" + pkg + ".Main"; }

    /** Starts the home screen and waits until the given apps are on its pages. */
    static LauncherHomePage startHome(String... pkgs) throws Exception {
        LauncherHomePage home = Robolectric.buildActivity(LauncherHomePage.class).setup().get();
        waitFor("home pages", () -> {
            for (String p : pkgs) if (!homeIds(home).contains(id(p))) return false;
            return true;
        });
        return home;
    }

    /** The settings hub, then the screen its row starts (built from the hub's intent). */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T openFromHub(Class<T> screen, java.util.function.Function<SettingsActivity, View> row) {
        SettingsActivity hub = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        idle(100);
        row.apply(hub).performClick();
        idle(100);
        Intent started = shadowOf(hub).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    /** The laid-out row of an app list (AppListAdapter) that shows this app. */
    static View appRow(RecyclerView list, String pkg) {
        layout(list.getRootView());
        AppListAdapter a = (AppListAdapter) list.getAdapter();
        for (int i = 0; i < list.getChildCount(); i++) {
            int pos = list.getChildAdapterPosition(list.getChildAt(i));
            if (pos >= 0 && id(pkg).equals(((LauncherItem) a.differ.getCurrentList().get(pos)).getId())) return list.getChildAt(i);
        }
        throw new AssertionError("no row for " + pkg);
    }

    /** The ids of the apps an app list shows, of those given. */
    static List<String> listed(AppListAdapter a, String... pkgs) {
        List<String> mine = new ArrayList<>();
        for (String p : pkgs) mine.add(id(p));
        List<String> ids = new ArrayList<>();
        if (a != null) for (Object o : a.differ.getCurrentList()) if (mine.contains(((LauncherItem) o).getId())) ids.add(((LauncherItem) o).getId());
        return ids;
    }

    /** Lays a view tree out on the 1080 x 2340 phone screen. */
    static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 2340);
    }
}
