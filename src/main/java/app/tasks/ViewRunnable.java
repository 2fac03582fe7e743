package app.tasks;

import android.util.Log;
import android.view.View;

import app.fastscroll.FastScrollIndexer;

/**
 * A view step posted to run later; kind selects the step and target is what it works on.
 * <ul>
 * <li>17: {@link FastScrollIndexer} auto-hide, handed to the UI thread: hides the letter
 * indicator.</li>
 * <li>25: a panel whose fade-out animation has just ended (the intro's main step): removes it
 * from the layout (GONE).</li>
 * </ul>
 */
public final class ViewRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ViewRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 17:
                ((FastScrollIndexer) target).setIndicatorVisible(false);
                return;
            case 25:
                ((View) target).setVisibility(View.GONE);
                return;
            default:
                Log.w("ViewRunnable", "No step for kind " + kind);
        }
    }
}
