package style;

/**
 * Look of the fast-scroll letter list: the height of one letter row in pixels, the letter colour,
 * the background of the selected letter, and whether the letters are bold.
 */
public final class ListStyle {
    public final int rowHeight;
    public final int textColor;
    public final int selectedColor;
    public final boolean bold;

    public ListStyle(int rowHeight, int textColor, int selectedColor, boolean bold) {
        this.rowHeight = rowHeight;
        this.textColor = textColor;
        this.selectedColor = selectedColor;
        this.bold = bold;
    }
}
