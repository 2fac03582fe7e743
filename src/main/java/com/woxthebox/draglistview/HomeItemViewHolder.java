package com.woxthebox.draglistview;

import android.view.View;

/**
 * The launcher's base for an item holder of a board column: draglistview's
 * {@link DragItemAdapter.ViewHolder}, keeping the drag-start callback that the adapter hands every
 * bound holder, so the launcher's own long-press listeners can start the board's drag with it. It
 * lives in the library's package because that callback's type is package-private.
 */
public abstract class HomeItemViewHolder extends DragItemAdapter.ViewHolder {
    private DragItemAdapter.DragStartCallback dragStartCallback;

    public HomeItemViewHolder(View itemView, int handleResId, boolean dragOnLongPress) {
        super(itemView, handleResId, dragOnLongPress);
    }

    @Override
    public void setDragStartCallback(DragItemAdapter.DragStartCallback callback) {
        super.setDragStartCallback(callback);
        dragStartCallback = callback;
    }

    /**
     * Starts the board's drag of {@code itemView} (the item with {@code itemId}), as the library's
     * own long-press listener does; false when the holder is not bound to a board column or the
     * board refuses the drag.
     */
    public boolean startDrag(View itemView, long itemId) {
        return dragStartCallback != null && dragStartCallback.startDrag(itemView, itemId);
    }
}
