package touch;

import android.view.MotionEvent;
import android.view.View;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.widgetsView.AppWidgetsFragment;

/**
 * Touch listener chosen by kind. Kind 2: the widget picker's list (AppWidgetsFragment) records where
 * a touch went down, in AppWidgetsFragment.touchDownY, and lets the list handle the touch.
 */
public final class TouchHandler implements View.OnTouchListener {
    public final int kind;
    public final Object owner;

    public TouchHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (kind == 2) {
            AppWidgetsFragment fragment = (AppWidgetsFragment) owner;
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                fragment.setTouchDownY((int) event.getRawY());
            } else if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                fragment.setTouchDownY(-1);
            }
        }
        return false;
    }
}
