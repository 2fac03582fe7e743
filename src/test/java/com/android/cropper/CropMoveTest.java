package com.android.cropper;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Color;
import com.android.cropper.model.CropDataSaved;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.ChangeAppScreen;
import java.io.File;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Moving the image under the crop box and resetting it (a class of its own: one JVM per test class,
 * and Compose's snapshot state under Robolectric carries over from one crop to the next).
 * The crop screen, opened from ChangeAppScreen's pick-and-crop on a picked 400 x 300 image (left red, right blue). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-420dpi")
public class CropMoveTest {
    private ChangeAppScreen screen;
    private File image;

    @Before
    public void setUp() throws Exception {
        screen = CropDriver.changeAppIcon();
        image = CropDriver.writeImage(screen);
    }

    @Test
    public void moveTheImageUnderTheCropThenReset() {
        CropDriver d = CropDriver.pickAndOpen(screen, image);
        Bitmap plain = CropDriver.png(d.cropAndReturn());
        assertEquals(Color.RED, plain.getPixel(plain.getWidth() * 4 / 10, plain.getHeight() / 2));
        // one finger drags the image left under the frame: the same size, more of it blue
        d = CropDriver.pickAndOpen(screen, image);
        d.drag(540, 1183, -150, 0);
        Bitmap moved = CropDriver.png(d.cropAndReturn());
        assertEquals(plain.getWidth(), moved.getWidth(), 2);
        assertEquals(Color.BLUE, moved.getPixel(moved.getWidth() * 4 / 10, moved.getHeight() / 2));
        // reset: after moving, picking a ratio again starts from the whole image, unmoved
        d = CropDriver.pickAndOpen(screen, image);
        d.drag(540, 1183, -150, 0);
        d.click("Original");
        d.click("Square");
        Bitmap reset = CropDriver.png(d.cropAndReturn());
        assertEquals(plain.getWidth(), reset.getWidth(), 2);
        assertEquals(Color.RED, reset.getPixel(reset.getWidth() * 4 / 10, reset.getHeight() / 2));
        // dragged past the image's edge, the image stays under the whole frame: "Original" (1:1)
        // still cuts the frame's square, the image's right edge at the frame's
        d = CropDriver.pickAndOpen(screen, image);
        d.click("Original");
        d.drag(540, 1183, -300, 0);
        Bitmap original = CropDriver.png(d.cropAndReturn());
        assertEquals(plain.getWidth(), original.getWidth(), 2);
        assertEquals(plain.getHeight(), original.getHeight(), 2);
        assertEquals(Color.BLUE, original.getPixel(original.getWidth() - 1, original.getHeight() / 2));
        // and "Oval" dragged down its whole oval: the frame's size and shape, transparent corners
        d = CropDriver.pickAndOpen(screen, image);
        d.click("Oval");
        d.drag(540, 1183, 0, 300);
        Bitmap oval = CropDriver.png(d.cropAndReturn());
        assertEquals(plain.getWidth(), oval.getWidth(), 2);
        assertEquals(plain.getHeight(), oval.getHeight(), 2);
        assertEquals(0, Color.alpha(oval.getPixel(2, 2)));
        assertEquals(Color.RED, oval.getPixel(oval.getWidth() / 4, oval.getHeight() / 2));
        assertEquals(Color.BLUE, oval.getPixel(oval.getWidth() * 3 / 4, oval.getHeight() / 2));
    }
}
