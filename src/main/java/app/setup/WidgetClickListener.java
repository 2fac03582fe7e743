/*
 * Handles clicks on the widget editing screen, with kind choosing the action; each action runs
 * only when ViewUtils.isClickAllowed() returns true. Kind 0 allocates a widget id and brings the
 * editor's host view to y 0, while every other kind finishes the activity with result code -1.
 */
package app.setup;

import android.animation.ObjectAnimator;
import android.appwidget.AppWidgetHost;
import android.content.Intent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.widgetsView.UpdateWidgetsActivity;

import app.iconpack.ViewUtils;

public final class WidgetClickListener implements View.OnClickListener {
    /**
     * Kind 0 opens the editor; 1 and any other value both finish the activity.
     */
    public final int kind;
    public final View view;
    public final UpdateWidgetsActivity activity;

    public WidgetClickListener(View view, UpdateWidgetsActivity activity, int kind) {
        this.kind = kind;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                if (ViewUtils.isClickAllowed()) {
                    AppWidgetHost appWidgetHost = this.activity.widgetHost;
                    // Without a widget host no id is allocated, so selectedWidgetIndex keeps its
                    // earlier value and that value is still given to the host view below.
                    if (appWidgetHost != null) {
                        this.activity.selectedWidgetIndex = appWidgetHost.allocateAppWidgetId();
                    }
                    this.activity.isPanelBVisible = true;
                    // The host view moves to y = 0 over 2 ms with a decelerating curve, so the
                    // move is effectively immediate.
                    ObjectAnimator yObjectAnimator = ObjectAnimator.ofFloat((Object) this.activity.getBinding().widgetEditor.widgetHostView, "y", 0.0f);
                    yObjectAnimator.setDuration(2L);
                    yObjectAnimator.setInterpolator(new DecelerateInterpolator());
                    yObjectAnimator.start();
                    this.activity.getWindow().setNavigationBarColor(this.activity.getResources().getColor(2131100473));
                    this.activity.getBinding().widgetEditor.editorLayout.invalidate();
                    this.activity.getBinding().widgetEditor.widgetHostView.setMAppWidgetId(this.activity.selectedWidgetIndex);
                    this.activity.getBinding().widgetEditor.widgetHostView.performAccessibilityAction(64, null);
                }
                break;
            }
            case 1: {
                if (ViewUtils.isClickAllowed()) {
                    // The result carries an empty Intent, so the caller receives only the result
                    // code.
                    this.activity.setResult(-1, new Intent());
                    this.activity.finish();
                }
                break;
            }
            default: {
                if (ViewUtils.isClickAllowed()) {
                    this.activity.setResult(-1, new Intent());
                    this.activity.finish();
                }
                break;
            }
        }
    }
}
