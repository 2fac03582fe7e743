package app.crop;

import com.android.cropper.settings.CropProperties;
import com.android.cropper.settings.CropStyle;

/**
 * Holds every argument of d_2.a so the same call can be repeated later with a fresh composer. The
 * fields are set once and never change.
 */
public final class CropScreenContent2 extends i8.j implements h8.e_2 {
    public final Y.o_2 modifier;
    public final e0.w_2 image;
    public final String label;
    public final CropStyle style;
    public final CropProperties properties;
    public final int index;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final boolean isFocused;
    public final F2.b_2 colors;
    public final h8.a_2 onClick;
    public final h8.c_2 onChange;
    public final h8.g_2 overlayContent;
    public final h8.e_2 content;
    public final int flagsA;
    public final int flagsB;

    public CropScreenContent2(Y.o_2 modifier, e0.w_2 image, String label, CropStyle style, CropProperties properties, int index, boolean isEnabled, boolean isVisible, boolean isFocused, F2.b_2 colors, h8.a_2 onClick, h8.c_2 onChange, h8.g_2 overlayContent, SaveCropResult content, int flagsA, int flagsB) {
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
        M.p_2 composer = (M.p_2) o1;
        ((Number) o2).intValue();
        // The low bit of flagsA is forced on before P, while flagsB goes through P unchanged. The
        // integer in o2 is read but not used.
        int i = M.q_2.P(this.flagsA | 1);
        int i1 = M.q_2.P(this.flagsB);
        h8.c_2 callback = this.onChange;
        com.bumptech.glide.d_2.a(this.modifier, this.image, this.label, this.style, this.properties, this.index, this.isEnabled, this.isVisible, this.isFocused, this.colors, this.onClick, callback, this.overlayContent, (SaveCropResult) this.content, composer, i, i1);
        return U7.l_2.a;
    }
}
