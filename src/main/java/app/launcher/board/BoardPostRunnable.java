package app.launcher.board;

import android.util.Log;

import com.woxthebox.draglistview.HomeBoardView;

/** Runs one of two deferred actions on a {@link HomeBoardView}, chosen by {@code type}. */
public final class BoardPostRunnable implements Runnable {
    public final int type;
    public final HomeBoardView board;

    public BoardPostRunnable(HomeBoardView boardView, int i) {
        this.type = i;
        this.board = boardView;
    }

    @Override
    public final void run() {
        HomeBoardView boardView = this.board;
        // Type 0 scrolls to the current column without animation; any other type only logs the
        // height, top and bottom of the dock view.
        switch (this.type) {
            case 0:
                boardView.scrollToColumn(boardView.getCurrentColumn(), false);
                return;
            default:
                Log.d("BoardView", "addDockColumnTo: h:" + boardView.dockView.getHeight() + " t:" + boardView.dockView.getTop() + " t:" + boardView.dockView.getBottom());
                return;
        }
    }
}
