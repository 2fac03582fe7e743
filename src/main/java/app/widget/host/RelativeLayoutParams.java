/*
 * Thin subclass of RelativeLayout.LayoutParams with no extra fields. Its constructors pass width
 * and height, XML attributes, or another params object straight to the parent.
 */
package app.widget.host;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public final class RelativeLayoutParams extends RelativeLayout.LayoutParams {
    public RelativeLayoutParams(int width, int height) {
        super(width, height);
    }

    public RelativeLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public RelativeLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}
