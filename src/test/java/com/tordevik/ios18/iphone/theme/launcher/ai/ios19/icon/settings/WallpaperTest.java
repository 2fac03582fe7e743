/*
 * Runs the wallpaper settings flow end to end under Robolectric with native graphics, so PNG files
 * written to the app's files directory decode back to real pixels. The first test opens the
 * saved-wallpaper screen from the hub and picks a gallery image. It hands the resulting intent to
 * WallpaperScreen and applies three images, for home, lock and both. It then checks the shadow
 * WallpaperManager and the rows stored through WallpaperViewModel. The other two tests insert
 * saved pairs directly with InsertWallpaperCoroutine and apply one from WallpaperSettingActivity's
 * pager. Background work is awaited by polling with waitFor, and every test starts and ends on a
 * fresh database.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings;

import static com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.SettingsKit.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import app.wallpaper.WallpaperViewModel;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.R;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.WallpaperItem;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWallpaperManager;

/** Wallpapers: a gallery image set for home, lock and both, stored and listed; a saved pair applied. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperTest {
    /**
     * Runs both before and after each test: freshStart drops the database singleton and marks the
     * intro as done, so no stored rows carry over from one test to the next.
     */
    @Before
    @After
    public void forgetDatabase() {
        freshStart();
    }

    /**
     * Fills a w x h bitmap with one colour and writes it as PNG at quality 100; the later
     * centre-pixel checks depend on every pixel having that colour.
     */
    private static File png(String name, int color, int w, int h) throws Exception {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        File f = new File(app().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) { b.compress(Bitmap.CompressFormat.PNG, 100, out); }
        return f;
    }

    /** "Pick image" on the wallpaper screen: the gallery answers with a new picture, which the screen shows. */
    private static void pick(WallpaperScreen s, String name, int color) throws Exception {
        // Keeps the current drawable, so the wait below can tell by identity when a new image has
        // replaced it.
        android.graphics.drawable.Drawable before = s.placeholderDrawable;
        s.getBinding().imgApply.performClick();
        ShadowActivity screen = shadowOf(s);
        Uri uri = Uri.fromFile(png(name, color, 600, 1200)); // a photo larger than Glide's caches hold
        // Answers the request that the click started with RESULT_OK and the file uri, as a gallery
        // app would.
        screen.receiveResult(screen.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(uri));
        // The uri is stored as soon as the result arrives, while the image itself loads later,
        // which is why the drawable is waited for separately.
        assertEquals(uri.toString(), s.wallpaperUri);
        waitFor("new image shown", () -> s.placeholderDrawable != before);
    }

    /** A busy device: background work (Dispatchers.Default) waits until the latch opens. */
    private static CountDownLatch busyDevice() {
        CountDownLatch open = new CountDownLatch(1);
        // Dispatchers.Default runs at most max(cores, 2) tasks at once, so 2 x cores + 2 blocked
        // tasks always exceed that; with 4 cores, for example, that is 10 tasks on at most 4
        // threads, and later Default work queues until the latch opens.
        for (int n = 0; n < 2 * Runtime.getRuntime().availableProcessors() + 2; n++) {
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getDefault(), CoroutineStart.DEFAULT, (scope, c) -> {
                // Restores the interrupt flag instead of swallowing it; the coroutine then just
                // returns.
                try { open.await(); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
                return Unit.INSTANCE;
            });
        }
        return open;
    }

    private static ShadowWallpaperManager wallpapers() {
        return shadowOf(WallpaperManager.getInstance(app()));
    }

    private static List<WallpaperItem> stored(WallpaperSettingActivity a) {
        // The view model's current list of stored wallpapers, which is null until its first value
        // arrives.
        return ((WallpaperViewModel) a.wallpaperViewModel.getValue()).wallpaperData.getValue();
    }

    private static WallpaperSettingActivity openSaved() throws Exception {
        // Opens the screen through the hub's wallpaper row, then lays it out at phone size so the
        // pager has a size, and waits for adManager to be set before the test touches it.
        WallpaperSettingActivity a = openFromHub(WallpaperSettingActivity.class, hub -> hub.getBinding().txtWallpaper);
        layout(a.getWindow().getDecorView());
        waitFor("pager ready", () -> a.adManager != null);
        return a;
    }

    @Test
    public void galleryImageSetForHomeLockAndBothIsStoredAndListed() throws Exception {
        WallpaperSettingActivity saved = openSaved();
        saved.binding.actionText.performClick(); // "+ Add from gallery": the photo picker
        ShadowActivity picker = shadowOf(saved);
        ShadowActivity.IntentForResult pick = picker.getNextStartedActivityForResult();
        assertNotNull(pick);
        File beach = png("beach.png", Color.RED, 300, 600);
        // Returning the picked file makes the settings screen start WallpaperScreen, which is read
        // from the next started intent.
        picker.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(beach)));
        Intent open = picker.getNextStartedActivity();
        assertEquals(WallpaperScreen.class.getName(), open.getComponent().getClassName());
        // Built from the started intent, so the screen receives the same extras the app passed it.
        WallpaperScreen s = Robolectric.buildActivity(WallpaperScreen.class, open).setup().get();
        layout(s.getWindow().getDecorView());
        waitFor("image shown", () -> s.placeholderDrawable != null);
        // "Pick image": the screen's own gallery request takes another picture
        int[] colors = {Color.BLUE, Color.GREEN, Color.YELLOW};
        pick(s, "sea.png", colors[0]);

        // Home, lock, both; after home and lock the next photo is picked while the device is still
        // busy with other work, so the applied one is saved after the screen let go of its image
        int[] buttons = {R.id.wallpaper_target_home, R.id.wallpaper_target_lock, R.id.wallpaper_target_both};
        // i = 0 applies home, 1 lock and 2 both; after each round the stored list must reach i + 1
        // rows, so every application adds exactly one row.
        for (int i = 0; i < 3; i++) {
            s.getBinding().imgShare.performClick(); // "Set wallpaper": the home / lock / both sheet
            Dialog sheet = ShadowDialog.getLatestDialog();
            idle(100);
            assertNotNull(s.wallpaperBitmap);
            // The Default threads are blocked before the tap, so the background work the tap
            // starts is held back while the next picture is picked; countDown then releases it.
            CountDownLatch busy = busyDevice();
            sheet.findViewById(buttons[i]).performClick();
            // Only the first two rounds pick a new image, in colors[1] and colors[2]; the third
            // round applies yellow with "both".
            if (i < 2) pick(s, "next" + i + ".png", colors[i + 1]);
            idle(100);
            busy.countDown();
            final int count = i + 1;
            waitFor("stored " + count, () -> stored(saved) != null && stored(saved).size() == count);
            // After home only, the lock slot must still be empty; each round then needs a bitmap
            // in the lock slot (i = 1) or the system slot (i = 0 and 2).
            if (i == 0) assertNull(wallpapers().getBitmap(WallpaperManager.FLAG_LOCK)); // home only
            assertNotNull(wallpapers().getBitmap(i == 1 ? WallpaperManager.FLAG_LOCK : WallpaperManager.FLAG_SYSTEM));
        }
        // each applied image is in the saved list, its original as picked
        for (int i = 0; i < 3; i++) {
            // Row i must hold the image that was showing when round i was applied, in colors[i]
            // (blue, green, yellow), even though a new picture replaced it while it was being
            // saved.
            Bitmap original = android.graphics.BitmapFactory.decodeFile(stored(saved).get(i).originalHomeFilePath);
            assertEquals("saved original " + i, colors[i], original.getPixel(original.getWidth() / 2, original.getHeight() / 2));
        }
        Bitmap home = wallpapers().getBitmap(WallpaperManager.FLAG_SYSTEM);
        Bitmap lock = wallpapers().getBitmap(WallpaperManager.FLAG_LOCK);
        assertNotNull(home);
        assertNotNull(lock);
        // Yellow was applied last, with "both", so it is the home wallpaper at the end.
        assertEquals(Color.YELLOW, home.getPixel(home.getWidth() / 2, home.getHeight() / 2));
        assertTrue(s.isFinishing()); // "both" closes the screen
        WallpaperItem item = stored(saved).get(2);
        assertTrue(new File(item.homeFilePath).exists());
        assertTrue(new File(item.originalHomeFilePath).exists());
        // listed under the saved wallpapers
        waitFor("listed", () -> saved.getImageSliderAdapter().getItemCount() == 3);
        assertEquals(View.VISIBLE, saved.binding.txtWallpaperStatus.getVisibility());
    }

    @Test
    public void aSavedPairIsAppliedFromTheShownPage() throws Exception {
        // The view model is built directly and observed forever, so inserts can be awaited without
        // any activity running.
        WallpaperViewModel vm = new WallpaperViewModel(app());
        int[] colors = {Color.RED, Color.GREEN};
        // A one-slot array lets the observer lambda keep the latest list.
        List<WallpaperItem>[] seen = new List[1];
        vm.wallpaperData.observeForever(l -> seen[0] = l);
        for (int i = 0; i < 2; i++) {
            String path = png("saved" + i + ".png", colors[i], 200, 400).getPath();
            // All four paths point to the same file, so the home and lock sides of each pair show
            // one colour.
            WallpaperItem item = new WallpaperItem(0, 0, path, path, path, path, false);
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(vm), kotlinx.coroutines.Dispatchers.getIO(),
                    kotlinx.coroutines.CoroutineStart.DEFAULT, new app.wallpaper.InsertWallpaperCoroutine(vm, item, null));
            final int n = i + 1;
            // Waiting for size i + 1 after each insert keeps the order fixed: row 0 is red and row
            // 1 is green.
            waitFor("inserted " + n, () -> seen[0] != null && seen[0].size() == n);
        }
        WallpaperSettingActivity saved = openSaved();
        waitFor("two pages", () -> saved.getImageSliderAdapter().getItemCount() == 2);
        // Passing false moves to the page at once, with no scroll animation to wait for.
        saved.binding.wallpaperPager.setCurrentItem(1, false); // the green pair
        saved.binding.subtitleText.performClick(); // "Apply"
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // For a saved pair the target sheet hides the home-only choice.
        assertEquals(View.GONE, sheet.findViewById(R.id.wallpaper_target_home).getVisibility());
        sheet.findViewById(R.id.wallpaper_target_both).performClick();
        waitFor("set", () -> wallpapers().getBitmap(WallpaperManager.FLAG_LOCK) != null && wallpapers().getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
        // (100, 200) is the centre of the 200 x 400 image.
        assertEquals(Color.GREEN, wallpapers().getBitmap(WallpaperManager.FLAG_SYSTEM).getPixel(100, 200));
        assertEquals(Color.GREEN, wallpapers().getBitmap(WallpaperManager.FLAG_LOCK).getPixel(100, 200));
        // the applied pair now carries the system's wallpaper ids
        waitFor("ids stored", () -> stored(saved).get(1).homeId == saved.homeWallpaperId && saved.homeWallpaperId > 0);
    }

    @Test
    public void aSavedPairWhoseHomePictureIsGoneClosesItsProgress() throws Exception {
        WallpaperViewModel vm = new WallpaperViewModel(app());
        List<WallpaperItem>[] seen = new List[1];
        vm.wallpaperData.observeForever(l -> seen[0] = l);
        File home = png("home.png", Color.RED, 200, 400);
        String lock = png("lock.png", Color.GREEN, 200, 400).getPath();
        // The home paths point to a file that is deleted below, while both lock paths stay
        // readable.
        WallpaperItem item = new WallpaperItem(0, 0, home.getPath(), home.getPath(), lock, lock, false);
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(vm), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new app.wallpaper.InsertWallpaperCoroutine(vm, item, null));
        waitFor("inserted", () -> seen[0] != null && seen[0].size() == 1);
        assertTrue(home.delete()); // the home picture was removed since it was saved
        WallpaperSettingActivity saved = openSaved();
        waitFor("one page", () -> saved.getImageSliderAdapter().getItemCount() == 1);
        saved.binding.subtitleText.performClick(); // "Apply"
        ShadowDialog.getLatestDialog().findViewById(R.id.wallpaper_target_both).performClick();
        waitFor("lock set", () -> wallpapers().getBitmap(WallpaperManager.FLAG_LOCK) != null);
        // The lock side is still set from its own picture, and afterwards no dialog that was shown
        // may still be open.
        waitFor("no progress left showing", () -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }
}
