/*
 * Holds the thirteen arguments of a crop box call and, when invoked with a composer, passes them
 * unchanged to d_2.d with two flag words rebuilt by updateChangedFlags. The argument list has the
 * same shape as the d_2.d call that ends CropImageContent.invoke, so the values sit in the same
 * positions there.
 */
package app.crop;

import com.android.cropper.model.CropOutline;
import com.android.cropper.settings.CropStyle;

public final class CropBoxContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    /**
     * At this position CropImageContent passes the settled flag it reads from its own remembered
     * state.
     */
    public final boolean isActive;
    public final androidx.compose.ui.graphics.ImageBitmap image;
    /**
     * At this position CropImageContent passes the canvas width in dp, and at height the canvas
     * height; offsetX and offsetY line up with its image width and height in pixels.
     */
    public final float width;
    public final float height;
    public final int offsetX;
    public final int offsetY;
    public final CropOutline outline;
    public final CropStyle style;
    /**
     * At this position and the next, CropImageContent passes the overlay rect of its CropSession
     * and the packed box background colour.
     */
    public final androidx.compose.ui.geometry.Rect cropState;
    public final long animationKey;
    public final crop.CropSettings colors;
    public final kotlin.jvm.functions.Function3 overlayContent;
    public final int flagsA;
    public final int flagsB;

    public CropBoxContent(androidx.compose.ui.Modifier modifier, boolean isActive, androidx.compose.ui.graphics.ImageBitmap image, float width, float height, int offsetX, int offsetY, CropOutline outline, CropStyle style, androidx.compose.ui.geometry.Rect cropState, long animationKey, crop.CropSettings colors, kotlin.jvm.functions.Function3 overlayContent, int flagsA, int flagsB) {
        super(2);
        this.modifier = modifier;
        this.isActive = isActive;
        this.image = image;
        this.width = width;
        this.height = height;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.outline = outline;
        this.style = style;
        this.cropState = cropState;
        this.animationKey = animationKey;
        this.colors = colors;
        this.overlayContent = overlayContent;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        ((Number) o2).intValue();
        // The low bit of flagsA is forced on before updateChangedFlags, and o2 is ignored.
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1);
        // Unlike flagsA, flagsB goes to updateChangedFlags as it is.
        int i1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flagsB);
        crop.CropSettings colors = this.colors;
        kotlin.jvm.functions.Function3 callback = this.overlayContent;
        com.bumptech.glide.d_2.d(
                this.modifier,
                this.isActive,
                this.image,
                this.width,
                this.height,
                this.offsetX,
                this.offsetY,
                this.outline,
                this.style,
                this.cropState,
                this.animationKey,
                colors,
                callback,
                composer,
                i,
                i1
        );
        return kotlin.Unit.INSTANCE;
    }
}
