/*
 * Holds one fast-scroll letter and whether its row is highlighted.
 */
package app.fastscroll;

public final class LetterItem {
    public char letter;
    public boolean selected;
}
