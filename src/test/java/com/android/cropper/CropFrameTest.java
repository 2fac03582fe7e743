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

/** Dragging the crop frame (issue 12, "move and zoom ... the crop rectangle follows"): one finger on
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
