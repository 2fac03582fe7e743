/*
 * Shows a list of LauncherItem entries as draggable icon cells on a board from the draglistview
 * library. The constructor builds an AsyncListDiffer that computes list diffs on a shared
 * two-thread pool and passes the resulting updates to this adapter through
 * AdapterListUpdateCallback. getItemCount copies items into the library's mItemList, so the
 * board's drag moves act on the same list this adapter binds. Each bind runs the library's own
 * bind first, then applyDragVisibility, then a DragItemBinder that fills the icon cell.
 * draggedItemId and maxVisibleCount decide which cells are drawn as invisible.
 */
package app.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.BindingLambda;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem;
import app.launcher.items.CategoryDiffCallback;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.home.HomeIconBinding;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DragItemAdapter extends com.woxthebox.draglistview.DragItemAdapter {
    public final Context context;
    public final int handleViewId;
    public final boolean dragEnabled;
    public final boolean compactMode;
    public final boolean alternateLayout;
    public final Function2 onItemLongPress;
    public final Function2 onItemMenu;
    public final Function2 onItemAction;
    /**
     * Current entries, possibly null (getItemCount then reports 0); individual entries may also be
     * null, which getUniqueItemId and DragItemBinder both tolerate.
     */
    public ArrayList items;
    public final AsyncListDiffer listDiffer;
    /**
     * -1 means no drag is in progress; otherwise the cell whose id matches is drawn invisible so
     * only the floating drag copy shows.
     */
    public long draggedItemId = -1;
    /**
     * Threshold used by applyDragVisibility: trailing positions are hidden only when the item
     * count is larger than this.
     */
    public int maxVisibleCount = 24;
    /**
     * Read by DragItemBinder: the uninstall badge shows only when this is true and the item is a
     * user app with item type 0.
     */
    public boolean uninstallEnabled;
    public long pendingDropId = -1;
    public Object sourceState;
    public final String logTag = "DragItemAdapter";
    /**
     * Static, so every adapter instance queues its diffs on the same two threads.
     */
    private static final ExecutorService DIFF_EXECUTOR = Executors.newFixedThreadPool(2);

    /**
     * z and z2 become compactMode and alternateLayout unless bit 8 or bit 16 of i2 is set, in
     * which case each is false; i is the view id holders use as the drag handle. dragEnabled is
     * set to true whatever the arguments are.
     */
    public DragItemAdapter(Context context, int i, boolean z, boolean z2, Function2 callback, Function2 callback2, Function2 callback3, int i2) {
        super();
        Object obj;
        // i2 is the Kotlin default-argument mask
        boolean z3 = (i2 & 8) != 0 ? false : z;
        boolean z4 = (i2 & 16) != 0 ? false : z2;
        Intrinsics.checkNotNullParameter(context, "mContext");
        // Stable ids let RecyclerView keep each holder tied to its item while the board moves
        // items during a drag.
        setHasStableIds(true);
        this.context = context;
        this.handleViewId = i;
        this.dragEnabled = true;
        this.compactMode = z3;
        this.alternateLayout = z4;
        this.onItemLongPress = callback;
        this.onItemMenu = callback2;
        this.onItemAction = callback3;
        CategoryDiffCallback categoryDiffCallback = new CategoryDiffCallback(4);
        // Shared background executor for list diffing, created on first use
        ExecutorService executorService = DIFF_EXECUTOR;
        // Diffs run on DIFF_EXECUTOR rather than the main thread, and the resulting notify calls
        // reach this adapter through AdapterListUpdateCallback, wrapped in an ActionAdapterWrapper
        // together with a BindingLambda on this adapter.
        listDiffer = new AsyncListDiffer(new ActionAdapterWrapper(new AdapterListUpdateCallback(this), new BindingLambda(1, this)), new AsyncDifferConfig.Builder(categoryDiffCallback).setBackgroundThreadExecutor(executorService).build());
    }

    /**
     * Linear scan that compares each position's getItemId with j, so the cost grows with the list
     * length. It returns -1 when nothing matches, which is also the result when items is null,
     * because the count is then 0.
     */
    public final int findPositionById(long j) {
        int itemCount = getItemCount();
        for (int i = 0; i < itemCount; i++) {
            if (j == getItemId(i)) {
                return i;
            }
        }
        return -1;
    }

    public final void applyDragVisibility(DragItemViewHolder dragItemViewHolder, int i) {
        long itemId = getItemId(i);
        dragItemViewHolder.boundItemId = itemId;
        // The holder marks itself as drag-ready only when dragging is enabled; onViewRecycled
        // clears this mark again.
        dragItemViewHolder.dragState = dragEnabled ? dragItemViewHolder : null;
        // Hide the dragged item and, past the limit, the last visible slots
        dragItemViewHolder.itemView.setVisibility(draggedItemId == itemId ? View.INVISIBLE : View.VISIBLE);
        // Example: with maxVisibleCount 24 and 30 items, every position from 23 upward (i >= 24 -
        // 1) is drawn invisible, so 23 slots show. With 24 items or fewer, only the dragged item
        // is hidden.
        if (getItemCount() > maxVisibleCount) {
            int i2 = maxVisibleCount;
            dragItemViewHolder.itemView.setVisibility(draggedItemId == itemId || i >= i2 + (-1) ? View.INVISIBLE : View.VISIBLE);
        }
    }

    @Override
    public final int getItemCount() {
        // The board's drag moves work on the library's list, which is this adapter's items.
        mItemList = items;
        ArrayList arrayList = items;
        if (arrayList == null) {
            return 0;
        }
        return arrayList.size();
    }

    @Override
    public final long getUniqueItemId(int i) {
        LauncherItem item = (LauncherItem) items.get(i);
        // A null entry gets id 1 instead of a key id.
        return item != null ? item.getKeyId() : 1L;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        DragItemViewHolder viewHolder = (DragItemViewHolder) holder;
        // The library's bind records the item id and hands the holder its drag-start callback.
        super.onBindViewHolder(viewHolder, position);
        // Visibility is set after the library's bind and before DragItemBinder, which can hide
        // more trailing cells while a drag is running.
        applyDragVisibility(viewHolder, position);
        // The binder reads the item at the position captured here; the adapter position passed as
        // its second argument is ignored.
        new DragItemBinder(this, position).invoke(viewHolder.itemView, viewHolder.getAdapterPosition());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The view is inflated without attaching it to parent, because RecyclerView attaches
        // holders itself; the binding's root becomes the holder's item view.
        ConstraintLayout constraintLayout = (ConstraintLayout) HomeIconBinding.bind(LayoutInflater.from(parent.getContext()).inflate(2131558479, parent, false)).root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
        return new DragItemViewHolder(this, constraintLayout);
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        DragItemViewHolder viewHolder = (DragItemViewHolder) holder;
        super.onViewRecycled(viewHolder);
        // After recycling, a holder is not drag-ready until the next bind sets dragState again
        // through applyDragVisibility.
        viewHolder.dragState = null;
    }
}
