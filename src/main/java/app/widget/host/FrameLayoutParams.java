/*
 * Adds a mutable isDecor flag to FrameLayout.LayoutParams. Each constructor forwards to the
 * matching super constructor and leaves isDecor false.
 */
package app.widget.host;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class FrameLayoutParams extends FrameLayout.LayoutParams {
    public boolean isDecor;

    public FrameLayoutParams(int width, int height) {
        super(width, height);
    }

    public FrameLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    /**
     * isDecor is not copied from source, even when source is another instance of this class.
     */
    public FrameLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}
