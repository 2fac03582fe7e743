/*
 * Robolectric tests of UpdateWidgetsActivity's list of widgets that are already added. storeWidget
 * binds a widget id to its own provider in the framework and inserts a matching widget_items row
 * at a given order. The test stores three widgets out of order and checks that the list follows
 * the order column. It then drags a row by its handle and removes a row, and after each step
 * checks the order saved in the database. Finally, back and the Done text each finish the editor.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.widgetsView;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SupportSQLiteDatabase;
import app.iconpack.ViewUtils;
import app.setup.WidgetListAdapter;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.LauncherDB;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Widgets editor: the added widgets in their stored order, reorder by drag, remove, back and done. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsListTest {
    private SupportSQLiteDatabase db;

    /** Installs a provider, binds widget id {@code id} to it and stores it at position {@code order}. */
    private void storeWidget(int id, int order, String label) {
        Application app = RuntimeEnvironment.getApplication();
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        // A package per label makes each widget a distinct provider whose label the row can show.
        info.provider = new ComponentName("com.example." + label, "com.example.W");
        ActivityInfo ai = new ActivityInfo();
        ai.packageName = info.provider.getPackageName(); ai.name = "com.example.W"; ai.nonLocalizedLabel = label;
        ai.applicationInfo = new ApplicationInfo(); ai.applicationInfo.packageName = ai.packageName;
        info.providerInfo = ai;
        shadowOf(AppWidgetManager.getInstance(app)).addBoundWidget(id, info);
        // order, left and right are quoted with backticks because they are SQL keywords. Bounds
        // are zero, shortcut_id is empty and id is the bound widget id.
        db.execSQL("INSERT INTO widget_items (`order`, `left`, top, `right`, bottom, package_name, title, class_name, shortcut_id, id)"
                + " VALUES (?, 0, 0, 0, 0, ?, ?, 'com.example.W', '', ?)", new Object[]{order, ai.packageName, label, id});
    }

    /**
     * Reads the ids sorted by the order column, so the list mirrors what the editor last saved.
     */
    private List<Integer> storedOrder() {
        List<Integer> ids = new ArrayList<>();
        try (Cursor c = db.query("SELECT id FROM widget_items ORDER BY `order`")) {
            while (c.moveToNext()) ids.add(c.getInt(0));
        }
        return ids;
    }

    /**
     * Each round advances the main looper 100 ms and sleeps 20 ms. Over 100 rounds that is at most
     * 10 s of looper time and about 2 s of real time.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private static void touch(RecyclerView list, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // Down time and event time are the same instant, and metaState is 0.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    @Before
    public void setUp() {
        db = LauncherDB.getInstance(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase();
        db.execSQL("DELETE FROM widget_items");
        // lastClickTime is static and would otherwise keep a value left by an earlier test.
        ReflectionHelpers.setStaticField(ViewUtils.class, "lastClickTime", -60_000L);
    }

    @Test
    public void listReorderRemoveAndDone() throws Exception {
        // The orders 3, 1, 2 mean the list must read Clock (42), Notes (43), Weather (41).
        storeWidget(41, 3, "Weather");
        storeWidget(42, 1, "Clock");
        storeWidget(43, 2, "Notes");
        UpdateWidgetsActivity a = Robolectric.buildActivity(UpdateWidgetsActivity.class).setup().get();
        RecyclerView list = a.getBinding().recyclerView;
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        // Rows exist only after layout, and findViewHolderForAdapterPosition needs them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1500);
        // In the stored order, each row named by its provider.
        WidgetListAdapter adapter = (WidgetListAdapter) list.getAdapter();
        assertEquals(42, adapter.items.get(0).getId());
        assertEquals("Clock", ((WidgetListAdapter.RowHolder) list.findViewHolderForAdapterPosition(0)).label.getText().toString());
        assertEquals("Notes", ((WidgetListAdapter.RowHolder) list.findViewHolderForAdapterPosition(1)).label.getText().toString());
        // Drag the first row by its handle below the second: the new order is stored.
        ViewGroup row = (ViewGroup) list.getChildAt(0);
        View handle = ((WidgetListAdapter.RowHolder) list.getChildViewHolder(row)).dragHandle;
        // Starts the touch at the drag handle's horizontal centre and the first row's vertical
        // centre.
        float x = handle.getLeft() + handle.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        touch(list, MotionEvent.ACTION_DOWN, x, y);
        // A 5 px move first, then a move of 1.5 row heights, ends past the middle of the second
        // row. Clock and Notes swap, so the saved order becomes 43, 42, 41.
        touch(list, MotionEvent.ACTION_MOVE, x, y + 5);
        touch(list, MotionEvent.ACTION_MOVE, x, y + row.getHeight() * 1.5f);
        touch(list, MotionEvent.ACTION_UP, x, y + row.getHeight() * 1.5f);
        waitFor(() -> storedOrder().equals(List.of(43, 42, 41)));
        // Remove the second row (Clock): its row goes from the list and from the database.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1500);
        ((WidgetListAdapter.RowHolder) list.findViewHolderForAdapterPosition(1)).removeButton.performClick();
        waitFor(() -> storedOrder().equals(List.of(43, 41)));
        assertEquals(2, adapter.getItemCount());
        // Back with no panel open, like Done, closes the editor with RESULT_OK.
        a.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // A fresh editor is built so the Done text can be checked on its own.
        UpdateWidgetsActivity b = Robolectric.buildActivity(UpdateWidgetsActivity.class).setup().get();
        b.getBinding().txtDone.performClick();
        assertTrue(b.isFinishing());
    }
}
