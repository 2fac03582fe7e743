/*
 * Holds the arguments of an animated crop view and, when run as the content of AnimatedVisibility,
 * hands all twelve of them plus the composer to d_2.f in the order they were captured. The
 * visibility scope must not be null, and the third argument is read as a number and then dropped.
 * Nothing is cached or mutated, so each call repacks the same two flag words from flags and
 * extraFlags.
 */
package app.crop;

import com.android.cropper.model.CropOutline;
import com.android.cropper.settings.CropStyle;

public final class AnimatedCropContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.ui.graphics.ImageBitmap image;
    public final float offsetX;
    public final float offsetY;
    public final int width;
    public final int height;
    public final CropOutline outline;
    public final CropStyle style;
    public final long animationKey;
    public final androidx.compose.ui.geometry.Rect cropState;
    public final crop.CropSettings colors;
    public final kotlin.jvm.functions.Function3 overlayContent;
    public final int flags;
    public final int extraFlags;

    public AnimatedCropContent(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.ImageBitmap image, float offsetX, float offsetY, int width, int height, CropOutline outline, CropStyle style, long animationKey, androidx.compose.ui.geometry.Rect cropState, crop.CropSettings colors, kotlin.jvm.functions.Function3 overlayContent, int flags, int extraFlags) {
        super(3);
        this.modifier = modifier;
        this.image = image;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.width = width;
        this.height = height;
        this.outline = outline;
        this.style = style;
        this.animationKey = animationKey;
        this.cropState = cropState;
        this.colors = colors;
        this.overlayContent = overlayContent;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        androidx.compose.animation.AnimatedVisibilityScope visibilityScope = (androidx.compose.animation.AnimatedVisibilityScope) o1;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
        ((Number) o3).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
        int i = this.flags;
        int i1 = i >> 3;
        int i2 = this.extraFlags;
        crop.CropSettings colors = this.colors;
        kotlin.jvm.functions.Function3 callback = this.overlayContent;

        // The first flag word keeps bits 1 to 3 of flags and sets bit 6. It moves bits 10 to 27 of
        // flags down by three and puts bits 1 to 3 of extraFlags at 25 to 27. It keeps bits 28 to
        // 30 of flags and drops bits 0 and 4 to 9. For flags 1024 and extraFlags 0 the word is
        // 192. The second word is bits 7 to 9 of extraFlags moved to bits 4 to 6, plus 8, which
        // gives 8 here.
        com.bumptech.glide.d_2.f(
                this.modifier,
                this.image,
                this.offsetX,
                this.offsetY,
                this.width,
                this.height,
                this.outline,
                this.style,
                this.animationKey,
                this.cropState,
                colors,
                callback,
                composer,
                i & 14 | 64 | (896 & i1) | (i1 & 7168) | (i1 & 57344) | (458752 & i1) | (i1 & 3670016) | (i1 & 29360128) | ((i2 << 24) & 234881024) | (i & 1879048192),
                ((i2 >> 3) & 112) | 8
        );

        return kotlin.Unit.INSTANCE;
    }
}
