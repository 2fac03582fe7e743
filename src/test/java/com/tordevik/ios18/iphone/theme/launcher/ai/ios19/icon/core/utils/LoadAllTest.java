/*
 * Makes one app launchable through both the shadow package manager and the shadow LauncherApps. It
 * then runs AppUtils.loadAll on a worker thread against a LauncherViewModel and a
 * CategoryViewModel, and drains the main looper until both LiveData lists fill. Last, it checks
 * that the app is stored under an id of package slash activity class.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.Context;
import android.content.pm.*;
import android.os.Process;
import app.home.CategoryViewModel;
import app.home.LauncherViewModel;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.*;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** Apps from the package manager are stored as launcher items (the home screen's first load). */
@RunWith(RobolectricTestRunner.class)
public class LoadAllTest {
    @Test
    public void loadAllStoresApps() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo pi = new PackageInfo();
        pi.packageName = "com.example.notes";
        pi.applicationInfo = new ApplicationInfo();
        pi.applicationInfo.packageName = pi.packageName;
        pi.applicationInfo.name = "Notes";
        // A category is set as well, since the wait below also needs the category list to be
        // non-empty.
        pi.applicationInfo.category = ApplicationInfo.CATEGORY_PRODUCTIVITY;
        ActivityInfo ai = new ActivityInfo();
        ai.packageName = pi.packageName; ai.name = "com.example.notes.Main"; ai.applicationInfo = pi.applicationInfo; ai.nonLocalizedLabel = "Notes";
        pi.activities = new ActivityInfo[]{ai};
        Shadows.shadowOf(app.getPackageManager()).installPackage(pi);
        // LauncherActivityInfo has no public constructor, so it is built by reflection from an
        // internal record. That record holds the activity, a not-loading state with progress 1,
        // and the current user.
        Object internal = new LauncherActivityInfoInternal(ai, new IncrementalStatesInfo(false, 1f, 0L), Process.myUserHandle());
        LauncherActivityInfo lai = ReflectionHelpers.callConstructor(LauncherActivityInfo.class, ClassParameter.from(Context.class, app), ClassParameter.from(LauncherActivityInfoInternal.class, internal));
        LauncherApps la = app.getSystemService(LauncherApps.class);
        // LauncherApps lists the activity only under the user handle given here.
        Shadows.shadowOf(la).addActivity(Process.myUserHandle(), lai);
        LauncherViewModel vm = new LauncherViewModel(app);
        CategoryViewModel cvm = new CategoryViewModel(app);
        // One-element arrays let the lambdas, which need effectively final locals, store the
        // latest value.
        final List<LauncherItem>[] got = new List[1];
        // observeForever needs no lifecycle owner. Values posted from the worker thread reach it
        // only when the main looper runs.
        vm.items.observeForever(v -> got[0] = v);
        final List<CategoryItem>[] cats = new List[1];
        cvm.categories.observeForever(v -> cats[0] = v);
        // join waits only until loadAll returns, and its results may still sit posted on the main
        // looper. Hence the polling loop below.
        Thread t = new Thread(() -> AppUtils.INSTANCE.loadAll(app, vm, cvm)); t.start(); t.join();
        // Up to 200 rounds of idle plus a 25 ms sleep, about 5 seconds. The loop stops early once
        // both lists are non-empty; on timeout, the assertions below fail.
        for (int i = 0; i < 200 && (got[0] == null || got[0].isEmpty() || cats[0] == null || cats[0].isEmpty()); i++) { Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(25); }
        // The expected id joins package and activity class with a slash:
        // com.example.notes/com.example.notes.Main.
        assertNotNull(got[0]);
        // (the database outlives a test class in this JVM: other tests' apps may be there too)
        assertTrue(got[0].stream().anyMatch(i -> "com.example.notes/com.example.notes.Main".equals(i.getId())));
    }
}
