/*
 * Shows the settings title once the page has scrolled far enough, and hides it again above that
 * point. The threshold is the title view's bottom minus 34 dp. For example, at density 3 a bottom
 * of 300 gives 300 minus 102, so the title shows from a scroll of 199 up.
 */
package app.settings2;

import android.view.View;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.SettingsActivity;


import kotlin.jvm.internal.Intrinsics;

public final class SettingsScrollListener implements View.OnScrollChangeListener {
    public final SettingsActivity activity;

    public SettingsScrollListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override // android.view.View.OnScrollChangeListener
    public final void onScrollChange(View view, int i, int i2, int i3, int i4) {
        SettingsActivity settingsActivity = this.activity;
        Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
        // INVISIBLE keeps the title's space in the layout, so toggling it never shifts the content
        // below.
        settingsActivity.getBinding().titleView.setVisibility(i2 > settingsActivity.getBinding().titleView.getBottom() - (int) (34 * settingsActivity.getResources().getDisplayMetrics().density) ? View.VISIBLE : View.INVISIBLE);

    }
}
