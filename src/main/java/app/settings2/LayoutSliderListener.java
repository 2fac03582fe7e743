/*
 * Slider listener that feeds slider values into two settings screens, chosen by the integer
 * selector. Selectors 0, 1 and 2 drive the row count, column count and icon spacing of the layout
 * screen, and any other value drives the icon scale preview of the general settings screen. Each
 * layout branch stores the value on the screen, updates its label and calls refreshGrid so the
 * preview follows the slider. The owner is cast to the screen type its selector expects, so a
 * mismatched pairing fails with ClassCastException on the first change.
 */
package app.settings2;

import app.settings.BaseWallpaperActivity;

import kotlin.jvm.internal.Intrinsics;


import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.ChangeLayoutScreen;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.GeneralSettingActivity;
import com.google.android.material.slider.Slider;

import java.util.Formatter;
import java.util.Locale;

public final class LayoutSliderListener implements Slider.OnChangeListener {
    public final int $arity;
    public final BaseWallpaperActivity owner;

    public LayoutSliderListener(BaseWallpaperActivity baseWallpaperActivity, int i) {
        this.$arity = i;
        this.owner = baseWallpaperActivity;
    }

    @Override
    public final void onValueChange(Slider changed, float value, boolean fromUser) {
        // fromUser is ignored, so changes made from code update the screen just like drags.
        onSliderChanged(changed, value);
    }

    public final void onSliderChanged(Object obj, float f) {
        BaseWallpaperActivity baseWallpaperActivity = this.owner;
        int i = this.$arity;
        Slider slider = (Slider) obj;
        switch (i) {
            case 0:
                ChangeLayoutScreen changeLayoutScreen = (ChangeLayoutScreen) baseWallpaperActivity;
                Intrinsics.checkNotNullParameter(changeLayoutScreen, "this$0");
                Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");
                // The float is truncated toward zero, so 4.9 becomes a row count of 4.
                changeLayoutScreen.rowCount = (int) f;
                // %02d pads to two digits in the default locale, so 6 shows as 06 and 12 as 12.
                changeLayoutScreen.getBinding().rowCountText.setText(new Formatter(new StringBuilder(), Locale.getDefault()).format("%02d", Integer.valueOf((int) f)).toString());
                changeLayoutScreen.refreshGrid();
                return;
            case 1:
                ChangeLayoutScreen changeLayoutScreen2 = (ChangeLayoutScreen) baseWallpaperActivity;
                Intrinsics.checkNotNullParameter(changeLayoutScreen2, "this$0");
                Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");
                changeLayoutScreen2.columnCount = (int) f;
                changeLayoutScreen2.getBinding().columnCountText.setText(new Formatter(new StringBuilder(), Locale.getDefault()).format("%02d", Integer.valueOf((int) f)).toString());
                changeLayoutScreen2.refreshGrid();
                return;
            case 2:
                ChangeLayoutScreen changeLayoutScreen3 = (ChangeLayoutScreen) baseWallpaperActivity;
                Intrinsics.checkNotNullParameter(changeLayoutScreen3, "this$0");
                Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");
                // maps the slider percentage onto the icon spacing
                changeLayoutScreen3.iconSpacing = 0.16f * f + 8;
                // The spacing is a linear map from the percentage: 0% gives 8.0, 50% gives 16.0
                // and 100% gives 24.0, while the label shows the whole percentage.
                changeLayoutScreen3.getBinding().iconSpacingText.setText((int) f + "%");
                changeLayoutScreen3.refreshGrid();
                return;
            default:
                GeneralSettingActivity generalSettingActivity = (GeneralSettingActivity) baseWallpaperActivity;
                Intrinsics.checkNotNullParameter(generalSettingActivity, "this$0");
                Intrinsics.checkNotNullParameter(slider, "slider");
                generalSettingActivity.getBinding().iconScaleText.setText((int) f + "%");

                // The percentage becomes a factor, so 80 gives 0.8, applied to both axes of the
                // preview.
                generalSettingActivity.iconScale = f / 100.0f;
                generalSettingActivity.getBinding().iconPreview.setScaleX(generalSettingActivity.iconScale);
                generalSettingActivity.getBinding().iconPreview.setScaleY(generalSettingActivity.iconScale);
                // With the fixed label switch on, the label is scaled by the inverse, 1/0.8 =
                // 1.25; with it off this branch leaves the label's scale unchanged.
                if (generalSettingActivity.getBinding().fixedLabelSwitch.isChecked()) {
                    generalSettingActivity.getBinding().labelView.setScaleX(1 / generalSettingActivity.iconScale);
                    generalSettingActivity.getBinding().labelView.setScaleY(1 / generalSettingActivity.iconScale);
                    return;
                }
                return;
        }
    }
}
