package app.crop;

import com.android.cropper.model.CropOutline;
import com.android.cropper.settings.CropStyle;

/**
 * Holds every argument of d_2.d so the call can be repeated. CropImageContent fills the width,
 * height, offsetX and offsetY slots with canvasDpW, canvasDpH, imagePxW and imagePxH, and puts
 * cropState.p() where cropState sits here.
 */
public final class CropBoxContent extends i8.j implements h8.e_2 {
    public final Y.o_2 modifier;
    public final boolean isActive;
    public final e0.w_2 image;
    public final float width;
    public final float height;
    public final int offsetX;
    public final int offsetY;
    public final CropOutline outline;
    public final CropStyle style;
    public final d0.d_2 cropState;
    public final long animationKey;
    public final F2.b_2 colors;
    public final h8.g_2 overlayContent;
    public final int flagsA;
    public final int flagsB;

    public CropBoxContent(Y.o_2 modifier, boolean isActive, e0.w_2 image, float width, float height, int offsetX, int offsetY, CropOutline outline, CropStyle style, d0.d_2 cropState, long animationKey, F2.b_2 colors, h8.g_2 overlayContent, int flagsA, int flagsB) {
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
        M.p_2 composer = (M.p_2) o1;
        ((Number) o2).intValue();
        // The low bit of flagsA is forced on before P, and o2 is ignored.
        int i = M.q_2.P(this.flagsA | 1);
        int i1 = M.q_2.P(this.flagsB);
        F2.b_2 colors = this.colors;
        h8.g_2 callback = this.overlayContent;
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
        return U7.l_2.a;
    }
}
