/*
 * Touch handler for a drag item holder. For type 0 it times each press to tell a quick tap from a
 * hold that starts a drag; other types leave every event unhandled.
 */
package app.launcher.board;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import app.home.DragItemViewHolder;

public final class ItemTouchListener implements View.OnTouchListener {

    public final int type;

    public final DragItemViewHolder vh;

    public ItemTouchListener(DragItemViewHolder dragItemViewHolder, int type) {
        this.type = type;
        this.vh = dragItemViewHolder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean result = true;
        switch (this.type) {
            case 0:
                DragItemViewHolder dragItemViewHolder = this.vh;
                switch (motionEvent.getAction()) {
                    // Action codes 0 to 3 are ACTION_DOWN, ACTION_UP, ACTION_MOVE and
                    // ACTION_CANCEL; a down stores the press time for the checks below.
                    case 0:
                        dragItemViewHolder.lastClickTime = SystemClock.uptimeMillis();
                        break;
                    case 1:
                        // Selection is reported on every release, whether it was a tap or not.
                        dragItemViewHolder.notifyItemSelected(view, dragItemViewHolder.getAbsoluteAdapterPosition());
                        // a quick tap is left unconsumed
                        if (SystemClock.uptimeMillis() - dragItemViewHolder.lastClickTime <= ViewConfiguration.getTapTimeout()) {
                            result = false;
                        }
                        break;
                    case 2:
                        // Once the finger has been down longer than the tap timeout, each further
                        // move calls beginDrag again with the handle view and the bound item id.
                        if (SystemClock.uptimeMillis() - dragItemViewHolder.lastClickTime > ViewConfiguration.getTapTimeout()) {
                            dragItemViewHolder.dragState.beginDrag(dragItemViewHolder.handleView, dragItemViewHolder.boundItemId);
                        }
                        break;
                    case 3:
                        // A cancel is handled the same way as a release.
                        dragItemViewHolder.notifyItemSelected(view, dragItemViewHolder.getAbsoluteAdapterPosition());
                        if (SystemClock.uptimeMillis() - dragItemViewHolder.lastClickTime <= ViewConfiguration.getTapTimeout()) {
                            result = false;
                        }
                }
                // Any other action, and any release or cancel after the tap timeout, is reported
                // as consumed. For example, with a 100 ms tap timeout, a release at 80 ms returns
                // false and one at 150 ms returns true.
                return result;
            default:
                return false;
        }
    }
}
