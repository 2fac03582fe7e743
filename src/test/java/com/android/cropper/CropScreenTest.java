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

/** The crop screen, opened from ChangeAppScreen's pick-and-crop on a picked 400 x 300 image (left red, right blue). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-420dpi")
public class CropScreenTest {
    private ChangeAppScreen screen;
    private File image;

    @Before
    public void setUp() throws Exception {
        screen = CropDriver.changeAppIcon();
        image = CropDriver.writeImage(screen);
    }

    private static int count(Bitmap b, int y, int color) {
        int n = 0;
        for (int x = 0; x < b.getWidth(); x++) if (b.getPixel(x, y) == color) n++;
        return n;
    }

    @Test
    public void opensWithTheImageCropBoxRatioRowAndTopBar() throws Exception {
        CropDriver d = CropDriver.pickAndOpen(screen, image);
        // top bar: close, title, done
        assertNotNull(d.node("Edit photo"));
        assertTrue(d.enabled(d.node("Done")));
        // the ratio / shape row
        for (String s : new String[]{"Square", "Circle", "Oval", "Original"}) assertTrue(s, d.enabled(d.node(s)));
        // the image, drawn across the middle (red | blue), dimmed outside the crop box, whose white frame is over it
        Bitmap shot = d.screenshot();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream("target/crop-screen.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out); // README: the crop screen's screenshot
        }
        int y = 1183;
        assertTrue(count(shot, y, Color.RED) > 200);
        assertTrue(count(shot, y, Color.BLUE) > 200);
        assertTrue(count(shot, y, Color.WHITE) >= 2);
        assertNotEquals(Color.RED, shot.getPixel(60, y));
        assertNotEquals(Color.BLUE, shot.getPixel(1020, y));
    }

    @Test
    public void aRatioOrShapeShapesTheCrop() {
        // the first entry, Square, is chosen when the screen opens
        CropDriver d = CropDriver.pickAndOpen(screen, image);
        CropDataSaved saved = d.cropAndReturn();
        assertEquals("Square", saved.getCropAspectRatioTitle());
        assertEquals("ImageMask", saved.getCropOutlineType());
        d = CropDriver.pickAndOpen(screen, image);
        d.click("Original");
        saved = d.cropAndReturn();
        assertEquals("Original", saved.getCropAspectRatioTitle());
        Bitmap original = CropDriver.png(saved);
        assertEquals(original.getWidth(), original.getHeight(), 2);
        assertEquals("Rect", saved.getCropOutlineType());
        assertEquals(255, Color.alpha(original.getPixel(1, 1)));
        // a shape: drawn on the screen as its oval in the frame (729 px square, top-left corner at
        // about (175, 758)): just inside the frame's corner dimmed, nearer its middle not
        d = CropDriver.pickAndOpen(screen, image);
        for (String shape : new String[]{"Circle", "Oval"}) {
            d.click(shape);
            Bitmap shot = d.screenshot();
            assertNotEquals(shape, Color.RED, shot.getPixel(250, 830));
            assertEquals(shape, Color.RED, shot.getPixel(300, 1122));
        }
        // and cut to the oval mask, transparent in the corners
        saved = d.cropAndReturn();
        assertEquals("ImageMask", saved.getCropOutlineType());
        Bitmap oval = CropDriver.png(saved);
        assertEquals(oval.getWidth(), oval.getHeight(), 2);
        assertEquals(0, Color.alpha(oval.getPixel(1, 1)));
        assertEquals(255, Color.alpha(oval.getPixel(oval.getWidth() / 2, oval.getHeight() / 2)));
    }
}
