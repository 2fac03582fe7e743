/*
 * Tests the app library settings screen, reached from the settings hub through SettingsKit
 * helpers. Each test starts from freshStart(), installs Mail and Photos and starts the home page
 * with both. The hub row used decides the screen's mode. In the icon and name modes the manage
 * button is hidden, and a tap on Photos starts ChangeAppScreen with the mode and the app. In
 * manage mode, a dialog adds folders and refuses a name already stored, and a sheet moves Photos
 * into a chosen folder and back to its default one. Each move is awaited first in the view model's
 * categories, then in the row shown on screen.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings;

import static com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.SettingsKit.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import app.home.LauncherViewModel;
import com.google.android.material.textview.MaterialTextView;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.R;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.CategoryItem;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** App library settings: its three modes from the hub, new folders, and moving an app into one. */
@RunWith(RobolectricTestRunner.class)
public class AppLibraryTest {
    @Before
    public void setUp() throws Exception {
        // Resets first, so no state from an earlier test class is carried in.
        freshStart();
        install("com.example.mail", "Mail", 5);
        install("com.example.photos", "Photos", 5);
        startHome("com.example.mail", "com.example.photos");
    }

    @After
    public void forgetDatabase() {
        // Resets again, so this class leaves nothing behind.
        freshStart();
    }

    private static String category(LauncherViewModel vm) {
        List<LauncherItem> items = vm.categories.getValue(); // the list the screen observes
        // Finds Photos by the id that SettingsKit's id() gives its package and returns its
        // category name; returns null while the list is empty or Photos is absent.
        if (items != null) for (LauncherItem i : items) if (i.getId().equals(id("com.example.photos"))) return i.getCategoryName();
        return null;
    }

    /** The category line of Photos' row in the open list. */
    private static String shown(AppLibraryScreen s) {
        // String.valueOf keeps a null text from throwing while the row is not yet bound.
        return String.valueOf(((android.widget.TextView) appRow(s.getBinding().appList, "com.example.photos").findViewById(R.id.app_list_detail)).getText());
    }

    private static CategoryItem work(AppLibraryScreen s) {
        // Looks through the screen's items for a category named exactly Work; returns null until
        // it is stored.
        for (Object c : s.items) if ("Work".equals(((CategoryItem) c).getCategoryName())) return (CategoryItem) c;
        return null;
    }

    private static AppLibraryScreen open(java.util.function.Function<SettingsActivity, View> hubRow) throws Exception {
        // The hub row passed in decides which mode the screen opens in.
        AppLibraryScreen s = openFromHub(AppLibraryScreen.class, hubRow);
        // Waits until both test apps are listed before any tap.
        waitFor("apps listed", () -> listed(s.categoryAdapter, "com.example.mail", "com.example.photos").size() == 2);
        return s;
    }

    @Test
    public void changeIconAndChangeNameModesOpenTheTappedApp() throws Exception {
        for (String mode : new String[] {"CHANGE_APP_ICON", "CHANGE_APP_NAME"}) {
            // txtChangeLog opens the icon mode and txtClearIconCache opens the name mode.
            AppLibraryScreen s = open(hub -> mode.equals("CHANGE_APP_ICON") ? hub.getBinding().txtChangeLog : hub.getBinding().txtClearIconCache);
            // The manage button is hidden in both of these modes.
            assertEquals(View.GONE, s.getBinding().manage.getVisibility());
            assertEquals(s.getString(mode.equals("CHANGE_APP_ICON") ? R.string.select_icon : R.string.select_name), s.getBinding().txtTitle.getText().toString());
            appRow(s.getBinding().appList, "com.example.photos").performClick();
            // The shadow records the started activity, which is read off its queue here.
            Intent change = shadowOf(s).getNextStartedActivity();
            assertEquals(ChangeAppScreen.class.getName(), change.getComponent().getClassName());
            assertEquals(mode, change.getStringExtra("SCREEN_TYPE"));
            // The app is passed as a serializable LauncherItem under APP_DATA.
            assertEquals(id("com.example.photos"), ((LauncherItem) change.getSerializableExtra("APP_DATA")).getId());
        }
    }

    @Test
    public void addAFolderRefuseADuplicateAndMoveAnAppIntoIt() throws Exception {
        AppLibraryScreen s = open(hub -> hub.getBinding().txtAppManager);
        assertEquals(View.VISIBLE, s.getBinding().manage.getVisibility());
        // The same name is tried twice: the first attempt must store it and the second must be
        // refused.
        for (int attempt = 0; attempt < 2; attempt++) {
            s.getBinding().manage.performClick();
            Dialog d = ShadowDialog.getLatestDialog();
            d.findViewById(R.id.txtAddFolder).performClick(); // the new-folder form
            assertEquals(View.VISIBLE, d.findViewById(R.id.layoutNewFolder).getVisibility());
            EditText name = d.findViewById(R.id.editFolderName);
            name.setText("Work");
            d.findViewById(R.id.saveFolder).performClick();
            if (attempt == 0) {
                // Saving a new name closes the dialog.
                assertFalse(d.isShowing());
                waitFor("Work stored", () -> work(s) != null);
            } else { // the same name again: the input says so, the dialog stays
                // Lets pending work run before checking that the dialog stayed open.
                idle(50);
                assertTrue(d.isShowing());
                assertEquals(s.getString(R.string.category_name_exists), String.valueOf(name.getError()));
                // Closed by hand, since a refused save leaves it showing.
                d.dismiss();
            }
        }

        // Tap Photos: the folder sheet; choose Work and move.
        appRow(s.getBinding().appList, "com.example.photos").performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView folders = sheet.findViewById(R.id.categoryList);
        // Waits for at least one folder row, then lays the sheet out so its children exist to be
        // scanned.
        waitFor("folders listed", () -> folders.getAdapter().getItemCount() >= 1);
        layout(folders.getRootView());
        for (int i = 0; i < folders.getChildCount(); i++) {
            // Clicks each row whose title reads Work.
            if ("Work".contentEquals(((MaterialTextView) folders.getChildAt(i).findViewById(R.id.app_list_title)).getText())) folders.getChildAt(i).performClick();
        }
        assertEquals("Work", s.selectedCategory.getCategoryName());
        // Once a folder other than the default is chosen, the default-folder option shows.
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.defaultCategoryView).getVisibility());
        // resetView applies the move and closes the sheet.
        sheet.findViewById(R.id.resetView).performClick();
        assertFalse(sheet.isShowing());
        LauncherViewModel vm = s.getMainViewModel();
        // The data change is awaited first, then the redrawn row.
        waitFor("Photos in Work", () -> "Work".equals(category(vm)));
        waitFor("the open list shows Work", () -> shown(s).equals("Work"));

        // Again: its default folder, then move; Photos is back in the folder of its kind.
        appRow(s.getBinding().appList, "com.example.photos").performClick();
        sheet = ShadowDialog.getLatestDialog();
        // Choosing the default folder hides its own option and selects a category other than Work.
        sheet.findViewById(R.id.defaultCategoryView).performClick();
        assertEquals(View.GONE, sheet.findViewById(R.id.defaultCategoryView).getVisibility());
        assertNotEquals("Work", s.selectedCategory.getCategoryName());
        // Kept for comparison, because this name depends on the app's kind.
        String kind = s.selectedCategory.getCategoryName();
        sheet.findViewById(R.id.resetView).performClick();
        waitFor("Photos back", () -> kind.equals(category(vm)));
        waitFor("the open list shows it", () -> shown(s).contains(kind));
    }

    @Test
    public void aFolderNameTypedWithSpacesAroundAnExistingOneIsRefused() throws Exception {
        AppLibraryScreen s = open(hub -> hub.getBinding().txtAppManager);
        // The order matters: "Trips" must be stored before " Trips " is tried.
        for (String typed : new String[] {"Trips", " Trips "}) {
            s.getBinding().manage.performClick();
            Dialog d = ShadowDialog.getLatestDialog();
            d.findViewById(R.id.txtAddFolder).performClick();
            EditText name = d.findViewById(R.id.editFolderName);
            name.setText(typed);
            d.findViewById(R.id.saveFolder).performClick();
            if (typed.equals("Trips")) {
                waitFor("Trips stored", () -> {
                    for (Object c : s.items) if ("Trips".equals(((CategoryItem) c).getCategoryName())) return true;
                    return false;
                });
            } else { // the name is stored trimmed, so " Trips " is Trips again: refused, the dialog stays
                // Lets pending work run before checking the refusal.
                idle(50);
                assertTrue(d.isShowing());
                assertEquals(s.getString(R.string.category_name_exists), String.valueOf(name.getError()));
            }
        }
    }
}
