/*
 * Groups the notification step's views with the panel number kind, so the intro can read the
 * finish button and switch and show or hide the panel.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;

/**
 * The intro's notification step: its panel, the "finish" button and the notification switch.
 */
public final class StartupScreenNotificationBinding implements ViewBinding {
    public final View root;
    public final MaterialButton btnFinish;
    public final ConstraintLayout layoutNotification;
    public final MaterialSwitch notificationSwitch;
    /**
     * Stored as passed; nothing in this class reads it or checks its range.
     */
    public final int kind;

    public StartupScreenNotificationBinding(View root, MaterialButton btnFinish, ConstraintLayout layoutNotification,
                                            MaterialSwitch notificationSwitch, int kind) {
        this.root = root;
        this.btnFinish = btnFinish;
        this.layoutNotification = layoutNotification;
        this.notificationSwitch = notificationSwitch;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        // Returns root, the first constructor argument, not layoutNotification, so the two views
        // can differ.
        return root;
    }
}
