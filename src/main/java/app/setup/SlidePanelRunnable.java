package app.setup;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.widgetsView.AppWidgetsFragment;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.widgetsView.UpdateWidgetsActivity;

/**
 * Runs when a widget-editor panel has slid off-screen. Kind 0 (panel B, the app list) scrolls its
 * list back to the top; kind 1 (panel A, one app's widgets) forgets the chosen app, so the next
 * section tap opens afresh.
 */
public final class SlidePanelRunnable implements Runnable {
    public final UpdateWidgetsActivity activity;
    public final int kind;

    public SlidePanelRunnable(UpdateWidgetsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            activity.getBinding().panelB.widgetList.scrollToPosition(0);
        } else {
            AppWidgetsFragment panel = activity.getBinding().panelA.widgetsView;
            panel.setMAppPackageName("");
        }
    }
}
