/*
 * Adds an isDecor flag to FrameLayout.LayoutParams. Its three constructors forward to the matching
 * super constructor, so isDecor starts out false.
 */
package app.widget.host;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class FrameLayoutParamsCompat extends FrameLayout.LayoutParams {
    public boolean isDecor;

    public FrameLayoutParamsCompat(int width, int height) {
        super(width, height);
    }

    public FrameLayoutParamsCompat(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    /**
     * Only the base params are copied; isDecor stays false here.
     */
    public FrameLayoutParamsCompat(ViewGroup.LayoutParams source) {
        super(source);
    }
}
