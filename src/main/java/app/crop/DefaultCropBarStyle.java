package app.crop;

import androidx.compose.material.ripple.RippleAlpha;
import androidx.compose.runtime.Composer;

/**
 * Zero ripple alpha in every state and Color.Unspecified as the color. Each getter reads inside its own
 * replaceable group.
 */
public final class DefaultCropBarStyle extends JavaRippleTheme {

    @Override
    public RippleAlpha getRippleAlpha(Composer composer) {
        composer.startReplaceableGroup(1053108506);
        RippleAlpha padding = new RippleAlpha(0.0f, 0.0f, 0.0f, 0.0f);
        composer.endReplaceableGroup();
        return padding;
    }

    @Override
    public long getColor(Composer composer) {
        composer.startReplaceableGroup(146835221);
        long color = AspectRatioCalls.UNSPECIFIED;
        composer.endReplaceableGroup();
        return color;
    }
}
