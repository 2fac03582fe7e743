package com.android.cropper;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.ChangeAppScreen;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

/** Zooming the image under the crop box (CropMoveTest has the move): a
 * pinch on the picked 400 x 300 image makes the cropped PNG a smaller region of it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-420dpi")
public class CropZoomTest {
    @Test
    public void pinchZoomsTheImageUnderTheCrop() throws Exception {
        ChangeAppScreen screen = CropDriver.changeAppIcon();
        File image = CropDriver.writeImage(screen);
        Bitmap plain = CropDriver.png(CropDriver.pickAndOpen(screen, image).cropAndReturn());
        // two fingers on the image spread from 200 to 400 px apart: zoom x2, so the same frame cuts half the width and height
        CropDriver d = CropDriver.pickAndOpen(screen, image);
        // from here frames come with the looper's clock (a progress spinner's endless animation
        // would otherwise draw frames without end in one idle)
        ShadowChoreographer.setPaused(true);
        d.pinch(540, 1183, 100, 200);
        // the pinch is no work to wait for: no spinner over the image
        CropDriver.idle(10);
        assertFalse("no progress spinner after the pinch", d.busy());
        Bitmap zoomed = CropDriver.png(d.cropAndReturn());
        assertEquals(plain.getWidth() / 2f, zoomed.getWidth(), 3);
        assertEquals(plain.getHeight() / 2f, zoomed.getHeight(), 3);
    }
}
