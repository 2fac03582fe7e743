/*
 * Checked-state listener whose selector picks the target: 0 treats the target as the general
 * settings screen and updates its label preview, while other values treat it as a Chip. The target
 * is stored as a KeyEvent.Callback, a type both views and activities implement, and cast inside
 * each branch.
 */
package app.settings2;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.GeneralSettingActivity;
import com.google.android.material.chip.Chip;

public final class SettingCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int $arity;
    public final KeyEvent.Callback this$0;

    public SettingCheckedListener(KeyEvent.Callback callback, int i) {
        this.$arity = i;
        this.this$0 = callback;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        KeyEvent.Callback callback = this.this$0;
        switch (this.$arity) {
            case 0:
                int i = GeneralSettingActivity.DEFAULT_FLAGS;
                // The cast fails with ClassCastException if selector 0 was paired with some other
                // target.
                GeneralSettingActivity generalSettingActivity = (GeneralSettingActivity) callback;
                Intrinsics.checkNotNullParameter(generalSettingActivity, "this$0");
                // when checked the label keeps its size against the icon scale
                generalSettingActivity.getBinding().labelView.setScaleX(z ? 1 / generalSettingActivity.iconScale : 1.0f);
                // Unchecking restores 1 on both axes; checking with iconScale 0.8 gives 1.25, the
                // same inverse the scale slider applies.
                generalSettingActivity.getBinding().labelView.setScaleY(z ? 1 / generalSettingActivity.iconScale : 1.0f);
                return;
            default:
                // The cast fails with ClassCastException if the target is not a Chip.
                Chip chip = (Chip) callback;
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = null; // Chip's internal listener (chip.F) is private; no app code uses this kind

                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, z);
                }
                return;
        }
    }
}
