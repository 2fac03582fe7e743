/*
 * Deferred UI step for UpdateWidgetsActivity, chosen by kind. Kind 0 reveals and enables the
 * add-widget button and hides the progress bar; any other kind hands a WidgetsLambda of kind 2 to
 * IconCacheUtils.runOnMainThread. ViewSetupListener posts kind 1, which takes that second path.
 */
package app.setup;

import android.view.View;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.widgetsView.UpdateWidgetsActivity;

import app.iconpack.IconCacheUtils;
import kotlin.jvm.internal.Intrinsics;

public final class WidgetRunnable implements Runnable {
    public final int kind;
    public final UpdateWidgetsActivity activity;

    public WidgetRunnable(UpdateWidgetsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                View addWidgetButton = this.activity.getBinding().addWidgetButton;
                Intrinsics.checkNotNullExpressionValue(addWidgetButton, "addWidgetButton");
                // The button is shown and the progress bar removed from layout, then the button is
                // enabled and given its colour.
                addWidgetButton.setVisibility(View.VISIBLE);
                View progressbar = this.activity.getBinding().progressbar;
                Intrinsics.checkNotNullExpressionValue(progressbar, "progressbar");
                progressbar.setVisibility(View.GONE);
                this.activity.getBinding().addWidgetButton.setEnabled(true);
                this.activity.getBinding().addWidgetButton.setBackgroundColor(this.activity.getColor(2131099705));
                break;
            }
            default: {
                UpdateWidgetsActivity owner = this.activity;
                IconCacheUtils.runOnMainThread(new WidgetsLambda(owner, 2));
                break;
            }
        }
    }
}
