package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView;

import static org.junit.Assert.assertNotNull;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import androidx.recyclerview.widget.RecyclerView;
import app.home.DragItemAdapter;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/** Test support: installed apps, a fresh database, the home screen started, touches on its window. */
public final class HomeScreenDriver {
    private HomeScreenDriver() {
    }

    private static HomeFixture fixture;

    /** A launchable app, installed through the shared home-screen fixture. */
    static void install(String pkg, String label) {
        fixture.install(pkg, label);
    }

    /** A fresh database and view models for this test (HomeFixture) and a finished intro. */
    static void resetDatabase() {
        fixture = new HomeFixture();
    }

    static List<LauncherItem> pageItems(LauncherHomePage home) {
        List<LauncherItem> all = new ArrayList<>();
        for (DragItemAdapter a : home.pageAdapters.values()) if (a.items != null) for (Object o : a.items) all.add((LauncherItem) o);
        return all;
    }

    static LauncherItem find(List<LauncherItem> items, String pkg) {
        for (LauncherItem i : items) if (pkg.equals(i.getPackageName())) return i;
        return null;
    }

    static void idle(long ms) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Idles (bounded) until the home pages show an item the check accepts; the DB writes run off the main thread. */
    static LauncherItem await(LauncherHomePage home, Predicate<LauncherItem> check) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            idle(100);
            for (LauncherItem item : pageItems(home)) if (check.test(item)) return item;
            Thread.sleep(25);
        }
        return null;
    }

    /** Starts the home screen and waits until each package is on its pages. */
    static LauncherHomePage startHome(String... pkgs) throws InterruptedException {
        return startHome(Robolectric.buildActivity(LauncherHomePage.class).setup().get(), pkgs);
    }

    /** Waits until each package is on the pages of a home screen already started. */
    static LauncherHomePage startHome(LauncherHomePage home, String... pkgs) throws InterruptedException {
        for (String pkg : pkgs) assertNotNull(pkg + " on the pages", await(home, i -> pkg.equals(i.getPackageName())));
        // The pages' lists are diffed off the main thread: give the last ones time to arrive.
        for (int i = 0; i < 10; i++) {
            idle(100);
            Thread.sleep(25);
        }
        return home;
    }

    /** The view of an item shown in a list (a column of the home board or of an open folder). */
    static View viewOf(RecyclerView list, Predicate<LauncherItem> check) {
        for (int i = 0; i < list.getChildCount(); i++) {
            Object tag = list.getChildAt(i).getTag();
            if (tag instanceof LauncherItem && check.test((LauncherItem) tag)) return list.getChildAt(i);
        }
        return null;
    }

    /** The icon of the app with this package on the home page the board shows. */
    public static View icon(LauncherHomePage home, String pkg) {
        return viewOf(home.getBoard().getRecyclerView(home.getBoard().getFocusedColumn()), i -> pkg.equals(i.getPackageName()));
    }

    /** A point of a view in window coordinates: its centre moved by (dx, dy) times its size. */
    static float[] at(View v, float dx, float dy) {
        int[] xy = new int[2];
        v.getLocationInWindow(xy);
        return new float[]{xy[0] + v.getWidth() * (0.5f + dx), xy[1] + v.getHeight() * (0.5f + dy)};
    }

    static float[] centre(View v) {
        return at(v, 0, 0);
    }

    private static void touch(LauncherHomePage home, long down, int action, float[] p) {
        MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, p[0], p[1], 0);
        home.getWindow().getDecorView().dispatchTouchEvent(e);
        e.recycle();
    }

    /** A finger taps the middle of a view (down, up) on the window. */
    static void tap(LauncherHomePage home, View v) {
        long down = SystemClock.uptimeMillis();
        touch(home, down, MotionEvent.ACTION_DOWN, centre(v));
        idle(50);
        touch(home, down, MotionEvent.ACTION_UP, centre(v));
        idle(300);
    }

    /** A finger on the window: presses at {@code from} until the long press, slides to {@code to}, rests, lets go. */
    static void drag(LauncherHomePage home, float[] from, float[] to) {
        long down = SystemClock.uptimeMillis();
        touch(home, down, MotionEvent.ACTION_DOWN, from);
        idle(ViewConfiguration.getLongPressTimeout() + 100);
        for (int i = 1; i <= 10; i++) {
            touch(home, down, MotionEvent.ACTION_MOVE, new float[]{from[0] + (to[0] - from[0]) * i / 10, from[1] + (to[1] - from[1]) * i / 10});
            idle(20);
        }
        idle(300);
        touch(home, down, MotionEvent.ACTION_UP, to);
        idle(1000);
    }
}
