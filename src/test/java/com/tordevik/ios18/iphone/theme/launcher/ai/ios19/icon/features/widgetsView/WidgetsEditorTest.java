/*
 * Robolectric tests of adding a widget through UpdateWidgetsActivity. Two shadows make the
 * framework act more like a device: AppWidgetManager binds only when binding is allowed, and
 * AppWidgetHost hands out a new id on each allocation. pickTheWidget drives the picker from the
 * add button through panel B's app section to panel A's add button. askedToBind checks that the
 * system bind dialog was requested and that nothing has been bound or saved yet. One test cancels
 * the dialog, retries under a new id and allows it, then checks the stored row, the editor's list
 * and the home widgets page. The other lets the widget bind directly and saves it only after the
 * configure result arrives.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.widgetsView;

import static org.junit.Assert.*;

import android.app.Activity;
import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SupportSQLiteDatabase;
import app.widget.host.WidgetHostView;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.Preferences;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView.LauncherHomePage;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.LauncherDB;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAppWidgetHost;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.util.ReflectionHelpers;
import java.time.Duration;

/** Widgets editor: the picker lists an installed provider, its preview pager, adding binds and saves it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {WidgetsEditorTest.DeviceWidgetManager.class, WidgetsEditorTest.DeviceWidgetHost.class})
public class WidgetsEditorTest {
    /** As on a device: bindAppWidgetIdIfAllowed binds only when the app may bind (Robolectric's binds always). */
    @Implements(AppWidgetManager.class)
    public static class DeviceWidgetManager extends ShadowAppWidgetManager {
        @Implementation
        protected boolean bindAppWidgetIdIfAllowed(int id, ComponentName provider, Bundle options) {
            // Reads the flag that setAllowedToBindAppWidgets sets. When it is false, the &&
            // short-circuits and returns false before super runs, so no binding happens and the
            // activity must ask through the bind dialog.
            return ReflectionHelpers.<Boolean>getStaticField(ShadowAppWidgetManager.class, "allowedToBindWidgets")
                    && super.bindAppWidgetIdIfAllowed(id, provider, options);
        }
    }

    /** As on a device: each allocation gives a fresh widget id (Robolectric's host gives one fixed id). */
    @Implements(AppWidgetHost.class)
    public static class DeviceWidgetHost extends ShadowAppWidgetHost {
        /**
         * The counter is static and is not reset in setUp, so ids only grow: the first allocation
         * gives 101, the next 102. The retry test relies on two allocations differing.
         */
        private static int lastId = 100;

        @Implementation
        protected int allocateAppWidgetId() {
            return ++lastId;
        }
    }

    private AppWidgetManager manager;
    private SupportSQLiteDatabase db;

    @Before
    public void setUp() {
        manager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
        // The writable database behind the app's Room instance. saved() and the final row check
        // query it directly.
        db = LauncherDB.getInstance(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase();
        // Empties widget_items so that saved() and the row count see only rows written by the
        // current test.
        db.execSQL("DELETE FROM widget_items");
        // lastClickTime is static and would otherwise keep a value left by an earlier test.
        org.robolectric.util.ReflectionHelpers.setStaticField(app.iconpack.ViewUtils.class, "lastClickTime", -60_000L);
    }

    // Registers a single installed provider labelled "Clock". A null configure means the widget
    // has no configure activity. The second test passes a Configure component instead.
    private AppWidgetProviderInfo install(ComponentName configure) {
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName("com.example.clock", "com.example.clock.ClockWidget");
        info.minWidth = 200; info.minHeight = 100; info.configure = configure;
        android.content.pm.ActivityInfo ai = new android.content.pm.ActivityInfo();
        ai.packageName = "com.example.clock"; ai.name = "com.example.clock.ClockWidget"; ai.nonLocalizedLabel = "Clock";
        ai.applicationInfo = new android.content.pm.ApplicationInfo(); ai.applicationInfo.packageName = "com.example.clock";
        info.providerInfo = ai;
        Shadows.shadowOf(manager).addInstalledProvider(info);
        return info;
    }

    // Polls up to 100 rounds. Each round advances the main looper by 300 ms and sleeps 30 ms of
    // real time so that work on other threads can finish. That is at most 30 s of looper time and
    // about 3 s of real time, and the final assert fails if the condition never held.
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            Thread.sleep(30);
        }
        assertTrue(done.getAsBoolean());
    }

    private boolean saved() {
        try (Cursor c = db.query("SELECT id FROM widget_items WHERE class_name = 'com.example.clock.ClockWidget'")) {
            // moveToFirst is false on an empty cursor, so this reports whether any row exists for
            // the clock provider's class.
            return c.moveToFirst();
        }
    }

    /** Add button, the app's section in panel B, its widget in panel A, then panel A's add button. */
    private UpdateWidgetsActivity pickTheWidget() throws Exception {
        return pickTheWidget(Robolectric.buildActivity(UpdateWidgetsActivity.class).setup().get());
    }

    // Takes an existing activity so the retry can pick again in the same editor after a cancelled
    // bind.
    private UpdateWidgetsActivity pickTheWidget(UpdateWidgetsActivity a) throws Exception {
        waitFor(() -> a.getBinding().addWidgetButton.getVisibility() == View.VISIBLE);
        a.getBinding().addWidgetButton.performClick();
        // Lets the posted work and animations on the main looper complete before panel B's
        // position and list are checked.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView list = a.getBinding().panelB.widgetList;
        assertNotNull(list.getAdapter());
        assertEquals(1, list.getAdapter().getItemCount()); // one app section
        assertEquals(0f, a.getBinding().panelB.root.getY(), 0.5f);
        // A RecyclerView creates child rows only on layout. Measuring exactly 1080×2000 and laying
        // out makes row 0 exist so it can be clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        assertTrue(list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0f, a.getBinding().panelA.root.getY(), 0.5f);
        assertEquals(View.VISIBLE, a.getBinding().panelA.contentPanel.getVisibility());
        assertEquals(1, a.getBinding().panelA.widgetPager.getAdapter().getItemCount());
        a.getBinding().panelA.addWidgetButton.performClick();
        // After the add, both panels must have moved more than 100 px down. The test waits because
        // they get there over time.
        waitFor(() -> a.getBinding().panelA.root.getY() > 100 && a.getBinding().panelB.root.getY() > 100);
        return a;
    }

    /** The system bind dialog asked for (request 111): nothing is bound or saved before it answers. */
    private ShadowActivity.IntentForResult askedToBind(UpdateWidgetsActivity a, AppWidgetProviderInfo info) throws Exception {
        ShadowActivity.IntentForResult bind = Shadows.shadowOf(a).getNextStartedActivityForResult();
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_BIND, bind.intent.getAction());
        assertEquals(111, bind.requestCode);
        assertEquals(info.provider, bind.intent.getParcelableExtra("appWidgetProvider"));
        // The id the activity allocated (selectedWidgetIndex) must be the id carried in the bind
        // request.
        assertEquals(a.selectedWidgetIndex, bind.intent.getIntExtra("appWidgetId", -1));
        // Gives any background save time to run first, so the null and false checks below mean
        // nothing happened rather than nothing yet.
        Thread.sleep(300);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertNull(manager.getAppWidgetInfo(a.selectedWidgetIndex));
        assertFalse(saved());
        return bind;
    }

    @Test
    public void addAnInstalledWidgetThroughTheSystemBindDialog() throws Exception {
        AppWidgetProviderInfo info = install(null);
        UpdateWidgetsActivity a = pickTheWidget();
        // Binding without asking is refused: the system bind dialog is asked for; cancel stores nothing.
        ShadowActivity.IntentForResult bind = askedToBind(a, info);
        int cancelled = a.selectedWidgetIndex;
        // Delivers the dialog's answer to the activity as a cancelled result for the bind request.
        Shadows.shadowOf(a).receiveResult(bind.intent, Activity.RESULT_CANCELED, new Intent());
        Thread.sleep(300);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(saved());
        assertEquals(0, a.getBinding().recyclerView.getAdapter().getItemCount());
        // Again, under a fresh id; allow: the system binds it, the widget is saved and the editor's list shows it.
        bind = askedToBind(pickTheWidget(a), info);
        assertNotEquals(cancelled, a.selectedWidgetIndex);
        // Does what the system dialog does on allow: binds the id in the manager before RESULT_OK
        // is delivered.
        Shadows.shadowOf(manager).bindAppWidgetId(a.selectedWidgetIndex, info.provider);
        Shadows.shadowOf(a).receiveResult(bind.intent, Activity.RESULT_OK, new Intent());
        waitFor(this::saved);
        waitFor(() -> a.getBinding().recyclerView.getAdapter().getItemCount() == 1);
        try (Cursor c = db.query("SELECT id FROM widget_items")) {
            assertTrue(c.moveToFirst());
            assertEquals(a.selectedWidgetIndex, c.getInt(0));
            // A single row whose id is the second allocation shows that the cancelled attempt left
            // nothing behind.
            assertEquals(1, c.getCount());
        }
        // The home screen's widgets page shows it.
        Preferences.INSTANCE.setCurrentIntroScreen(RuntimeEnvironment.getApplication(), 3);
        // Built after the intro step is stored, so the home page opens normally and loads the
        // saved widget onto its widgets page.
        android.view.ViewGroup page = Robolectric.buildActivity(LauncherHomePage.class).setup().get().getWidgetBinding().widgetsContainer;
        waitFor(() -> {
            for (int i = 0; i < page.getChildCount(); i++) {
                if (page.getChildAt(i) instanceof WidgetHostView && ((WidgetHostView) page.getChildAt(i)).getAppWidgetId() == a.selectedWidgetIndex) return true;
            }
            return false;
        });
    }

    @Test
    public void aWidgetWithAConfigureActivityIsSavedOnlyOnceConfigured() throws Exception {
        install(new ComponentName("com.example.clock", "com.example.clock.Configure"));
        // With binding allowed, DeviceWidgetManager lets the bind succeed, so no dialog is
        // requested. The widget still waits for its configure activity.
        Shadows.shadowOf(manager).setAllowedToBindAppWidgets(true);
        UpdateWidgetsActivity a = pickTheWidget();
        assertNull(Shadows.shadowOf(a).getNextStartedActivityForResult()); // bound without asking
        Thread.sleep(300);
        assertFalse(saved());
        // The configure activity's result (request 51) adds the widget.
        a.onActivityResult(51, Activity.RESULT_OK, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, a.selectedWidgetIndex));
        waitFor(this::saved);
    }
}
