/*
 * Lookup table from OutlineType ordinals to switch indices. ImageMask maps to 1 and every other
 * ordinal stays 0.
 */
package app.crop;

import com.android.cropper.model.OutlineType;

public abstract class OutlineTypeMapping {
    public static final int[] $SwitchMap$com$android$cropper$model$OutlineType;

    // Maps OutlineType ordinals to switch case indices.
    static {
        int[] mapping = new int[OutlineType.values().length];
        try {
            mapping[OutlineType.ImageMask.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$android$cropper$model$OutlineType = mapping;
    }
}
