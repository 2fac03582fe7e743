/*
 * Callbacks for a page change and for a scroll position given as a column and an offset.
 */
package app.launcher.board;

public interface ScrollListener {
    void onPageChanged(int page);

    void onScrolled(int column, int offset);
}
