/*
 * Drives ChangeAppScreen under Robolectric against one fake installed Notes activity, then checks
 * the launcher item stored afterwards. setUp registers the package and its launcher activity with
 * the shadow package manager and LauncherApps, and stores intro screen 3, all before any activity
 * starts. Each test gets the Notes LauncherItem through notesOnHome and opens ChangeAppScreen with
 * it as the APP_DATA extra plus a SCREEN_TYPE. After editing, it calls save, which waits for the
 * screen to finish. Calling notesOnHome again builds a new home page, so its item shows what was
 * saved.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.*;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import app.home.DragItemAdapter;
import com.android.cropper.CropDriver;
import com.android.cropper.model.CropDataSaved;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.R;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.LauncherDB;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.Constants;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.Preferences;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView.HomeScreenDriver;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView.LauncherHomePage;
import java.io.File;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** Change an app (ChangeAppScreen): its name edited, restored and saved; a picked and cropped image as its icon; the home screen shows both. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-420dpi")
public class ChangeAppScreenTest {
    /**
     * Item id of the Notes entry: the package name, a slash, then the activity class name,
     * matching the ActivityInfo registered in setUp.
     */
    private static final String NOTES = "com.example.notes/com.example.notes.Main";
    private Application app;

    @Before
    public void setUp() {
        // Cleared so the database singleton is built anew for this test's application instead of
        // being reused from an earlier test.
        LauncherDB.instance = null;
        app = RuntimeEnvironment.getApplication();
        PackageInfo pi = new PackageInfo();
        pi.packageName = "com.example.notes";
        pi.applicationInfo = new ApplicationInfo();
        pi.applicationInfo.packageName = pi.packageName;
        ActivityInfo ai = new ActivityInfo();
        // The nonLocalizedLabel "Notes" is the default title that restore is expected to bring
        // back later.
        ai.packageName = pi.packageName; ai.name = "com.example.notes.Main"; ai.applicationInfo = pi.applicationInfo; ai.nonLocalizedLabel = "Notes";
        pi.activities = new ActivityInfo[]{ai};
        Shadows.shadowOf(app.getPackageManager()).installPackage(pi);
        // LauncherActivityInfo is built reflectively from an internal record that wraps the same
        // ActivityInfo and the current user.
        Object internal = new LauncherActivityInfoInternal(ai, new IncrementalStatesInfo(false, 1f, 0L), Process.myUserHandle());
        LauncherActivityInfo lai = ReflectionHelpers.callConstructor(LauncherActivityInfo.class, ClassParameter.from(Context.class, app), ClassParameter.from(LauncherActivityInfoInternal.class, internal));
        // Adding it to the shadow LauncherApps for this user makes a LauncherApps query return the
        // Notes activity.
        Shadows.shadowOf(app.getSystemService(LauncherApps.class)).addActivity(Process.myUserHandle(), lai);
        Preferences.INSTANCE.setCurrentIntroScreen(app, 3);
    }

    @After
    public void forgetDatabase() {
        // Dropped again so the next test or test class does not inherit this test's database.
        LauncherDB.instance = null;
    }

    /** Starts the home screen and returns the Notes item on its pages (waits, bounded, for the load). */
    private LauncherHomePage home;

    /**
     * Each turn calls CropDriver.idle to let posted work run, then scans every page adapter for
     * the Notes id, skipping adapters whose items are still null. The deadline is 120 seconds of
     * wall-clock time. The started activity is kept in home so the icon test can find its view
     * later. Each call builds a new LauncherHomePage, so the item it returns reflects the database
     * at that moment.
     */
    private LauncherItem notesOnHome() {
        home = Robolectric.buildActivity(LauncherHomePage.class).setup().get();
        for (long end = System.currentTimeMillis() + 120000; System.currentTimeMillis() < end; ) {
            CropDriver.idle(1);
            for (DragItemAdapter a : home.pageAdapters.values()) {
                if (a.items != null) for (Object o : a.items) if (NOTES.equals(((LauncherItem) o).getId())) return (LauncherItem) o;
            }
        }
        // Reached only when the deadline passes without Notes appearing on any page.
        throw new AssertionError("Notes on the home pages");
    }

    /**
     * The two modes used here are CHANGE_APP_NAME and CHANGE_APP_ICON. CropDriver.idle(2) lets the
     * screen's posted setup run before the caller inspects its views.
     */
    private ChangeAppScreen open(LauncherItem item, String type) {
        Intent intent = new Intent(app, ChangeAppScreen.class).putExtra("APP_DATA", item).putExtra("SCREEN_TYPE", type);
        ChangeAppScreen screen = Robolectric.buildActivity(ChangeAppScreen.class, intent).setup().get();
        CropDriver.idle(2);
        return screen;
    }

    /** Save, then wait (bounded) for SaveChangesTask to finish the screen. */
    private static void save(ChangeAppScreen screen) {
        screen.getBinding().btnSave.performClick();
        // The loop stops as soon as the screen is finishing or 120 seconds pass, and the assertion
        // after it tells those two cases apart.
        for (long end = System.currentTimeMillis() + 120000; !screen.isFinishing() && System.currentTimeMillis() < end; ) CropDriver.idle(1);
        assertTrue("saved and finished", screen.isFinishing());
    }

    @Test
    public void editRestoreAndSaveTheName() {
        ChangeAppScreen screen = open(notesOnHome(), "CHANGE_APP_NAME");
        // In name mode the edit field is shown, and restore stays hidden while the title is still
        // the default.
        assertEquals(View.VISIBLE, screen.getBinding().editAppName.getVisibility());
        assertEquals(View.GONE, screen.getBinding().restoreToDefault.getVisibility());
        // an empty name is refused
        screen.getBinding().editAppName.setText("");
        screen.getBinding().btnSave.performClick();
        CropDriver.idle(2);
        // An empty name is refused through the field's error, not a toast, and the screen stays
        // open.
        assertEquals(app.getString(R.string.please_enter_app_name), screen.getBinding().editAppName.getError().toString());
        assertFalse(screen.isFinishing());
        screen.getBinding().editAppName.setText("My Notes");
        save(screen);
        // A successful save raises the update-home flag in Constants.
        assertTrue(Constants.INSTANCE.getUpdateHomePage());
        LauncherItem renamed = notesOnHome();
        assertEquals("My Notes", renamed.getTitle());
        // restore: the default name comes back
        screen = open(renamed, "CHANGE_APP_NAME");
        // Once the title differs from the activity label, restore is offered.
        assertEquals(View.VISIBLE, screen.getBinding().restoreToDefault.getVisibility());
        screen.getBinding().restoreToDefault.performClick();
        assertEquals("Notes", screen.getBinding().editAppName.getText().toString());
        save(screen);
        assertEquals("Notes", notesOnHome().getTitle());
    }

    @Test
    public void pickedAndCroppedImageBecomesTheIcon() throws Exception {
        ChangeAppScreen screen = open(notesOnHome(), "CHANGE_APP_ICON");
        // no icon picked yet: nothing is saved
        screen.getBinding().btnSave.performClick();
        CropDriver.idle(2);
        // In icon mode, the refusal comes as a toast instead of a field error.
        assertEquals(app.getString(R.string.please_pick_an_icon), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        // The image from writeQuarters is picked and opened in the cropper. cropAndReturn gives
        // back the saved crop, and its getCropImg is a file path.
        CropDriver crop = CropDriver.pickAndOpen(screen, CropDriver.writeQuarters(screen));
        CropDataSaved saved = crop.cropAndReturn();
        File png = new File(saved.getCropImg());
        Bitmap icon;
        try (java.io.FileInputStream in = new java.io.FileInputStream(png)) { icon = BitmapFactory.decodeStream(in); }
        assertNotNull("cropped PNG written", icon);
        // the default square box over the middle of the image: its four quarters
        assertEquals(icon.getWidth(), icon.getHeight(), 2);
        assertTrue(CropDriver.wholeQuarters(icon));
        // The screen holds the crop's path before saving, and save puts that same path on the
        // item.
        assertEquals(png.getPath(), screen.iconFilePath);
        save(screen);
        assertEquals(png.getPath(), notesOnHome().getIcon_file_path());
        // the home icon draws the whole crop (its four quarters) at the icon's size, once faded in
        View view = HomeScreenDriver.icon(home, "com.example.notes").findViewById(R.id.home_icon_image);
        // The icon view is drawn once, then again after ten idle steps, so the checked drawing is
        // taken after the fade-in; only the second result is asserted.
        Bitmap drawn = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(drawn));
        CropDriver.idle(10);
        view.draw(new android.graphics.Canvas(drawn));
        assertTrue(CropDriver.wholeQuarters(drawn));
    }
}
