package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView;

import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.*;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.home.DragItemAdapter;
import app.database.schema.CategoryListener;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.LauncherDB;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.Preferences;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** Test setup shared by the home-screen tests: installed apps, a started home page, its icons. */
final class HomeFixture {
    final Application app = RuntimeEnvironment.getApplication();
    ActivityController<LauncherHomePage> controller;

    /**
     * An empty database for this test (LauncherDB keeps one static instance). Intro done.
     */
    HomeFixture() {
        forgetDatabase(RuntimeEnvironment.getApplication());
        LauncherHomePage.editingPending = false;
        Preferences.INSTANCE.setCurrentIntroScreen(app, 3);
        // AppUtils' running cell counter starts at 0 in a new process; the tests of a class share one.
        com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.AppUtils.INSTANCE.setTempCellId(0);
    }

    static void forgetDatabase(Application app) {
        // AndroidX's AndroidViewModelFactory keeps the first Application of the JVM: view models
        // (and the database they open) would get an earlier test's context and files.
        ReflectionHelpers.setStaticField(androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class, "_instance", null);
        // The app's database queue may still store an earlier start's categories: Room deadlocks
        // when it is closed while that write opens it, so the queue is let finish first.
        CategoryListener queue = CategoryListener.instance;
        if (queue != null) {
            java.util.concurrent.CountDownLatch drained = new java.util.concurrent.CountDownLatch(1);
            queue.executors.executor.execute(drained::countDown);
            try {
                drained.await(10, java.util.concurrent.TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        LauncherDB db = LauncherDB.instance;
        LauncherDB.instance = null;
        if (db != null) db.close();
    }

    /** Ends the test's home page (its view model's database work stops) and forgets the database. */
    void close() {
        if (controller != null) controller.pause().stop().destroy();
        forgetDatabase(app);
    }

    /** Installs a launchable app (LauncherApps reports its package name as its label here). */
    void install(String pkg, String label) {
        PackageInfo pi = new PackageInfo();
        pi.packageName = pkg;
        pi.applicationInfo = new ApplicationInfo();
        pi.applicationInfo.packageName = pkg;
        pi.applicationInfo.name = label;
        ActivityInfo ai = new ActivityInfo();
        ai.packageName = pkg; ai.name = pkg + ".Main"; ai.applicationInfo = pi.applicationInfo; ai.nonLocalizedLabel = label;
        pi.activities = new ActivityInfo[]{ai};
        Shadows.shadowOf(app.getPackageManager()).installPackage(pi);
        Object internal = new LauncherActivityInfoInternal(ai, new IncrementalStatesInfo(false, 1f, 0L), Process.myUserHandle());
        LauncherActivityInfo lai = ReflectionHelpers.callConstructor(LauncherActivityInfo.class, ClassParameter.from(Context.class, app), ClassParameter.from(LauncherActivityInfoInternal.class, internal));
        Shadows.shadowOf(app.getSystemService(LauncherApps.class)).addActivity(Process.myUserHandle(), lai);
    }

    void broadcast(String action, String pkg) {
        app.sendBroadcast(new Intent(action, Uri.parse("package:" + pkg)));
    }

    static String id(String pkg) {
        return pkg + "/" + pkg + ".Main";
    }

    List<LauncherItem> pageItems() {
        List<LauncherItem> all = new ArrayList<>();
        for (DragItemAdapter a : controller.get().pageAdapters.values()) {
            if (a.items != null) for (Object o : a.items) all.add((LauncherItem) o);
        }
        return all;
    }

    LauncherItem onPage(String pkg) {
        for (LauncherItem i : pageItems()) if (id(pkg).equals(i.getId())) return i;
        return null;
    }

    /** Runs the main looper (and the database threads) until the condition holds, at most 20 s. */
    void await(String what, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
        if (!done.getAsBoolean()) throw new AssertionError("timed out waiting: " + what);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper and the background threads run for about three seconds. */
    void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    /** Starts the home page as Android does and waits until the apps are on its pages. */
    LauncherHomePage startHome(String... pkgs) throws InterruptedException {
        controller = Robolectric.buildActivity(LauncherHomePage.class).setup();
        await("apps on the home pages", () -> {
            for (String p : pkgs) if (onPage(p) == null) return false;
            return true;
        });
        return controller.get();
    }

    /** Lays the screen out (1080 x 2340) with the board on the page that holds the app; returns its icon. */
    View icon(String pkg) {
        LauncherHomePage home = controller.get();
        LauncherItem item = onPage(pkg);
        int column = LauncherHomePage.FIRST_PAGE_COLUMN + (int) Math.max(0, item.getScreenId());
        layout(home);
        home.getBoard().scrollToColumn(column, false);
        layout(home);
        RecyclerView page = home.getBoard().getRecyclerView(column);
        page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 1080, 2000);
        for (int i = 0; i < page.getChildCount(); i++) {
            if (page.getChildAt(i).getTag() == item) return page.getChildAt(i);
        }
        throw new AssertionError(pkg + " icon not laid out on board column " + column);
    }

    static void layout(LauncherHomePage home) {
        View decor = home.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 2340);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** One column of the package's row in the database (null: no row). */
    String stored(String pkg, String column) {
        try (android.database.Cursor c = LauncherDB.getInstance(app).getOpenHelper().getReadableDatabase()
                .query("SELECT " + column + " FROM launcher_items WHERE package = ?", new Object[]{pkg})) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    /** Every activity the app started since the last call. */
    List<Intent> started() {
        List<Intent> all = new ArrayList<>();
        Intent next;
        while ((next = Shadows.shadowOf(app).getNextStartedActivity()) != null) all.add(next);
        return all;
    }
}
