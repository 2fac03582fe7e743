package app.gestures;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import java.util.ArrayList;

/**
 * Kind 1: ChangeLayoutScreen's settings panel (the sliders). Once the view has been laid out, its
 * whole area is excluded from the system back / home gestures (API 29+), so dragging a slider near
 * the screen edge moves the slider. The listener removes itself after the first layout.
 */
public final class ExclusionLayoutListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final View view;

    public ExclusionLayoutListener(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
            int oldRight, int oldBottom) {
        v.removeOnLayoutChangeListener(this);
        ArrayList<Rect> list = new ArrayList<>();
        list.add(new Rect(0, 0, view.getWidth(), view.getHeight()));
        if (Build.VERSION.SDK_INT >= 29) {
            view.setSystemGestureExclusionRects(list);
        }
    }
}
