package com.android.cropper;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Color;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.ChangeAppScreen;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

/** Dragging the crop frame (the crop rectangle follows the finger): one finger on
 * the frame's top-left handle, dragged toward the centre, resizes it, and the crop follows. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-420dpi")
public class CropFrameTest {
    @Test
    public void draggingACornerHandleResizesTheCrop() throws Exception {
        ChangeAppScreen screen = CropDriver.changeAppIcon();
        File image = CropDriver.writeImage(screen);
        // "Original" here is a 1:1 plain rectangle (no mask): the frame stays square as it is resized
        CropDriver d = CropDriver.pickAndOpen(screen, image);
        d.click("Original");
        Bitmap plain = CropDriver.png(d.cropAndReturn());
        // at that fixed ratio (the frame 729 px square from about (175, 758) to (904, 1487)), the
        // top-left handle dragged mostly down resizes the frame toward its bottom-right corner,
        // which stays: a smaller square
        d = CropDriver.pickAndOpen(screen, image);
        ShadowChoreographer.setPaused(true);
        d.click("Original");
        d.drag(172, 720, 150, 500);
        Bitmap lowered = CropDriver.png(d.cropAndReturn());
        ShadowChoreographer.setPaused(false);
        assertTrue(lowered.getWidth() + " < " + plain.getWidth(), lowered.getWidth() < plain.getWidth());
        assertEquals(lowered.getWidth(), lowered.getHeight(), 2);
        // and the bottom-right handle dragged out past the image's right and bottom edges: the
        // frame grows only as far as the image lets it, and stays square
        d = CropDriver.pickAndOpen(screen, image);
        ShadowChoreographer.setPaused(true);
        d.click("Original");
        d.drag(884, 1467, 400, 400);
        Bitmap grown = CropDriver.png(d.cropAndReturn());
        ShadowChoreographer.setPaused(false);
        assertTrue(grown.getWidth() + " > " + plain.getWidth(), grown.getWidth() > plain.getWidth());
        assertEquals(grown.getWidth(), grown.getHeight(), 2);
        // the image is drawn 1080 x 810 px across the middle (y 717..1527), the frame 0.9 of its height
        // (729 px, top-left corner at about (175, 758)): the finger goes down on that handle and
        // moves 405 px right and down, past the image's middle (red | blue)
        d = CropDriver.pickAndOpen(screen, image);
        ShadowChoreographer.setPaused(true); // frames with the looper's clock (CropZoomTest: the progress spinner)
        d.click("Original");
        d.drag(165, 748, 405, 405);
        // moving or resizing the frame is no work to wait for: no spinner left over the image
        CropDriver.idle(10);
        assertFalse("no progress spinner after the frame drag", d.busy());
        Bitmap resized = CropDriver.png(d.cropAndReturn());
        assertEquals(Color.RED, plain.getPixel(plain.getWidth() / 10, plain.getHeight() / 2));
        // the frame's left and top edges followed the finger: a crop less than half as wide, square, all blue
        assertTrue(resized.getWidth() + " < " + plain.getWidth() / 2, resized.getWidth() < plain.getWidth() / 2);
        assertEquals(resized.getWidth(), resized.getHeight(), 2);
        assertEquals(Color.BLUE, resized.getPixel(resized.getWidth() / 10, resized.getHeight() / 2));
    }
}
