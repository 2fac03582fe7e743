package app.launcher.board;

import android.util.Log;

import com.woxthebox.draglistview.BoardView;

/** Runs one of two deferred actions on a {@link BoardView}, chosen by {@code type}. */
public final class BoardPostRunnable implements Runnable {
    public final int type;
    public final BoardView board;

    public BoardPostRunnable(BoardView boardView, int i) {
        this.type = i;
        this.board = boardView;
    }

    @Override
    public final void run() {
        BoardView boardView = this.board;
        // Type 0 calls boardView.o with boardView.Q and false; any other type only logs the
        // height, top and bottom of boardView.l0.
        switch (this.type) {
            case 0:
                boardView.o(boardView.Q, false);
                return;
            default:
                Log.d("BoardView", "addDockColumnTo: h:" + boardView.l0.getHeight() + " t:" + boardView.l0.getTop() + " t:" + boardView.l0.getBottom());
                return;
        }
    }
}
