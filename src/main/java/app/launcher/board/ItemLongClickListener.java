/*
 * Long-click handler for a drag item holder, with its behaviour chosen by type.
 */
package app.launcher.board;

import android.view.View;

import app.home.DragItemViewHolder;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final int type;
    public final DragItemViewHolder holder;

    public ItemLongClickListener(DragItemViewHolder dragItemViewHolder, int i) {
        this.type = i;
        this.holder = dragItemViewHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        boolean result = true;
        switch (this.type) {
            case 0:
                // With no drag state, the long click is left unconsumed. Otherwise the item is
                // reported as dragged from its handle view, and the result of beginDrag decides
                // whether the click counts as consumed.
                if (this.holder.dragState == null) {
                    result = false;
                } else {
                    int adapterPosition = this.holder.getAbsoluteAdapterPosition();
                    View handleView = this.holder.handleView;
                    this.holder.notifyItemDragged(handleView, adapterPosition);
                    result = this.holder.dragState.beginDrag(handleView, this.holder.boundItemId);

                }
                return result;
            default:
                // Other types report the drag but never start one, and they always consume the
                // long click.
                final DragItemViewHolder dragItemViewHolder = this.holder;
                int adapterPosition2 = dragItemViewHolder.getAbsoluteAdapterPosition();
                this.holder.notifyItemDragged(dragItemViewHolder.handleView, adapterPosition2);
                return true;
        }
    }
}
