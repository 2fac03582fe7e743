/*
 * Builds the state for App Library tests: twenty apps in the productivity category, with
 * first-install times set through the shadow package manager, plus usage stats added on request.
 * start() builds the home page and waits until the "Productivity" category in appGridAdapter's
 * current list holds all twenty com.lib. apps with their labels loaded. It then scrolls to the
 * last column and lays out the window and library views at 1080 by 2340. idle() and layout() pump
 * the main looper with short real sleeps, so background list diffs can land.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView;

import android.app.usage.UsageStatsManager;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.CategoryItem;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder;

/** App Library test setup: twenty productivity apps, installed 1 to 19 days ago (Atlas 40 days ago), and the page shown. */
final class LibraryFixture {
    /**
     * Each name's index is also its age in days in the constructor, except index 0, Atlas, which
     * is given 40 days.
     */
    static final String[] NAMES = {"Atlas", "Books", "Camera", "Clock", "Dice", "Echo", "Fax", "Golf", "Harp",
            "Ink", "Jazz", "Kite", "Mail", "Notes", "Opal", "Radio", "Tides", "Vault", "Weather", "Zoom"};
    /**
     * Package-visible so tests reach its app, controller and await helpers.
     */
    final HomeFixture home = new HomeFixture();

    LibraryFixture() {
        for (int i = 0; i < NAMES.length; i++) {
            home.install(pkg(NAMES[i]), NAMES[i]);
            PackageInfo pi = Shadows.shadowOf(home.app.getPackageManager()).getInternalMutablePackageInfo(pkg(NAMES[i]));
            // Example: Books at index 1 gets now minus 86,400,000 ms, one day ago; Atlas at index
            // 0 gets now minus 40 such days.
            pi.firstInstallTime = System.currentTimeMillis() - (i == 0 ? 40 : i) * 86_400_000L;
            // All twenty share one category, so they land in the single folder that start() looks
            // up by name.
            pi.applicationInfo.category = ApplicationInfo.CATEGORY_PRODUCTIVITY;
        }
    }

    /**
     * Example: "Atlas" becomes "com.lib.atlas"; packages() relies on this prefix.
     */
    static String pkg(String name) { return "com.lib." + name.toLowerCase(); }

    /** Usage stats: the app was last used that many minutes ago. */
    void used(String name, long minutesAgo) {
        // Example: 5 minutes ago gives now minus 300,000 ms.
        long t = System.currentTimeMillis() - minutesAgo * 60_000L;
        // The usage window starts one minute before the last use, and each call adds one more
        // daily record.
        Shadows.shadowOf(home.app.getSystemService(UsageStatsManager.class)).addUsageStats(UsageStatsManager.INTERVAL_DAILY,
                UsageStatsBuilder.newBuilder().setPackageName(pkg(name)).setFirstTimeStamp(t - 60_000L).setLastTimeStamp(t).setLastTimeUsed(t).build());
    }

    /** Lets the main looper and the list differs' background diffs finish. */
    static void idle() throws InterruptedException {
        // A fixed eight rounds of 50 ms of looper time plus 15 ms of real sleep, about 400 ms of
        // looper time; no condition is checked.
        for (int i = 0; i < 8; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(15);
        }
    }

    static void layout(View v) throws InterruptedException {
        // Exact 1080 by 2340 specs give every child a real size before layout.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 2340);
        idle();
    }

    static CategoryItem category(LauncherHomePage page, String name) {
        // Null until the grid adapter exists, which start()'s wait treats as not ready.
        if (page.appGridAdapter == null) return null;
        // Every entry of the differ's current list is cast to CategoryItem.
        for (Object o : page.appGridAdapter.differ.getCurrentList()) if (name.equals(((CategoryItem) o).getCategoryName())) return (CategoryItem) o;
        return null;
    }

    /** The packages of this test's apps among the items, in their order. */
    static List<String> packages(List<?> items) {
        List<String> out = new ArrayList<>();
        // String.valueOf turns a null package name into "null", which fails the prefix test
        // instead of throwing.
        for (Object o : items) if (String.valueOf(((LauncherItem) o).getPackageName()).startsWith("com.lib.")) out.add(((LauncherItem) o).getPackageName());
        return out;
    }

    /** Starts the home page, waits until the App Library's stored category holds every app, and shows the page. */
    LauncherHomePage start() throws InterruptedException {
        home.controller = org.robolectric.Robolectric.buildActivity(LauncherHomePage.class).setup();
        LauncherHomePage page = home.controller.get();
        home.await("the apps in the App Library", () -> {
            CategoryItem all = category(page, "Productivity");
            // Waits for all twenty apps, not just some, so tests see the full set.
            if (all == null || packages(all.getItems()).size() != NAMES.length) return false;
            // A title that still starts with "com." means the label has not yet replaced the
            // package name, so the wait goes on.
            for (Object o : all.getItems()) if (String.valueOf(((LauncherItem) o).getTitle()).startsWith("com.")) return false;
            return true;
        });
        // Scrolls without animation to the column held in LauncherHomePage.lastPosition, so that
        // page is in view before layout.
        page.getBoard().scrollToColumn(LauncherHomePage.lastPosition, false);
        layout(page.getWindow().getDecorView());
        layout(page.getLibraryBinding().rootView);
        home.started();
        return page;
    }
}
