/*
 * Implemented by types that take a Rect of insets through setInsets.
 */
package app.widget.host;

import android.graphics.Rect;

public interface InsetsAware {
    void setInsets(Rect insets);
}
