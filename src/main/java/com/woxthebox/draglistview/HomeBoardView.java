package com.woxthebox.draglistview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.AbstractList;
import java.util.List;

import app.launcher.board.BoardGestureListener;
import app.launcher.board.BoardPostRunnable;

/**
 * The launcher's board of pages: draglistview's {@link BoardView} (columns = widgets page, home
 * pages, App Library) plus the state the home screen's gestures read. Every touch also goes to a
 * {@link BoardGestureListener}, which snaps a fling to a page, hands a single tap to
 * {@link #boardCallback} and turns a long press on an empty part of a home page into edit mode.
 * It lives in the library's package because it reads whether a column is dragging an item
 * (DragItemRecyclerView.isDragging(), package-private).
 */
public class HomeBoardView extends BoardView {
    /** 0 idle; 2 while an item of some column is being dragged (a fling then snaps back). */
    public int touchState;
    /** uptimeMillis of the last ACTION_DOWN (set by the gesture listener). */
    public long downTime;
    /** The home screen's handler of taps and drag-flings (app.launcher.board.HomeBoardCallback). */
    public Object boardCallback;
    /** A list view whose area does not count as empty board (e.g. the dock); null: none. */
    public View touchedList;
    /** The dock view below the pages; null until the home screen adds it. */
    public View dockView;
    /** This board shows an open folder's pages rather than the home screen. */
    public boolean isFolder;
    public boolean isScrollingWidgetsAppLibraryPage;
    /** Set when a fling must snap back to the column it started from. */
    public boolean snapBack;
    /** While set, a long press on the board does not start edit mode. */
    public boolean longPressBlocked;
    /** Where the last touch event on the board was, in the board's own coordinates. */
    public float lastTouchX;
    public float lastTouchY;

    /** The columns, read-only: their count is the board's column count. */
    public final List<Object> columns = new AbstractList<Object>() {
        @Override
        public Object get(int index) {
            return getRecyclerView(index);
        }

        @Override
        public int size() {
            return getColumnCount();
        }
    };

    private final GestureDetector homeGestures;
    // The same event can reach both onInterceptTouchEvent and onTouchEvent; it is fed once.
    private long lastFedTime = -1;
    private int lastFedAction = -1;

    public HomeBoardView(Context context) {
        this(context, null);
    }

    public HomeBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        homeGestures = new GestureDetector(context, new BoardGestureListener(this));
        // BoardView builds its column layout and auto-scroller in onFinishInflate, which only the
        // layout inflater calls; a board created in code (PagesContainerView) builds it here.
        onFinishInflate();
    }

    private boolean built;

    /** Builds the board once, whether it was created in code or inflated from a layout. */
    @Override
    protected void onFinishInflate() {
        if (!built) {
            built = true;
            super.onFinishInflate();
        }
    }

    // Left edge and width of the focused column at the last layout.
    private int laidOutLeft = -1;
    private int laidOutWidth = -1;

    /**
     * The board moves a page at a time: a view taking focus (the search field of the widgets page
     * or the App Library) never scrolls it part of the way to another page.
     */
    @Override
    protected int computeScrollDeltaToGetChildRectOnScreen(Rect rect) {
        return 0;
    }

    /**
     * After a layout that moved or resized the focused column (the first layout, a new page width),
     * the board shows that column again (BoardPostRunnable 0), so a page chosen before the layout
     * (the first scroll to the home page) is the one on screen.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int column = getFocusedColumn();
        if (column < 0 || column >= getColumnCount() || isDraggingItem()) {
            return;
        }
        View page = (View) getRecyclerView(column).getParent();
        if (page.getLeft() != laidOutLeft || page.getWidth() != laidOutWidth) {
            laidOutLeft = page.getLeft();
            laidOutWidth = page.getWidth();
            post(new BoardPostRunnable(this, 0));
        }
    }

    /** The column the board shows (draglistview's focused column). */
    public int getCurrentColumn() {
        return getFocusedColumn();
    }

    /** The column whose left edge is nearest the current scroll position. */
    public int getClosestColumn() {
        int count = getColumnCount();
        int closest = 0;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < count; i++) {
            View column = (View) getRecyclerView(i).getParent();
            int distance = Math.abs(column.getLeft() - getScrollX());
            if (distance < best) {
                best = distance;
                closest = i;
            }
        }
        return closest;
    }

    private boolean isDraggingItem() {
        for (int i = 0; i < getColumnCount(); i++) {
            if (getRecyclerView(i) instanceof DragItemRecyclerView && ((DragItemRecyclerView) getRecyclerView(i)).isDragging()) {
                return true;
            }
        }
        return false;
    }

    private void feedGestures(MotionEvent event) {
        lastTouchX = event.getX();
        lastTouchY = event.getY();
        if (event.getEventTime() == lastFedTime && event.getActionMasked() == lastFedAction) {
            return;
        }
        lastFedTime = event.getEventTime();
        lastFedAction = event.getActionMasked();
        if (lastFedAction == MotionEvent.ACTION_DOWN) {
            // A new gesture: the snap-back and the drag state of an earlier drag no longer apply.
            snapBack = false;
            touchState = 0;
        }
        if (isDraggingItem()) {
            touchState = 2;
        }
        homeGestures.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        feedGestures(event);
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        feedGestures(event);
        return super.onTouchEvent(event);
    }
}
