/*
 * Adds a public isDecor flag to LinearLayout.LayoutParams. Each constructor just forwards to the
 * parent constructor with the same arguments, so the flag is false until it is set.
 */
package app.widget.host;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class LinearLayoutParams extends LinearLayout.LayoutParams {
    public boolean isDecor;

    public LinearLayoutParams(int width, int height) {
        super(width, height);
    }

    public LinearLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    /**
     * source's isDecor, if it has one, is not carried over.
     */
    public LinearLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}
