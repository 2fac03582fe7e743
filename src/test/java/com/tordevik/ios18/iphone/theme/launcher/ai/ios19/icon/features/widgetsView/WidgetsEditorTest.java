package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.widgetsView;

import static org.junit.Assert.*;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import java.time.Duration;

/** Widgets editor: the picker lists an installed provider, its preview pager, adding binds it and closes the panels. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsEditorTest {
    @Test
    public void addAnInstalledWidget() throws Exception {
        AppWidgetManager manager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName("com.example.clock", "com.example.clock.ClockWidget");
        info.minWidth = 200; info.minHeight = 100;
        android.content.pm.ActivityInfo ai = new android.content.pm.ActivityInfo();
        ai.packageName = "com.example.clock"; ai.name = "com.example.clock.ClockWidget"; ai.nonLocalizedLabel = "Clock";
        ai.applicationInfo = new android.content.pm.ApplicationInfo(); ai.applicationInfo.packageName = "com.example.clock";
        info.providerInfo = ai;
        Shadows.shadowOf(manager).addInstalledProvider(info);
        UpdateWidgetsActivity a = Robolectric.buildActivity(UpdateWidgetsActivity.class).setup().get();
        for (int i = 0; i < 20; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            Thread.sleep(50);
        }
        assertEquals(View.VISIBLE, a.getBinding().addWidgetButton.getVisibility());
        a.getBinding().addWidgetButton.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView list = a.getBinding().panelB.widgetList;
        assertNotNull(list.getAdapter());
        assertEquals(1, list.getAdapter().getItemCount()); // one app section
        assertEquals(0f, a.getBinding().panelB.root.getY(), 0.5f);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        assertTrue(list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0f, a.getBinding().panelA.root.getY(), 0.5f);
        assertEquals(View.VISIBLE, a.getBinding().panelA.contentPanel.getVisibility());
        assertEquals(1, a.getBinding().panelA.widgetPager.getAdapter().getItemCount());
        a.getBinding().panelA.addWidgetButton.performClick();
        for (int i = 0; i < 10; i++) { Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); Thread.sleep(50); }
        assertTrue(a.getBinding().panelA.root.getY() > 100);
        assertTrue(a.getBinding().panelB.root.getY() > 100);
    }
}
