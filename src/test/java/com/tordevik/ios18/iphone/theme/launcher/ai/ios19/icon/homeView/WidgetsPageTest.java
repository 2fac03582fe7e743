/*
 * Tests the home screen's widgets page against the widget_items table and the shadow
 * AppWidgetManager, which setUp seeds with one clock widget under id 61. The test builds the home
 * page with window focus and waits for a WidgetHostView to appear in widgetsContainer. It then
 * drives the edit button, a long press, the remove badge and back, checking button visibility, the
 * widgetsOverlay flag and the stored rows. waitFor pumps the main looper in 100 ms steps with
 * short real sleeps and fails if the condition never holds.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.sqlite.db.SupportSQLiteDatabase;
import app.iconpack.ViewUtils;
import app.widget.host.WidgetHostView;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.R;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.LauncherDB;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.Preferences;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.widgetsView.UpdateWidgetsActivity;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Home screen's widgets page: the stored widgets, a long press starts editing, remove, edit opens the editor. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsPageTest {
    /**
     * The writable database behind LauncherDB, kept to seed widget_items and read it back after
     * the removal.
     */
    private SupportSQLiteDatabase db;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        Preferences.INSTANCE.setCurrentIntroScreen(app, 3);
        ReflectionHelpers.setStaticField(ViewUtils.class, "lastClickTime", -60_000L);
        db = LauncherDB.getInstance(app).getOpenHelper().getWritableDatabase();
        // Emptied first, so only the row inserted below is on the page.
        db.execSQL("DELETE FROM widget_items");
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName("com.example.clock", "com.example.clock.ClockWidget");
        info.minHeight = 300;
        ActivityInfo ai = new ActivityInfo();
        ai.packageName = "com.example.clock"; ai.name = "com.example.clock.ClockWidget"; ai.nonLocalizedLabel = "Clock";
        ai.applicationInfo = new ApplicationInfo(); ai.applicationInfo.packageName = "com.example.clock";
        info.providerInfo = ai;
        // Binds id 61 to this provider; the inserted row carries the same id, so the page can
        // resolve the row to provider info.
        shadowOf(AppWidgetManager.getInstance(app)).addBoundWidget(61, info);
        // The column names order, left, right, top and bottom are quoted with backticks.
        db.execSQL("INSERT INTO widget_items (`order`, `left`, top, `right`, bottom, package_name, title, class_name, shortcut_id, id)"
                + " VALUES (1, 0, 0, 0, 0, 'com.example.clock', 'Clock', 'com.example.clock.ClockWidget', '', 61)");
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds of 100 ms of looper time and 20 ms of real sleep; the final assertion
        // fails the test if the condition never holds.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private static WidgetHostView firstWidget(ViewGroup container) {
        // Returns the first WidgetHostView child and skips other children; returns null when the
        // container holds none.
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i) instanceof WidgetHostView) return (WidgetHostView) container.getChildAt(i);
        }
        return null;
    }

    @Test
    public void storedWidgetsShowLongPressEditsBadgeRemoves() throws Exception {
        // The home screen in front, with window focus as on a device.
        LauncherHomePage home = Robolectric.buildActivity(LauncherHomePage.class).setup().windowFocusChanged(true).get();
        ViewGroup container = home.getWidgetBinding().widgetsContainer;
        // The widgets are added after setup, so the test waits before reading them.
        waitFor(() -> firstWidget(container) != null);
        WidgetHostView widget = firstWidget(container);
        assertEquals(61, widget.getAppWidgetId());
        assertEquals("com.example.clock.ClockWidget", widget.getAppWidgetInfo().provider.getClassName());
        // The view keeps the stored item, whose id matches the database row.
        assertEquals(61, widget.getMWidgetItem().getId());
        // "Edit" opens the widgets editor.
        home.getWidgetBinding().editWidgetsButton.performClick();
        // getNextStartedActivity takes the intent off the shadow's queue.
        assertEquals(UpdateWidgetsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // A long press on the widget starts editing: Done and Add show, and the remove badge.
        View badge = widget.findViewById(R.id.bg);
        // The remove badge stays hidden until editing starts.
        assertEquals(View.GONE, badge.getVisibility());
        long t = SystemClock.uptimeMillis();
        // Only a DOWN at (40, 40) is sent, with no UP, so the touch is still held when the
        // long-press timeout comes due.
        widget.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 40, 40, 0));
        // One second of looper time passes the long-press timeout, so the long press fires while
        // the touch is held.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(home.widgetsOverlay);
        assertEquals(View.VISIBLE, home.getWidgetBinding().doneWidgetsButton.getVisibility());
        assertEquals(View.VISIBLE, home.getWidgetBinding().addWidgetsButton.getVisibility());
        assertEquals(View.VISIBLE, badge.getVisibility());
        // The badge removes the widget: its row is deleted and the page no longer shows it.
        badge.performClick();
        // Waits for the view to leave the container before checking the table.
        waitFor(() -> firstWidget(container) == null);
        // try-with-resources closes the cursor.
        try (Cursor c = db.query("SELECT id FROM widget_items")) {
            // No rows are left, because the only stored widget was deleted.
            assertEquals(0, c.getCount());
        }
        // Back leaves the editing state.
        home.getOnBackPressedDispatcher().onBackPressed();
        // The widgetsOverlay flag is cleared when editing ends.
        assertFalse(home.widgetsOverlay);
        assertEquals(View.VISIBLE, home.getWidgetBinding().editWidgetsButton.getVisibility());
    }
}
