/*
 * Holds the fourteen arguments of a crop screen call and, when invoked with a composer, passes all
 * of them to d_2.a with two flag words rebuilt by updateChangedFlags. The int argument of invoke
 * is read and discarded. flagsA has its low bit forced on before the update, while flagsB goes in
 * unchanged.
 */
package app.crop;

import com.android.cropper.settings.CropProperties;
import com.android.cropper.settings.CropStyle;

public final class CropScreenContent2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.ui.graphics.ImageBitmap image;
    public final String label;
    public final CropStyle style;
    public final CropProperties properties;
    public final int index;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final boolean isFocused;
    public final crop.CropSettings colors;
    public final kotlin.jvm.functions.Function0 onClick;
    public final kotlin.jvm.functions.Function1 onChange;
    public final kotlin.jvm.functions.Function3 overlayContent;
    /**
     * Typed as Function2 but filled only from the SaveCropResult constructor parameter, so the
     * cast back to SaveCropResult in invoke cannot fail for an instance made here.
     */
    public final kotlin.jvm.functions.Function2 content;
    public final int flagsA;
    public final int flagsB;

    public CropScreenContent2(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.ImageBitmap image, String label, CropStyle style, CropProperties properties, int index, boolean isEnabled, boolean isVisible, boolean isFocused, crop.CropSettings colors, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function1 onChange, kotlin.jvm.functions.Function3 overlayContent, SaveCropResult content, int flagsA, int flagsB) {
        super(2);
        this.modifier = modifier;
        this.image = image;
        this.label = label;
        this.style = style;
        this.properties = properties;
        this.index = index;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.isFocused = isFocused;
        this.colors = colors;
        this.onClick = onClick;
        this.onChange = onChange;
        this.overlayContent = overlayContent;
        this.content = content;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        ((Number) o2).intValue();
        // OR with 1 only sets bit 0: 0 becomes 1, 6 becomes 7, and 5 stays 5.
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1);
        int i1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flagsB);
        kotlin.jvm.functions.Function1 callback = this.onChange;
        com.bumptech.glide.d_2.a(this.modifier, this.image, this.label, this.style, this.properties, this.index, this.isEnabled, this.isVisible, this.isFocused, this.colors, this.onClick, callback, this.overlayContent, (SaveCropResult) this.content, composer, i, i1);
        return kotlin.Unit.INSTANCE;
    }
}
