package app.launcher.board;

import android.os.SystemClock;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView.LauncherHomePage;
import com.google.android.gms.internal.ads.FH;
import com.woxthebox.draglistview.BoardView;
import com.woxthebox.draglistview.PagesContainerView;

import app.home.HomeRunnable;

/**
 * Snaps the board to a column on fling; onDown records the scroll and column that onFling compares
 * against.
 */
public final class BoardGestureListener extends GestureDetector.SimpleOnGestureListener {

    public float startScrollX;
    public int startColumn;
    public final BoardView board;

    public BoardGestureListener(BoardView boardView) {
        this.board = boardView;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        BoardView boardView = this.board;
        this.startScrollX = boardView.getScrollX();
        this.startColumn = boardView.Q;
        // Stored down time; onLongPress and onSingleTapUp measure elapsed time from it.
        boardView.y = SystemClock.uptimeMillis();
        Log.d("BoardView", "onDown: mStartColumn:" + this.startColumn);
        return super.onDown(motionEvent);
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent1, MotionEvent motionEvent2, float velocityX, float velocityY) {
        int column;
        BoardView boardView = this.board;
        int newColumn = BoardView.c(boardView);
        int start;
        // True when newColumn lies on the side of the start opposite the fling; positive velocityX
        // is expected to move toward lower columns.
        boolean wrongSnapDirection = (newColumn > (start = this.startColumn) && velocityX > 0.0f)
                || (newColumn < start && velocityX < 0.0f);
        Log.d("BoardView", "onFling: newColumn:" + newColumn + " closestColumn:" + newColumn + " mStartColumn:" + this.startColumn +
                " mStartScrollX:" + startScrollX + " == ::" + (boardView.getScrollX()) + " wrongSnapDirection:" + wrongSnapDirection + " velocityX:" + velocityX);
        // A fling that did not move the scroll stays on startColumn.
        if (startScrollX == boardView.getScrollX()) {
            column = startColumn;
        } else if (startColumn == newColumn || wrongSnapDirection) {
            // Steps one column past newColumn in the fling direction: e.g. start 3, newColumn 3,
            // velocityX -800 gives 4.
            column = velocityX < 0 ? newColumn + 1 : newColumn - 1;
        } else {
            column = newColumn;
        }

        Log.d("BoardView", "onFling: newColumn:" + column + " velocityX:" + velocityX + " mLists.size():" + boardView.E.size() + " mCurrentColumn:" + boardView.Q + " mTouchState:" + boardView.x + " isScrollingWidgetsAppLibraryPage:" + boardView.o0 + " isFolder:" + boardView.n0);
        if (column < 0 || column >= boardView.E.size()) {
            column = column < 0 ? 0 : boardView.E.size();
        }

        boardView.o0 = false;

        // When boardView.x is 2, h() on boardView.K runs and p0 is set, which sends the snap below
        // back to startColumn.
        if (boardView.x == 2) {

            FH fh = ((FH) boardView.K);
            fh.h();
            boardView.p0 = true;

        } else {

            if (boardView.Q == boardView.E.size() - 1 && !boardView.n0) {
                Log.d("BoardView", "onFling: onAppLibraryPageScrollEnd true");
            }

            if (boardView.Q == 0 || (boardView.Q == 1 && (!boardView.n0))) {
                Log.d("BoardView", "onFling: onWidgetsPageScrollEnd true");
            }

        }
        // Reset the touch state
        boardView.x = 0;

        Log.d("BoardView", "onFling: newColumn:" + column + " " + boardView.E.size());
        // Snaps to startColumn while p0 is set, else to the computed column.
        if (boardView.p0) {
            boardView.o(this.startColumn, true);
        } else {
            boardView.o(column, true);

        }

        return true;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        BoardView boardView = this.board;
        if (boardView.K != null) {
            if (boardView.H != null) {
                Log.d("BoardView", "onLongPress: mDownTime:" + boardView.y + " SystemClock.uptimeMillis():" + SystemClock.uptimeMillis() + " mTouchState:" + boardView.x + " size: L:" + (boardView.H.getLeft()) + "  R:" + (boardView.H.getRight()) + " T:" + (boardView.H.getTop()) + " B:" + (boardView.H.getBottom()) + " x:" + (motionEvent.getX()) + " y:" + (motionEvent.getY()));
            }

            boolean insideRecyclerView = false;

            if (boardView.H != null) {
                insideRecyclerView = (motionEvent.getX() > boardView.H.getLeft()) && (motionEvent.getX() < boardView.H.getRight()) && (motionEvent.getY() > boardView.H.getTop()) && (motionEvent.getY() < boardView.H.getBottom());
            }

            Log.d("BoardView", "onLongPress: mDownTime:" + boardView.y + " SystemClock.uptimeMillis():" + SystemClock.uptimeMillis() + " mTouchState:" + boardView.x + " insideRecyclerView: " + insideRecyclerView);

            // Acts only past the tap timeout since down, with x at 0, u0 false, Q between 2 and
            // the second-to-last column, and the touch outside H.
            if (SystemClock.uptimeMillis() - boardView.y > ViewConfiguration.getTapTimeout() &&
                    boardView.x == 0 &&
                    !boardView.u0 &&
                    (boardView.Q < boardView.E.size() - 1) &&
                    boardView.Q > 1 && !insideRecyclerView) {
                FH fh = ((FH) boardView.K);
                // An open folder turns on edit mode; otherwise, unless already editing,
                // HomeRunnable type 12 is posted after 200 ms.
                if (((LauncherHomePage) fh.y).folderOpen) {
                    ((LauncherHomePage) fh.y).setEditMode(true);
                } else if (!((LauncherHomePage) fh.y).editMode) {
                    ((PagesContainerView) fh.z).x.postDelayed(new HomeRunnable(((LauncherHomePage) fh.y), 12), 200);
                }
            }
        }
        super.onLongPress(motionEvent);
    }

    @Override
    public final boolean onScroll(MotionEvent motionEvent1, MotionEvent motionEvent2, float velocityX, float velocityY) {
        Log.d("BoardView", "onScroll: distanceX:" + velocityX + " distanceY:" + velocityY);
        return super.onScroll(motionEvent1, motionEvent2, velocityX, velocityY);
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        BoardView boardView = this.board;
        Log.d("BoardView", "onSingleTapUp: mDownTime:" + boardView.y + " SystemClock.uptimeMillis():" + SystemClock.uptimeMillis());
        // Taps held at least the long-press timeout are not passed to f().
        if (boardView.K != null && SystemClock.uptimeMillis() - boardView.y < ViewConfiguration.getLongPressTimeout()) {

            ((FH) boardView.K).f(motionEvent);

        }
        return super.onSingleTapUp(motionEvent);
    }
}
