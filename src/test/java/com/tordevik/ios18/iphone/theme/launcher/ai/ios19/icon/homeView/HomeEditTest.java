package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView;

import static org.junit.Assert.*;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListAdapter;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.IosLauncher;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.R;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** Home screen: the long-press popup of an icon, edit mode, its remove badges and wiggling icons. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-420dpi")
public class HomeEditTest {
    private static final String A = "com.example.edit.alpha", B = "com.example.edit.beta";
    private HomeFixture f;

    @Before
    public void setUp() {
        f = new HomeFixture();
        f.install(A, "Alpha");
        f.install(B, "Beta");
    }

    @After
    public void tearDown() {
        f.close();
    }

    private static List<String> labels(LauncherHomePage home) {
        ListAdapter adapter = home.listPopupWindow.getListView().getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) out.add(String.valueOf(adapter.getItem(i)));
        return out;
    }

    /** Long-presses the icon and picks the popup entry with that label. */
    private void popupChoice(LauncherHomePage home, String pkg, String label) {
        assertTrue(f.icon(pkg).findViewById(LauncherHomePage.ICON_HANDLE_ID).performLongClick());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue("popup shown", home.listPopupWindow.isShowing());
        assertTrue(LauncherHomePage.isPopupShowing);
        assertTrue(home.listPopupWindow.performItemClick(labels(home).indexOf(label)));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    @Test
    public void longPressShowsTheEditPopup() throws Exception {
        LauncherHomePage home = f.startHome(A, B);
        f.started();
        assertTrue(f.icon(A).findViewById(LauncherHomePage.ICON_HANDLE_ID).performLongClick());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(home.getString(R.string.popup_open_app), home.getString(R.string.popup_edit_home),
                home.getString(R.string.popup_app_info)), labels(home));
        assertEquals(0.8f, home.getMainBinding().popupOverlay.getAlpha(), 0.01f);
        assertEquals(0.8f, home.getMainBinding().root.getAlpha(), 0.01f);
        // Dismissed without a choice (a tap outside): the page is no longer dimmed.
        home.listPopupWindow.dismiss();
        assertEquals(0f, home.getMainBinding().popupOverlay.getAlpha(), 0.01f);
        assertEquals(1f, home.getMainBinding().root.getAlpha(), 0.01f);

        // App info: the system's details page of the package; the popup closes (DismissListener).
        popupChoice(home, A, home.getString(R.string.popup_app_info));
        Intent info = f.started().get(0);
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", info.getAction());
        assertEquals("package:" + A, info.getDataString());
        assertFalse(home.listPopupWindow.isShowing());
        assertFalse(LauncherHomePage.isPopupShowing);
        assertFalse(home.editingApp);
        assertEquals(0f, home.getMainBinding().popupOverlay.getAlpha(), 0.01f);

        // Open: the app starts.
        popupChoice(home, B, home.getString(R.string.popup_open_app));
        assertEquals(B, f.started().get(0).getComponent().getPackageName());

        // Edit home screen: edit mode, remove badges on the apps.
        popupChoice(home, A, home.getString(R.string.popup_edit_home));
        assertTrue(home.editMode);
        assertEquals(View.VISIBLE, f.icon(A).findViewById(R.id.home_icon_uninstall).getVisibility());
    }

    @Test
    public void theScreensProfileSizesTheIconsSoATapOnAnIconInEditModeDoesNotUninstall() throws Exception {
        LauncherHomePage home = f.startHome(A, B);
        f.started();
        // The window's insets reached the home layout's root, which built the screen's profile.
        assertNotNull(ReflectionHelpers.getField(IosLauncher.get(home), "mDeviceProfile"));
        View image = f.icon(A).findViewById(R.id.home_icon_image);
        assertTrue("icon drawn at the profile's size: " + image.getWidth(), image.getWidth() > 140);
        // Edit mode by a long press on an empty spot; a tap on the icon's middle misses its remove badge.
        float[] empty = {540, 1900};
        HomeScreenDriver.drag(home, empty, empty);
        assertTrue("edit mode", home.editMode);
        image = f.icon(A).findViewById(R.id.home_icon_image);
        assertEquals(View.VISIBLE, f.icon(A).findViewById(R.id.home_icon_uninstall).getVisibility());
        HomeScreenDriver.tap(home, image);
        assertTrue(f.started().stream().noneMatch(i -> Intent.ACTION_DELETE.equals(i.getAction())));
    }

    @Test
    public void editModeBadgeAsksToUninstallAndTheRemovedAppLeaves() throws Exception {
        LauncherHomePage home = f.startHome(A, B);
        f.started();
        f.icon(A);
        // A long press on an empty part of the page (BoardGestureListener) turns edit mode on.
        long t = SystemClock.uptimeMillis();
        View board = home.getBoard();
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 540, 1900, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        board.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 540, 1900, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue("edit mode", home.editMode);
        View badge = f.icon(A).findViewById(R.id.home_icon_uninstall);
        assertEquals(View.VISIBLE, badge.getVisibility());
        // The icons wiggle (ViewUtils.startWiggle).
        View beta = f.icon(B);
        assertTrue(app.iconpack.ViewUtils.animators.stream().anyMatch(a -> a.getTarget() == beta));

        // The badge asks the system to uninstall the package (ItemClickListener case 4).
        assertTrue(badge.performClick());
        Intent delete = f.started().get(0);
        assertEquals(Intent.ACTION_DELETE, delete.getAction());
        assertEquals("package:" + A, delete.getDataString());

        // The system removes it: the item leaves the pages and the database.
        Shadows.shadowOf(f.app.getPackageManager()).removePackage(A);
        f.broadcast(Intent.ACTION_PACKAGE_REMOVED, A);
        f.await("Alpha gone", () -> f.onPage(A) == null);
        assertNotNull(f.onPage(B));
        assertNull(f.stored(A, "item_id"));
        assertNotNull(f.stored(B, "item_id"));

        // A tap on an empty spot ends edit mode: the icons stand still again.
        t = SystemClock.uptimeMillis();
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 540, 1900, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 540, 1900, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(home.editMode);
        assertTrue(app.iconpack.ViewUtils.animators.isEmpty());
        assertEquals(0f, beta.getRotation(), 0.01f);
    }
}
