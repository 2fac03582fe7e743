package app.crop;

import graphics.Colors;
import runtime.Composer;
import theming.Padding;
import theming.PointerDefaultsStyle;

/**
 * Zero padding on every side and Colors.UNSPECIFIED as the color. Each getter reads inside its own
 * replaceable group.
 */
public final class DefaultCropBarStyle implements PointerDefaultsStyle {

    @Override
    public Padding getPadding(Composer composer) {
        composer.startReplaceableGroup(1053108506);
        Padding padding = new Padding(0.0f, 0.0f, 0.0f, 0.0f);
        composer.endReplaceableGroup(false);
        return padding;
    }

    @Override
    public long getColor(Composer composer) {
        composer.startReplaceableGroup(146835221);
        long color = Colors.UNSPECIFIED;
        composer.endReplaceableGroup(false);
        return color;
    }
}
