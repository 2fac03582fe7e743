/*
 * Runs one scenario across three activities. LauncherHomePage is started and then stopped, and the
 * settings hub opens GeneralSettingActivity from its General row. After back, the values changed
 * there are checked in Preferences and Constants. Resuming the hub then consumes the auto-arrange
 * request, and restarting the home controller checks that the rebuilt page hides the navigation
 * bar and sizes icon labels from the saved scale. SettingsKit.freshStart runs both before and
 * after, so its state does not cross tests.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.TypedValue;
import android.view.WindowInsets;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.binding.SwitchSettingsBinding;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.R;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.Constants;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.Preferences;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView.LauncherHomePage;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** General settings from the hub: icon scale and switches are saved on back and read by the home page and hub. */
@RunWith(RobolectricTestRunner.class)
public class GeneralSettingsTest {
    @Before
    @After
    public void freshStart() {
        SettingsKit.freshStart();
    }

    @Test
    public void scaleAndSwitchesAreSavedOnBackAndUsedByTheHome() throws Exception {
        // Auto-arrange is switched off first, so the later click turns it on and the hub's resume
        // can be seen clearing it.
        Preferences.INSTANCE.setAutoArrangeHome(SettingsKit.app(), false);
        SettingsKit.install("com.example.notes", "Notes", 1);
        ActivityController<LauncherHomePage> homeController = Robolectric.buildActivity(LauncherHomePage.class).setup();
        LauncherHomePage before = homeController.get();
        // Before any change, the home window still requests the navigation bar, and the mask
        // isolates that bit.
        assertNotEquals(0, before.getWindow().getInsetsController().getRequestedVisibleTypes() & WindowInsets.Type.navigationBars());
        // Stopped but not destroyed, so the same controller can be restarted at the end.
        homeController.pause().stop();
        ActivityController<SettingsActivity> hubController = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity hub = hubController.get();
        hub.getBinding().txtGeneral.performClick();
        // Under Robolectric the hub's click only records the intent, and that intent is then used
        // to build the settings screen.
        Intent open = shadowOf(hub).getNextStartedActivity();
        GeneralSettingActivity a = Robolectric.buildActivity(GeneralSettingActivity.class, open).setup().get();
        SwitchSettingsBinding b = a.getBinding();
        // first run: 120% (the stored scale 1.2), fixed text
        assertEquals(120f, b.sliderIcons.getValue(), 0f);
        assertEquals("120%", b.txtScaleValue.getText().toString());
        assertFalse(b.flexibleTextSwitch.isChecked());

        // Slider values are percentages: 80 gives a preview icon scale of 0.8.
        b.sliderIcons.setValue(80f); // LayoutSliderListener 3
        assertEquals("80%", b.iconScaleText.getText().toString());
        assertEquals(0.8f, b.iconPreview.getScaleX(), 1e-4f);
        assertEquals(1f, b.labelView.getScaleX(), 0f); // the label keeps its scale while the text is not flexible
        b.flexibleTextSwitch.performClick(); // SettingCheckedListener 0: the label counter-scales
        // With flexible text on, the label scales by 1 / 0.8 = 1.25, so its visible size holds
        // while the icon shrinks.
        assertEquals(1.25f, b.labelView.getScaleX(), 1e-4f);
        b.autoArrangeSwitch.performClick();
        b.hideNavigationSwitch.performClick();
        // Cleared here so the assertion after back proves that the back handler set it again.
        Constants.INSTANCE.setUpdateHomePage(false);

        b.toolbarBack.performClick(); // back: FragmentBackCallback 5 saves and finishes
        assertTrue(a.isFinishing());
        // The scale is stored as a fraction, so 80% is saved as 0.8.
        assertEquals(0.8f, Preferences.INSTANCE.getIconScale(a), 1e-4f);
        assertTrue(Preferences.INSTANCE.isFlexibleTextSize(a));
        assertTrue(Preferences.INSTANCE.isHideNavigationBar(a));
        assertTrue(Constants.INSTANCE.getUpdateHomePage());
        // auto-arrange is a one-time request the hub carries out when it comes back
        assertTrue(Preferences.INSTANCE.isAutoArrangeHome(a));
        // Pausing and resuming the hub makes it carry out the request, and the flag is cleared
        // afterwards.
        hubController.pause().resume();
        assertFalse(Preferences.INSTANCE.isAutoArrangeHome(a));

        // back on the home page: it is built anew, its icon labels follow the flexible text
        // (11sp / 0.8) and the navigation bar is hidden
        homeController.restart().start().resume();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        LauncherHomePage home = homeController.get();
        // The restart yields a different instance, so the page was recreated and not reused.
        assertNotSame(before, home);
        SettingsKit.waitFor("home pages", () -> SettingsKit.homeIds(home).contains(SettingsKit.id("com.example.notes")));
        assertEquals(0, home.getWindow().getInsetsController().getRequestedVisibleTypes() & WindowInsets.Type.navigationBars());
        // The page's children exist only after SettingsKit.layout. The title is taken from the
        // child whose tag is the Notes LauncherItem.
        RecyclerView page = home.getBoard().getRecyclerView(LauncherHomePage.FIRST_PAGE_COLUMN);
        SettingsKit.layout(page);
        TextView title = null;
        for (int c = 0; c < page.getChildCount(); c++) {
            Object tag = page.getChildAt(c).getTag();
            if (tag instanceof LauncherItem && "com.example.notes".equals(((LauncherItem) tag).getPackageName()))
                title = page.getChildAt(c).findViewById(R.id.home_icon_title);
        }
        assertNotNull("Notes on the first home page", title);
        // Expected size: 11sp divided by the 0.8 scale gives 13.75sp, converted to pixels for this
        // display, with a tolerance of 0.01.
        float expected = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11f / 0.8f, home.getResources().getDisplayMetrics());
        assertEquals(expected, title.getTextSize(), 0.01f);
    }
}
