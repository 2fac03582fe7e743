/*
 * Holds one home icon cell and connects its touches to the owning DragItemAdapter. The constructor
 * finds the drag handle by the adapter's handleViewId. It attaches a long-click listener when
 * dragging is enabled and a touch listener otherwise, plus a click listener that reports through
 * notifyItemSelected to the adapter's onItemMenu callback. notifyItemDragged reports to
 * onItemAction the same way, and both check bounds before reading items.
 */
package app.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.launcher.board.ItemLongClickListener;
import app.launcher.board.ItemTouchListener;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem;

import kotlin.jvm.internal.Intrinsics;

public final class DragItemViewHolder extends com.woxthebox.draglistview.HomeItemViewHolder {
    public final DragItemAdapter adapter;
    public final View handleView;
    /**
     * Set by the adapter to this holder when dragging is enabled and cleared to null on recycle.
     */
    public DragItemViewHolder dragState;
    /**
     * Id recorded by applyDragVisibility at each bind.
     */
    public long boundItemId;
    public long lastClickTime;

    public DragItemViewHolder(DragItemAdapter adapter, View itemView) {
        super(itemView, adapter.handleViewId, adapter.dragEnabled);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        this.adapter = adapter;
        // The handle must exist in the inflated layout, since listeners are set on it below
        // without a null check.
        View findViewById = itemView.findViewById(adapter.handleViewId);
        this.handleView = findViewById;

        if (adapter.dragEnabled) {
            findViewById.setOnLongClickListener(new ItemLongClickListener(this, 0));
        } else {
            findViewById.setOnTouchListener(new ItemTouchListener(this, 0));
        }
        // A holder that is not bound reports position -1, which notifyItemSelected ignores.
        findViewById.setOnClickListener(v -> notifyItemSelected(v, getAbsoluteAdapterPosition()));

        // The whole item also starts a drag when the handle is only part of it
        if (itemView != findViewById) {
            itemView.setOnLongClickListener(new ItemLongClickListener(this, 1));
            itemView.setOnTouchListener(new ItemTouchListener(this, 1));
        }
    }

    public final void notifyItemSelected(View view, int i) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Negative positions, positions at or beyond items.size() and null entries are all
        // ignored, so the callback runs only for a live, non-null item.
        if (i >= 0) {
            DragItemAdapter dragItemAdapter = this.adapter;
            if (i >= dragItemAdapter.items.size()) {
                return;
            }
            LauncherItem launcherItem = (LauncherItem) dragItemAdapter.items.get(i);
            if (launcherItem != null) {
                dragItemAdapter.onItemMenu.invoke(launcherItem, view);
            }
        }
    }

    public final void notifyItemDragged(View view, int i) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (i >= 0) {
            DragItemAdapter dragItemAdapter = this.adapter;
            if (i >= dragItemAdapter.items.size()) {
                return;
            }
            LauncherItem launcherItem = (LauncherItem) dragItemAdapter.items.get(i);
            if (launcherItem != null) {
                dragItemAdapter.onItemAction.invoke(launcherItem, view);
            }
        }
    }

    /** Starts the board's drag of this item (the library's long-press path). */
    public final boolean beginDrag(View view, long itemId) {
        // Returns whatever the library's startDrag reports.
        return startDrag(view, itemId);
    }
}
