package app.launcher.board;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.basecircleindicator.MyCircleIndicator;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView.LauncherHomePage;
import com.woxthebox.draglistview.BoardView;
import com.woxthebox.draglistview.HomeBoardView;
import com.woxthebox.draglistview.PagesContainerView;

import app.home.DragItemAdapter;

/**
 * The home screen's side of the board's gestures ({@link BoardGestureListener}, set as
 * {@link HomeBoardView#boardCallback}): the page and the pages container it belongs to. A long press
 * on an empty part of a home page reads {@link #page} and posts on {@link #container}; a quick tap
 * comes to {@link #onSingleTap}; a fling while an item is dragged comes to {@link #onDragFling}.
 * It is also the board's listener and callback for item drags: an icon held over the middle of
 * another icon stays where it is (a drop there files both into a folder), an icon may only go onto
 * pages of icons, and a finished drag goes to {@link DropRunnable} and saves the pages' new layout.
 */
public final class HomeBoardCallback implements BoardView.BoardListener, BoardView.BoardCallback {
    public final LauncherHomePage page;
    /** The same page, under the name DropRunnable reads. */
    public final LauncherHomePage homePage;
    public final PagesContainerView container;
    /** The column the dragged item is in now; -1 while no item is dragged. */
    private int dragColumn = -1;
    /** HomeRunnable 10: the page dots hide and the search label comes back (outside edit mode). */
    private final Runnable hideDots;

    public HomeBoardCallback(LauncherHomePage page, PagesContainerView container) {
        this.page = page;
        this.homePage = page;
        this.container = container;
        this.hideDots = new app.home.HomeRunnable(page, 10);
        container.boardView.setBoardListener(this);
        container.boardView.setBoardCallback(this);
    }

    /** Columns of icons: every page of a folder; on the home board the pages between the widgets page and the App Library. */
    private boolean isPageColumn(int column) {
        HomeBoardView board = container.boardView;
        return board.isFolder || (column >= LauncherHomePage.FIRST_PAGE_COLUMN && column < board.getColumnCount() - 1);
    }

    /** The last touch point on the board in the coordinates of the column's list. */
    private float[] touchIn(RecyclerView list) {
        HomeBoardView board = container.boardView;
        View column = (View) list.getParent();
        return new float[]{board.lastTouchX + board.getScrollX() - column.getLeft() - list.getLeft(),
                board.lastTouchY - column.getTop() - list.getTop()};
    }

    /** True when the touch is over the middle half of the item at {@code position} of the column. */
    private boolean isOverMiddle(int column, int position) {
        RecyclerView list = container.boardView.getRecyclerView(column);
        RecyclerView.ViewHolder holder = list.findViewHolderForLayoutPosition(position);
        if (holder == null) {
            return false;
        }
        View view = holder.itemView;
        float[] touch = touchIn(list);
        float insetX = view.getWidth() / 4f;
        float insetY = view.getHeight() / 4f;
        return touch[0] > view.getLeft() + insetX && touch[0] < view.getRight() - insetX
                && touch[1] > view.getTop() + insetY && touch[1] < view.getBottom() - insetY;
    }

    @Override
    public boolean canDragItemAtPosition(int column, int row) {
        return isPageColumn(column);
    }

    @Override
    public boolean canDropItemAtPosition(int oldColumn, int oldRow, int newColumn, int newRow) {
        if (!isPageColumn(newColumn)) {
            return false;
        }
        // Onto another page the item may always go; on its own page only once the finger is past
        // the other icon's middle (a finger on its way to the middle, to make a folder, crosses its
        // near edge first).
        return newColumn != dragColumn || (!isOverMiddle(newColumn, newRow) && isPastMiddle(newColumn, newRow));
    }

    /** True when the touch is on the far side of the item at {@code position}, seen from the dragged item's cell. */
    private boolean isPastMiddle(int column, int position) {
        RecyclerView list = container.boardView.getRecyclerView(column);
        DragItemAdapter adapter = adapter(column);
        RecyclerView.ViewHolder target = list.findViewHolderForLayoutPosition(position);
        RecyclerView.ViewHolder dragged = adapter == null ? null : list.findViewHolderForItemId(adapter.draggedItemId);
        if (target == null || dragged == null) {
            return true;
        }
        float[] touch = touchIn(list);
        View to = target.itemView;
        View from = dragged.itemView;
        float toX = (to.getLeft() + to.getRight()) / 2f, toY = (to.getTop() + to.getBottom()) / 2f;
        return (touch[0] - toX) * (toX - (from.getLeft() + from.getRight()) / 2f)
                + (touch[1] - toY) * (toY - (from.getTop() + from.getBottom()) / 2f) > 0;
    }

    @Override
    public boolean canDragColumnAtPosition(int index) {
        return false;
    }

    @Override
    public boolean canDropColumnAtPosition(int oldIndex, int newIndex) {
        return false;
    }

    /** The adapter of a column of this board, or null for a column of another kind. */
    private DragItemAdapter adapter(int column) {
        Object adapter = column >= 0 && column < container.boardView.getColumnCount() ? container.boardView.getAdapter(column) : null;
        return adapter instanceof DragItemAdapter ? (DragItemAdapter) adapter : null;
    }

    /** The dragged item's own cell stays empty while the board shows it under the finger. */
    @Override
    public void onItemDragStarted(int column, int row) {
        dragColumn = column;
        DragItemAdapter adapter = adapter(column);
        if (adapter != null) {
            adapter.draggedItemId = adapter.getItemId(row);
        }
    }

    @Override
    public void onItemChangedPosition(int oldColumn, int oldRow, int newColumn, int newRow) {
    }

    @Override
    public void onItemChangedColumn(int oldColumn, int newColumn) {
        dragColumn = newColumn;
        DragItemAdapter from = adapter(oldColumn);
        DragItemAdapter to = adapter(newColumn);
        if (from != null && to != null) {
            to.draggedItemId = from.draggedItemId;
            from.draggedItemId = -1;
        }
    }

    /**
     * The board has settled the dragged item at {@code toRow} of {@code toColumn}: DropRunnable
     * files it into a folder when it was dropped onto the middle of another icon, or takes it out of
     * the open folder when it was dropped outside the folder's window; then every item of the home
     * pages involved whose place changed is saved at its new screen and cell.
     */
    @Override
    public void onItemDragEnded(int fromColumn, int fromRow, int toColumn, int toRow) {
        dragColumn = -1;
        HomeBoardView board = container.boardView;
        if (adapter(toColumn) == null) {
            return;
        }
        adapter(toColumn).draggedItemId = -1;
        adapter(toColumn).notifyDataSetChanged();
        RecyclerView list = board.getRecyclerView(toColumn);
        float[] touch = touchIn(list);
        View under = list.findChildViewUnder(touch[0], touch[1]);
        // Layout positions: the board has just told the adapter its data changed.
        int target = under != null ? list.getChildLayoutPosition(under) : -1;
        boolean onTarget = target >= 0 && target != toRow && isOverMiddle(toColumn, target);
        Log.d("BoardView", "onItemDragEnded: from " + fromColumn + "/" + fromRow + " to " + toColumn + "/" + toRow + " target:" + target + " onTarget:" + onTarget);
        // The long press that started the drag also opened the item's menu; a drag that moved the
        // item put it away.
        if ((fromColumn != toColumn || fromRow != toRow || onTarget) && page.listPopupWindow != null) {
            page.hideEditApp();
        }
        View folderBounds = board.isFolder ? page.getMainBinding().folderBgBlur : null;
        DragShadow dropPoint = new DragShadow(page);
        if (folderBounds != null && folderBounds.getParent() instanceof View) {
            int[] boardAt = new int[2];
            int[] parentAt = new int[2];
            board.getLocationInWindow(boardAt);
            ((View) folderBounds.getParent()).getLocationInWindow(parentAt);
            dropPoint.moveTo(board.lastTouchX + boardAt[0] - parentAt[0], board.lastTouchY + boardAt[1] - parentAt[1]);
        }
        new DropRunnable(new ColumnDrop(this, adapter(toColumn), target, toRow,
                onTarget, !isPageColumn(toColumn), folderBounds, dropPoint), 0).run();
        if (!board.isFolder) {
            saveLayout(fromColumn);
            if (toColumn != fromColumn) {
                saveLayout(toColumn);
            }
        }
    }

    /** Saves the screen and cell of each item of a home page (column) whose place changed. */
    private void saveLayout(int column) {
        DragItemAdapter adapter = adapter(column);
        if (!isPageColumn(column) || adapter == null) {
            return;
        }
        long screen = column - LauncherHomePage.FIRST_PAGE_COLUMN;
        for (int cell = 0; adapter.items != null && cell < adapter.items.size(); cell++) {
            LauncherItem item = (LauncherItem) adapter.items.get(cell);
            // An item the drop filed into a folder is no longer on the page.
            if (item == null || item.getContainer() != -100L || (item.getScreenId() == screen && item.getCell() == cell)) {
                continue;
            }
            item.setScreenId(screen);
            item.setCell(cell);
            page.getViewModel().updateLayout(cell, item.getKeyId(), item.getContainer(), screen);
        }
    }

    /**
     * The page indicators follow the board: an open folder's dots, or the home pages' dots (the
     * indicator and the slider a drag along it shows), set up again when the page count changed.
     */
    @Override
    public void onFocusedColumnChanged(int oldColumn, int newColumn) {
        if (container.boardView.isFolder) {
            page.getMainBinding().folderIndicator.selectItem(newColumn);
            return;
        }
        int pages = page.pageAdapters.size();
        int position = newColumn - LauncherHomePage.FIRST_PAGE_COLUMN;
        for (MyCircleIndicator indicator : new MyCircleIndicator[]{page.getMainBinding().viewPagerIndicator, page.getMainBinding().indicatorSlider}) {
            if (indicator.getChildCount() != pages) {
                indicator.setup(page, pages, position);
            }
            indicator.selectItem(position);
        }
        // Paging: the dots show in the search label's place until a second after the last change.
        if (oldColumn != -1) {
            page.getMainBinding().labelSearchSmall.setVisibility(View.INVISIBLE);
            page.getMainBinding().viewPagerIndicator.setVisibility(View.VISIBLE);
            container.boardView.removeCallbacks(hideDots);
            container.boardView.postDelayed(hideDots, 1000);
        }
    }

    @Override
    public void onColumnDragStarted(int position) {
    }

    @Override
    public void onColumnDragChangedPosition(int oldPosition, int newPosition) {
    }

    @Override
    public void onColumnDragEnded(int fromPosition, int toPosition) {
    }

    /**
     * A fling during an item drag: the board snaps back to the page the drag started on (the
     * listener sets snapBack), so the dragged icon stays over the page the user sees.
     */
    public void onDragFling() {
        Log.d("BoardView", "onDragFling: page kept while dragging");
    }

    /**
     * A quick tap on the board. In edit mode a tap on an empty spot of the current page (no icon
     * under it) ends edit mode, as on iOS; taps on icons are left to the icons.
     */
    public void onSingleTap(HomeBoardView board, MotionEvent event) {
        if (!page.editMode || board.getColumnCount() == 0) {
            return;
        }
        RecyclerView list = board.getRecyclerView(board.getCurrentColumn());
        if (list == null) {
            return;
        }
        View column = (View) list.getParent();
        float x = event.getX() + board.getScrollX() - column.getLeft() - list.getLeft();
        float y = event.getY() - column.getTop() - list.getTop();
        if (list.findChildViewUnder(x, y) == null) {
            page.setEditMode(false);
        }
    }
}
