package touch;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import app.tasks.PendingLongPress;

/**
 * Long-press detection for a view that also passes touches on to its children (the widget host
 * view): a press posts a {@link PendingLongPress} (kind 0) after the long-press timeout; lifting,
 * cancelling or moving the finger beyond the touch slop drops it.
 */
public final class LongPressHelper {
    public final View view;
    public boolean hasPerformedLongPress;
    public PendingLongPress pendingLongPress;

    private final float touchSlop;
    private float downX;
    private float downY;

    public LongPressHelper(View view) {
        this.view = view;
        this.touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
    }

    public void handleTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancelLongPress();
                downX = ev.getX();
                downY = ev.getY();
                postCheckForLongPress();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                cancelLongPress();
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - downX) > touchSlop || Math.abs(ev.getY() - downY) > touchSlop) {
                    cancelLongPress();
                }
                break;
            default:
                break;
        }
    }

    private void postCheckForLongPress() {
        hasPerformedLongPress = false;
        pendingLongPress = new PendingLongPress(0, this);
        view.postDelayed(pendingLongPress, ViewConfiguration.getLongPressTimeout());
    }

    /** Drops a queued long press; a long press already performed stays performed. */
    public void cancelLongPress() {
        if (pendingLongPress != null) {
            view.removeCallbacks(pendingLongPress);
            pendingLongPress = null;
        }
    }
}
