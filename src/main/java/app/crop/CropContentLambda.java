/*
 * Stores every argument of one call to d_2.f together with two change-flag words, and replays that
 * call when invoked with a composer. Invoking it is a Function2 of the composer and a flags
 * argument that it ignores. Holding an instance is therefore enough to re-run the same call later
 * with the values saved at construction.
 */
package app.crop;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.android.cropper.model.CropOutline;
import com.android.cropper.settings.CropStyle;

public final class CropContentLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final Modifier modifier;
    public final androidx.compose.ui.graphics.ImageBitmap cropState;
    public final float offsetX;
    public final float offsetY;
    public final int widthPx;
    public final int heightPx;
    public final CropOutline outline;
    public final CropStyle style;
    public final long seed;
    public final androidx.compose.ui.geometry.Rect density;
    public final crop.CropSettings colors;
    public final kotlin.jvm.functions.Function3 onCrop;
    /**
     * Change flags recorded with the original arguments. They are refreshed through
     * updateChangedFlags before each replay.
     */
    public final int changedFlags;
    public final int changedFlags2;

    public CropContentLambda(
            Modifier modifier,
            androidx.compose.ui.graphics.ImageBitmap cropState,
            float offsetX,
            float offsetY,
            int widthPx,
            int heightPx,
            CropOutline outline,
            CropStyle style,
            long seed,
            androidx.compose.ui.geometry.Rect density,
            crop.CropSettings colors,
            kotlin.jvm.functions.Function3 onCrop,
            int changedFlags,
            int changedFlags2) {
        super(2);
        this.modifier = modifier;
        this.cropState = cropState;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.outline = outline;
        this.style = style;
        this.seed = seed;
        this.density = density;
        this.colors = colors;
        this.onCrop = onCrop;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    // Recomposes the cropper content with the captured arguments.
    @Override
    public final Object invoke(Object composerAny, Object changedAny) {
        Composer composer = (Composer) composerAny;
        ((Number) changedAny).intValue();
        // OR-ing in 1 sets the lowest bit of the first word before updateChangedFlags processes
        // it. The second word goes through unmodified.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags2);
        crop.CropSettings colors = this.colors;
        kotlin.jvm.functions.Function3 onCrop = this.onCrop;
        // The fields are passed in the same order the constructor takes them, followed by the
        // composer and the two refreshed flag words.
        com.bumptech.glide.d_2.f(
                modifier,
                cropState,
                offsetX,
                offsetY,
                widthPx,
                heightPx,
                outline,
                style,
                seed,
                density,
                colors,
                onCrop,
                composer,
                changed,
                changed2);
        return Unit.INSTANCE;
    }
}
