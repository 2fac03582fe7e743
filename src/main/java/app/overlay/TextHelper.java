package app.overlay;

/**
 * String building helper of the settings screens: appends a number and a suffix character and
 * returns the text (for example 12 and '%' give "12%").
 */
public final class TextHelper {
    private TextHelper() {
    }

    public static String appendAndBuild(StringBuilder builder, int value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
