package app.setup;

import android.view.View;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.widgetsView.UpdateWidgetsActivity;

/** Close buttons of the widget editor's panels: kind 0 closes panel B (the picker), 1 panel A. */
public final class PanelCloseListener implements View.OnClickListener {
    public final UpdateWidgetsActivity activity;
    public final int kind;

    public PanelCloseListener(UpdateWidgetsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.slidePanelBDown();
        } else {
            activity.slidePanelADown();
        }
    }
}
