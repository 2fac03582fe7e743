package app.launcher.board;

import android.view.View;

import app.home.DragItemAdapter;

/**
 * One finished item drag on a column of a board, as {@link DropRunnable} reads it. The launcher
 * first kept this state on its own copy of draglistview's DragItemRecyclerView (hence the short
 * names DropRunnable reads); the real board reports a drag only to its listener
 * ({@link HomeBoardCallback#onItemDragEnded}), which fills this in.
 */
public final class ColumnDrop {
    /** The board's callback that saw the drag (its page and its pages container). */
    public final HomeBoardCallback D;
    /** The column's adapter: the items in their order after the drag. */
    public final DragItemAdapter G;
    /** Position of the item the dragged one was dropped onto (-1: none). */
    public final int A;
    /** Position of the dragged item. */
    public final int M;
    /** The item was dropped onto the middle of the item at {@link #A} (to put both in a folder). */
    public final boolean B;
    /** The column is a page with a header (lead-in, widgets page, App Library), not icons. */
    public final boolean hasHeader;
    /** The open folder's window, when the drag was on a folder's pages; null otherwise. */
    public final View U;
    /** Where the item was dropped: its position is in the coordinates of {@link #U}'s parent. */
    public final DragShadow H;

    public ColumnDrop(HomeBoardCallback callback, DragItemAdapter adapter, int target, int dragged,
                      boolean onTarget, boolean hasHeader, View folderBounds, DragShadow dropPoint) {
        this.D = callback;
        this.G = adapter;
        this.A = target;
        this.M = dragged;
        this.B = onTarget;
        this.hasHeader = hasHeader;
        this.U = folderBounds;
        this.H = dropPoint;
    }
}
