/*
 * Long-click listener that dispatches by kind: kind 1 casts owner to WidgetActionHost and payload
 * to AppWidget, then passes the widget to the host's onWidgetLongClick action.
 */
package listeners;

import android.view.View;

import app.setup.WidgetActionHost;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.model.AppWidget;

/** Long-click on a widgets-list row; kind 1: a widget preview, handed to the list's long-click action. */
public final class MultiActionLongClickListener implements View.OnLongClickListener {
    private final Object owner;
    private final int kind;
    private final Object payload;

    public MultiActionLongClickListener(Object owner, int kind, Object payload) {
        this.owner = owner;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public boolean onLongClick(View v) {
        if (kind == 1) {
            ((WidgetActionHost) owner).onWidgetLongClick.invoke((AppWidget) payload);
            // True marks the long click as consumed.
            return true;
        }
        // Every other kind reports the long click as not handled.
        return false;
    }
}
