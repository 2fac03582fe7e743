/*
 * Turns touch gestures on a HomeBoardView into board actions. A fling snaps the board to a column,
 * a qualifying long press asks the home page for edit mode, and a quick tap is forwarded to the
 * board's callback. onDown stores the scroll offset, the current column and the board's downTime,
 * and the later callbacks read those values, so each gesture relies on onDown having run for its
 * own press. The fling path also reads and writes the board's touchState, snapBack and
 * isScrollingWidgetsAppLibraryPage fields.
 */
package app.launcher.board;

import android.os.SystemClock;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.woxthebox.draglistview.HomeBoardView;

import app.home.HomeRunnable;

public final class BoardGestureListener extends GestureDetector.SimpleOnGestureListener {

    /**
     * These hold the scroll offset and column captured in onDown; onFling compares the board
     * against them to tell whether it moved and in which direction.
     */
    public float startScrollX;
    public int startColumn;
    public final HomeBoardView board;

    public BoardGestureListener(HomeBoardView boardView) {
        this.board = boardView;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        HomeBoardView boardView = this.board;
        this.startScrollX = boardView.getScrollX();
        this.startColumn = boardView.getCurrentColumn();
        boardView.downTime = SystemClock.uptimeMillis();
        Log.d("BoardView", "onDown: mStartColumn:" + this.startColumn);
        return super.onDown(motionEvent);
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent1, MotionEvent motionEvent2, float velocityX, float velocityY) {
        int column;
        HomeBoardView boardView = this.board;
        int newColumn = boardView.getClosestColumn();
        int start;
        // This is true when the closest column is past startColumn while velocityX is positive, or
        // before it while velocityX is negative; for example, start 3, closest 4 and velocityX
        // 800.
        boolean wrongSnapDirection = (newColumn > (start = this.startColumn) && velocityX > 0.0f)
                || (newColumn < start && velocityX < 0.0f);
        Log.d("BoardView", "onFling: newColumn:" + newColumn + " closestColumn:" + newColumn + " mStartColumn:" + this.startColumn +
                " mStartScrollX:" + startScrollX + " == ::" + (boardView.getScrollX()) + " wrongSnapDirection:" + wrongSnapDirection + " velocityX:" + velocityX);
        // An unchanged scroll offset keeps startColumn. A closest column equal to startColumn, or
        // a wrong snap direction, steps one column against the velocity sign; otherwise the
        // closest column wins. For example, start 3, closest 3 and velocityX -1200 give 4, while
        // start 3, closest 4 and velocityX 800 give 3.
        if (startScrollX == boardView.getScrollX()) {
            column = startColumn;
        } else if (startColumn == newColumn || wrongSnapDirection) {
            column = velocityX < 0 ? newColumn + 1 : newColumn - 1;
        } else {
            column = newColumn;
        }

        Log.d("BoardView", "onFling: newColumn:" + column + " velocityX:" + velocityX + " mLists.size():" + boardView.columns.size() + " mCurrentColumn:" + boardView.getCurrentColumn() + " mTouchState:" + boardView.touchState + " isScrollingWidgetsAppLibraryPage:" + boardView.isScrollingWidgetsAppLibraryPage + " isFolder:" + boardView.isFolder);
        // This clamps the result to the column range, so stepping past either end lands on the
        // first or last column; with 5 columns, 5 becomes 4 and -1 becomes 0.
        if (column < 0 || column >= boardView.columns.size()) {
            column = column < 0 ? 0 : boardView.columns.size() - 1;
        }

        boardView.isScrollingWidgetsAppLibraryPage = false;

        // When boardView.touchState is 2, h() on boardView.boardCallback runs and p0 is set, which sends the snap below
        // back to startColumn.
        if (boardView.touchState == 2) {

            HomeBoardCallback fh = ((HomeBoardCallback) boardView.boardCallback);
            fh.onDragFling();
            // This method sets snapBack but does not clear it, so once it is true it also sends
            // later flings back to startColumn.
            boardView.snapBack = true;

        } else {

            // Both checks in this branch only log; the branch changes no state.
            if (boardView.getCurrentColumn() == boardView.columns.size() - 1 && !boardView.isFolder) {
                Log.d("BoardView", "onFling: onAppLibraryPageScrollEnd true");
            }

            if (boardView.getCurrentColumn() == 0 || (boardView.getCurrentColumn() == 1 && (!boardView.isFolder))) {
                Log.d("BoardView", "onFling: onWidgetsPageScrollEnd true");
            }

        }
        // Reset the touch state
        boardView.touchState = 0;

        Log.d("BoardView", "onFling: newColumn:" + column + " " + boardView.columns.size());
        if (boardView.snapBack) {
            boardView.scrollToColumn(this.startColumn, true);
        } else {
            boardView.scrollToColumn(column, true);

        }

        // Returning true reports the fling as consumed.
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        HomeBoardView boardView = this.board;
        if (boardView.boardCallback != null) {
            if (boardView.touchedList != null) {
                Log.d("BoardView", "onLongPress: mDownTime:" + boardView.downTime + " SystemClock.uptimeMillis():" + SystemClock.uptimeMillis() + " mTouchState:" + boardView.touchState + " size: L:" + (boardView.touchedList.getLeft()) + "  R:" + (boardView.touchedList.getRight()) + " T:" + (boardView.touchedList.getTop()) + " B:" + (boardView.touchedList.getBottom()) + " x:" + (motionEvent.getX()) + " y:" + (motionEvent.getY()));
            }

            boolean insideRecyclerView = false;

            if (boardView.touchedList != null) {
                // The touch counts as inside only when it lies strictly within touchedList's left,
                // right, top and bottom edges; with no touchedList it counts as outside.
                insideRecyclerView = (motionEvent.getX() > boardView.touchedList.getLeft()) && (motionEvent.getX() < boardView.touchedList.getRight()) && (motionEvent.getY() > boardView.touchedList.getTop()) && (motionEvent.getY() < boardView.touchedList.getBottom());
            }

            Log.d("BoardView", "onLongPress: mDownTime:" + boardView.downTime + " SystemClock.uptimeMillis():" + SystemClock.uptimeMillis() + " mTouchState:" + boardView.touchState + " insideRecyclerView: " + insideRecyclerView);

            // Edit mode is offered only when the press outlasted the tap timeout, touchState is 0,
            // long presses are not blocked, no list was hit, and the current column is above 1 and
            // below the last. With 6 columns, that means columns 2 to 4.
            if (SystemClock.uptimeMillis() - boardView.downTime > ViewConfiguration.getTapTimeout() &&
                    boardView.touchState == 0 &&
                    !boardView.longPressBlocked &&
                    (boardView.getCurrentColumn() < boardView.columns.size() - 1) &&
                    boardView.getCurrentColumn() > 1 && !insideRecyclerView) {
                HomeBoardCallback fh = ((HomeBoardCallback) boardView.boardCallback);
                // An open folder switches the page straight to edit mode. Otherwise, if the page
                // is not already editing, a HomeRunnable with code 12 is posted to the board view
                // to run 200 ms later.
                if (fh.page.folderOpen) {
                    fh.page.setEditMode(true);
                } else if (!fh.page.editMode) {
                    fh.container.boardView.postDelayed(new HomeRunnable(fh.page, 12), 200);
                }
            }
        }
        super.onLongPress(motionEvent);
    }

    @Override
    public final boolean onScroll(MotionEvent motionEvent1, MotionEvent motionEvent2, float velocityX, float velocityY) {
        // velocityX and velocityY here hold the scroll distances that GestureDetector passes to
        // onScroll; this override only logs them.
        Log.d("BoardView", "onScroll: distanceX:" + velocityX + " distanceY:" + velocityY);
        return super.onScroll(motionEvent1, motionEvent2, velocityX, velocityY);
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        HomeBoardView boardView = this.board;
        Log.d("BoardView", "onSingleTapUp: mDownTime:" + boardView.downTime + " SystemClock.uptimeMillis():" + SystemClock.uptimeMillis());
        // Only a tap released within the long-press timeout of onDown reaches the callback's
        // onSingleTap.
        if (boardView.boardCallback != null && SystemClock.uptimeMillis() - boardView.downTime < ViewConfiguration.getLongPressTimeout()) {

            ((HomeBoardCallback) boardView.boardCallback).onSingleTap(boardView, motionEvent);

        }
        return super.onSingleTapUp(motionEvent);
    }
}
