/*
 * One-shot layout listener registered on board.D. It reads positions after layout, so the anchor's
 * and the view's lefts are final when the slide starts.
 */
package app.launcher.board;

import android.view.View;
import android.view.ViewPropertyAnimator;

import com.woxthebox.draglistview.BoardView;

/** After the next layout, shifts a {@link View} to its anchor's left edge and animates its translationX back to 0. */
public final class TranslateOnLayoutListener implements View.OnLayoutChangeListener {
    public final View anchor;
    public final BoardView board;
    public final View view;

    public TranslateOnLayoutListener(BoardView boardView, View view, View view2) {
        this.board = boardView;
        this.view = view;
        this.anchor = view2;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removing itself first makes it fire only once; if it stayed attached, every later layout
        // would restart the slide.
        this.board.D.removeOnLayoutChangeListener(this);
        View view2 = this.view;
        // This adds the gap between the anchor's and the view's lefts to the translation. For
        // example, left 300, anchor 100 and translation 0 give -200, which draws the view at 100
        // before it animates back to 0 over 350 ms.
        view2.setTranslationX((view2.getTranslationX() + this.anchor.getLeft()) - view2.getLeft());
        ViewPropertyAnimator duration = view2.animate().translationX((float) 0.0).setDuration(350);
        duration.start();
    }
}
