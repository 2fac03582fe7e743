package app.launcher.board;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView.LauncherHomePage;
import com.woxthebox.draglistview.HomeBoardView;
import com.woxthebox.draglistview.PagesContainerView;

/**
 * The home screen's side of the board's gestures ({@link BoardGestureListener}, set as
 * {@link HomeBoardView#boardCallback}): the page and the pages container it belongs to. A long press
 * on an empty part of a home page reads {@link #page} and posts on {@link #container}; a quick tap
 * comes to {@link #onSingleTap}; a fling while an item is dragged comes to {@link #onDragFling}.
 */
public final class HomeBoardCallback {
    public final LauncherHomePage page;
    public final PagesContainerView container;

    public HomeBoardCallback(LauncherHomePage page, PagesContainerView container) {
        this.page = page;
        this.container = container;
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
