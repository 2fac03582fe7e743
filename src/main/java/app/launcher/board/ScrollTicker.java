package app.launcher.board;

import android.os.Handler;

import com.google.android.gms.internal.ads.V2_2;

/** Reports the scroll position to the owner's listener and reposts itself every 12 ms while the owner is active. */
public final class ScrollTicker implements Runnable {

    public final V2_2 owner;

    public final int column;

    public final int offset;

    public ScrollTicker(V2_2 owner, int column, int offset) {
        this.owner = owner;
        this.column = column;
        this.offset = offset;
    }

    @Override
    public final void run() {
        V2_2 owner = this.owner;
        // Each run posts a new ticker with the same column and offset, so onScrolled keeps getting
        // identical values every 12 ms until owner.b is false.
        if (owner.b) {
            ScrollListener scrollListener = (ScrollListener) owner.g;
            int column = this.column;
            int offset = this.offset;
            scrollListener.onScrolled(column, offset);
            ((Handler) owner.f).postDelayed(new ScrollTicker(owner, column, offset), 12);
        }
    }
}
