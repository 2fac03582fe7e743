package com.android.cropper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import com.android.cropper.model.CropDataSaved;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.ChangeAppScreen;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;
import kotlin.jvm.functions.Function0;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/**
 * Test driver for ChangeAppScreen's pick-and-crop: writes the picked image, answers the photo
 * picker, starts the crop screen the app asked for, finds and clicks its Compose nodes (through the
 * semantics tree its AndroidComposeView exposes) and hands the crop's result back to the screen.
 */
public final class CropDriver {
    /** The crop screen started from [screen] and the intent that started it (for the result). */
    public final ChangeAppScreen screen;
    public final CropActivity crop;
    public final ShadowActivity.IntentForResult cropRequest;

    private CropDriver(ChangeAppScreen screen, CropActivity crop, ShadowActivity.IntentForResult cropRequest) {
        this.screen = screen;
        this.crop = crop;
        this.cropRequest = cropRequest;
    }

    /**
     * Lets the screens run [steps] x 100 ms. Compose's global-snapshot manager is started once per
     * JVM on the first test's main-thread dispatcher, which Robolectric replaces for each test: the
     * state changes made outside composition (clicks, loads) are announced here as it would. The
     * open crop screen is measured and laid out (its draw pass would do that; nothing draws here).
     */
    private static CropDriver shown;

    public static void idle(int steps) {
        for (int i = 0; i < steps; i++) {
            androidx.compose.runtime.snapshots.Snapshot.Companion.sendApplyNotifications();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // nothing draws here: measure and lay out the crop screen's Compose tree as its draw pass would
            if (shown != null && !shown.crop.isFinishing()) find(shown.crop.getWindow().getDecorView()).measureAndLayoutForTest();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    /** ChangeAppScreen in its "change app icon" mode, for an app named Notes (it starts the pick and crop). */
    public static ChangeAppScreen changeAppIcon() {
        com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem item = new com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem();
        item.setTitle("Notes");
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ChangeAppScreen.class).putExtra("APP_DATA", item).putExtra("SCREEN_TYPE", "CHANGE_APP_ICON");
        return Robolectric.buildActivity(ChangeAppScreen.class, intent).setup().get();
    }

    /** A 400 x 300 PNG: left half red, right half blue. */
    public static File writeImage(Activity a) throws Exception {
        return write(a, 400, 300, Color.RED, Color.BLUE, Color.RED, Color.BLUE);
    }

    /** A 600 x 400 PNG in four quarters: red, blue above; green, yellow below. */
    public static File writeQuarters(Activity a) throws Exception {
        return write(a, 600, 400, Color.RED, Color.BLUE, Color.GREEN, Color.YELLOW);
    }

    private static File write(Activity a, int w, int h, int topLeft, int topRight, int bottomLeft, int bottomRight) throws Exception {
        File file = new File(a.getCacheDir(), "picked.png");
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < w; x++) for (int y = 0; y < h; y++) b.setPixel(x, y, y < h / 2 ? (x < w / 2 ? topLeft : topRight) : (x < w / 2 ? bottomLeft : bottomRight));
        try (FileOutputStream out = new FileOutputStream(file)) { b.compress(Bitmap.CompressFormat.PNG, 100, out); }
        return file;
    }

    /** Whether [b] holds each of the four quarter colours of {@link #writeQuarters} in its own quarter. */
    public static boolean wholeQuarters(Bitmap b) {
        int w = b.getWidth(), h = b.getHeight();
        return b.getPixel(w / 4, h / 4) == Color.RED && b.getPixel(w * 3 / 4, h / 4) == Color.BLUE
                && b.getPixel(w / 4, h * 3 / 4) == Color.GREEN && b.getPixel(w * 3 / 4, h * 3 / 4) == Color.YELLOW;
    }

    /** "Edit" on the screen, the picker answers with [image], and the crop screen it starts opens with the image loaded. */
    public static CropDriver pickAndOpen(ChangeAppScreen screen, File image) {
        screen.getBinding().btnEdit.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals("android.provider.action.PICK_IMAGES", pick.intent.getAction());
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(CropActivity.class.getName(), request.intent.getComponent().getClassName());
        CropActivity crop = Robolectric.buildActivity(CropActivity.class, request.intent).setup().get();
        View decor = crop.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 2340);
        CropDriver d = new CropDriver(screen, crop, request);
        shown = d;
        // the image is loaded when the progress indicator is gone
        for (long end = System.currentTimeMillis() + 120000; d.busy() && System.currentTimeMillis() < end; ) idle(1);
        idle(10);
        return d;
    }

    public View composeView() {
        return (View) find(crop.getWindow().getDecorView());
    }

    private static ViewRootForTest find(View v) {
        if (v instanceof ViewRootForTest) return (ViewRootForTest) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            ViewRootForTest r = find(((ViewGroup) v).getChildAt(i));
            if (r != null) return r;
        }
        return null;
    }

    private static <T> T get(SemanticsNode n, SemanticsPropertyKey<T> key) {
        return n.getConfig().contains(key) ? n.getConfig().get(key) : null;
    }

    private static SemanticsNode search(SemanticsNode n, String label) {
        List<?> text = get(n, SemanticsProperties.INSTANCE.getText());
        List<?> description = get(n, SemanticsProperties.INSTANCE.getContentDescription());
        if ((text != null && text.toString().equals("[" + label + "]")) || (description != null && description.contains(label))) return n;
        for (SemanticsNode c : n.getChildren()) {
            SemanticsNode f = search(c, label);
            if (f != null) return f;
        }
        return null;
    }

    /** The Compose node showing [label] (text or content description), or null. */
    public SemanticsNode node(String label) {
        return search(find(crop.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode(), label);
    }

    /** Whether the screen shows its progress indicator (or nothing yet). */
    public boolean busy() {
        ViewRootForTest root = find(crop.getWindow().getDecorView());
        return root == null || progress(root.getSemanticsOwner().getUnmergedRootSemanticsNode());
    }

    private static boolean progress(SemanticsNode n) {
        if (n.getConfig().contains(SemanticsProperties.INSTANCE.getProgressBarRangeInfo())) return true;
        for (SemanticsNode c : n.getChildren()) if (progress(c)) return true;
        return false;
    }

    /** Whether the clickable node holding [n] is enabled. */
    public boolean enabled(SemanticsNode n) {
        for (; n != null; n = n.getParent()) {
            if (n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) return !n.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled());
        }
        return false;
    }

    /** Clicks the clickable node holding [label] and lets the screen settle. */
    @SuppressWarnings("unchecked")
    public void click(String label) {
        SemanticsNode n = node(label);
        assertNotNull(label + " shown", n);
        while (!n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) n = n.getParent();
        ((Function0<Boolean>) n.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        idle(10);
    }

    private long downTime;

    /** Sends one touch event with the given pointers (x, y pairs) to the crop screen's Compose view. */
    public void touch(int action, float... xy) {
        int n = xy.length / 2;
        android.view.MotionEvent.PointerProperties[] props = new android.view.MotionEvent.PointerProperties[n];
        android.view.MotionEvent.PointerCoords[] coords = new android.view.MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new android.view.MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = android.view.MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new android.view.MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1f;
            coords[i].size = 1f;
        }
        if (action == android.view.MotionEvent.ACTION_DOWN) downTime = android.os.SystemClock.uptimeMillis();
        android.view.MotionEvent e = android.view.MotionEvent.obtain(downTime, android.os.SystemClock.uptimeMillis(), action, n, props, coords, 0, 0, 1f, 1f, 0, 0, android.view.InputDevice.SOURCE_TOUCHSCREEN, 0);
        composeView().dispatchTouchEvent(e);
        e.recycle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
    }

    /** One finger from (x0, y0) by (dx, dy), in 10 steps. */
    public void drag(float x0, float y0, float dx, float dy) {
        touch(android.view.MotionEvent.ACTION_DOWN, x0, y0);
        for (int i = 1; i <= 10; i++) touch(android.view.MotionEvent.ACTION_MOVE, x0 + dx * i / 10, y0 + dy * i / 10);
        touch(android.view.MotionEvent.ACTION_UP, x0 + dx, y0 + dy);
        idle(5);
    }

    /** Two fingers on a line through (x, y), from d0 to d1 px either side of it, in 10 steps (d1 > d0: a pinch out). */
    public void pinch(float x, float y, float d0, float d1) {
        int second = 1 << android.view.MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        touch(android.view.MotionEvent.ACTION_DOWN, x - d0, y);
        touch(android.view.MotionEvent.ACTION_POINTER_DOWN | second, x - d0, y, x + d0, y);
        for (int i = 1; i <= 10; i++) touch(android.view.MotionEvent.ACTION_MOVE, x - d0 - (d1 - d0) * i / 10, y, x + d0 + (d1 - d0) * i / 10, y);
        touch(android.view.MotionEvent.ACTION_POINTER_UP | second, x - d1, y, x + d1, y);
        touch(android.view.MotionEvent.ACTION_UP, x - d1, y);
        idle(5);
    }

    /** The crop screen drawn into a bitmap. */
    public Bitmap screenshot() {
        View root = crop.getWindow().getDecorView();
        Bitmap bmp = Bitmap.createBitmap(1080, 2340, Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bmp));
        return bmp;
    }

    /** The PNG a crop wrote. */
    public static Bitmap png(CropDataSaved saved) {
        try (java.io.FileInputStream in = new java.io.FileInputStream(saved.getCropImg())) {
            return android.graphics.BitmapFactory.decodeStream(in);
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** "Done": waits (bounded) until the crop screen finishes, hands its result to the screen and returns the saved crop. */
    public CropDataSaved cropAndReturn() {
        click("Done");
        // the cut and the PNG are made off the main thread (slow the first time, while classes load): wait (bounded, real time) for the screen to finish
        for (long end = System.currentTimeMillis() + 120000; !crop.isFinishing() && System.currentTimeMillis() < end; ) idle(1);
        assertTrue("crop screen finished", crop.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        Intent result = shadowOf(crop).getResultIntent();
        shadowOf(screen).receiveResult(cropRequest.intent, Activity.RESULT_OK, result);
        idle(5);
        return (CropDataSaved) result.getSerializableExtra(CropActivity.KEY_RETURN_CROP_DATA);
    }
}
