/*
 * Abstract holder for one shared array of two attribute ids.
 */
package app.launcher.board;

public abstract class ThemeAttrs {

    /** Styleable attribute ids. */
    public static final int[] styleableIds = {2130968705, 2130968906};
}
