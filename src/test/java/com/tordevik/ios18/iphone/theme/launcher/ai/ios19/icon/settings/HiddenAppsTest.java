/*
 * Installs three apps through SettingsKit and walks through HiddenAppScreen: it hides Maps,
 * applies each option of the filter sheet, then starts the home screen again. shown reads which of
 * the three apps the adapter lists, and filter drives the sheet. waitFor bridges the gap between a
 * click and the stored or refreshed list. The recent filter is expected to list only Notes.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings;

import static com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.SettingsKit.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.view.View;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textview.MaterialTextView;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.R;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView.LauncherHomePage;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Hidden apps: hiding an app from the settings hub's screen, its filter sheet, and the home screen without it. */
@RunWith(RobolectricTestRunner.class)
public class HiddenAppsTest {
    @Before
    public void setUp() {
        freshStart();
        install(NOTES, "Notes", 2);
        install(MAPS, "Maps", 60);
        install(CLOCK, "Clock", 90);
    }

    @After
    public void forgetDatabase() {
        freshStart();
    }

    private static final String NOTES = "com.example.notes", MAPS = "com.example.maps", CLOCK = "com.example.clock";

    private static List<String> shown(HiddenAppScreen s) {
        // Gives the three apps' ids as the adapter now lists them, in a form comparable with
        // id(...) values.
        return listed(s.adapter, NOTES, MAPS, CLOCK);
    }

    /** Opens the filter sheet, picks an option and applies it. */
    private static void filter(HiddenAppScreen s, int option) {
        s.getBinding().btnBack.performClick(); // the "Filter" text of the toolbar
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(option).performClick();
        MaterialTextView chosen = sheet.findViewById(option);
        // A chosen option shows a drawable at its end (compound index 2, the right side), which
        // marks the selection before it is applied.
        assertNotNull(chosen.getCompoundDrawables()[2]);
        // Clicking the view with id filterAll applies the chosen option and dismisses the sheet.
        sheet.findViewById(R.id.filterAll).performClick();
        assertFalse(sheet.isShowing());
    }

    @Test
    public void hideAnAppThenFilterAndTheHomeScreenLeavesItOut() throws Exception {
        startHome(NOTES, MAPS, CLOCK);
        HiddenAppScreen s = openFromHub(HiddenAppScreen.class, hub -> hub.getBinding().txtHiddenApps);
        waitFor("all apps listed", () -> shown(s).size() == 3);
        MaterialSwitch hide = appRow(s.getBinding().hiddenAppRecyclerView, MAPS).findViewById(R.id.app_list_status);
        assertFalse(hide.isChecked());
        hide.performClick(); // hide Maps
        // The switch only starts the write, so the loop waits until the screen's allItems holds
        // Maps with its hidden flag set.
        waitFor("Maps stored as hidden", () -> {
            for (Object o : s.allItems) if (((LauncherItem) o).getId().equals(id(MAPS))) return ((LauncherItem) o).isAppHide();
            return false;
        });

        filter(s, R.id.recentButton); // installed in the last 30 days
        waitFor("recent", () -> shown(s).equals(List.of(id(NOTES))));
        filter(s, R.id.hiddenButton);
        waitFor("hidden (and only Maps: a recycled row must not hide another app)", () -> shown(s).equals(List.of(id(MAPS))));
        filter(s, R.id.allButton);
        waitFor("all", () -> shown(s).size() == 3);
        // Back on the all filter, the empty-list notice stays gone.
        assertEquals(View.GONE, s.getBinding().noHiddenApp.getVisibility());

        // The home screen, started again, leaves Maps out.
        LauncherHomePage home = startHome(NOTES, CLOCK);
        // startHome is given only the apps expected on the home screen, and Maps must not be among
        // its items.
        assertFalse(homeIds(home).contains(id(MAPS)));
    }
}
