/*
 * Turns a short tap on a RecyclerView into a callback. A down event records the raw start point
 * and arms a shared flag. A move past the touch slop disarms the flag. An up event fires the
 * action with the view only if the flag is still armed, the finger stayed within the slop, and the
 * point lies inside the list's visible rect minus its left and top padding. The start point and
 * flag live in Ref holders passed in by the creator, and every event is still handed to the
 * RecyclerView.
 */
package app.iconpack;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.home.HomeUpdateLambda;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.IntRef;

public final class OutsideTouchListener implements View.OnTouchListener {
    public final Function1 $action;
    public final BooleanRef $isValid;
    public final RecyclerView $this_setBlancAreaClick;
    public final int $touchSlop;
    public final IntRef $x;
    public final IntRef $y;

    public OutsideTouchListener(IntRef x, IntRef y, BooleanRef isValid, int touchSlop, RecyclerView recyclerView, HomeUpdateLambda action) {
        this.$x = x;
        this.$y = y;
        this.$isValid = isValid;
        this.$touchSlop = touchSlop;
        this.$this_setBlancAreaClick = recyclerView;
        this.$action = action;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Integer num;
        IntRef startX = this.$x;
        IntRef startY = this.$y;
        BooleanRef isValid = this.$isValid;
        RecyclerView recyclerView = this.$this_setBlancAreaClick;
        Function1 action = this.$action;
        if (motionEvent != null) {
            num = Integer.valueOf(motionEvent.getAction());
        } else {
            num = null;
        }
        // Action codes 0, 1 and 2 are down, up and move; any other code, such as cancel, changes
        // no state.
        if (num != null && num.intValue() == 0) {
            // Remember where the gesture started
            startX.element = (int) motionEvent.getRawX();
            startY.element = (int) motionEvent.getRawY();
            isValid.element = true;
        } else if (num == null || num.intValue() != 2) {
            if (num != null && num.intValue() == 1 && isValid.element) {
                int touchSlop = this.$touchSlop;
                // Example: with touchSlop 8, a down at (100,200) and an up at (105,203) counts as
                // a tap, while an up at (108,200) does not, because the check is strict.
                if (Math.abs(motionEvent.getRawX() - startX.element) < touchSlop && Math.abs(motionEvent.getRawY() - startY.element) < touchSlop) {
                    Rect rect = new Rect();
                    recyclerView.getGlobalVisibleRect(rect);
                    // Only the left and top padding are trimmed, so a tap inside the right or
                    // bottom padding still qualifies.
                    rect.left += recyclerView.getPaddingLeft();
                    rect.top += recyclerView.getPaddingTop();
                    if (rect.contains((int) motionEvent.getRawX(), (int) motionEvent.getRawY())) {
                        action.invoke(view);
                    }
                }
            }
        } else {
            // Moving beyond the touch slop cancels the click
            int touchSlop = this.$touchSlop;
            // This test uses > while the up test uses <, so a drift of exactly touchSlop neither
            // cancels the tap nor lets it fire.
            if (Math.abs(motionEvent.getRawX() - startX.element) > touchSlop || Math.abs(motionEvent.getRawY() - startY.element) > touchSlop) {
                isValid.element = false;
            }
        }
        // The list's own result is returned so it still scrolls and handles item touches, and this
        // tells the framework whether the event was consumed.
        return recyclerView.onTouchEvent(motionEvent);
    }
}
