/*
 * Handles a long click on a BlissInput. It resets the input to a string resource, clears its focus
 * and switches the LauncherHomePage into widget edit state. Both mode branches run the same steps
 * and return true. Returning true marks the long click as consumed, so Android does not also
 * deliver a click for the same press.
 */
package app.home;

import android.view.View;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.customviews.BlissInput;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView.LauncherHomePage;

import kotlin.jvm.internal.Intrinsics;

public final class InputLongClickListener implements View.OnLongClickListener {
    public final int mode;

    public final BlissInput input;
    public final LauncherHomePage page;

    public InputLongClickListener(int mode,BlissInput input,LauncherHomePage page){
        this.mode = mode;
        this.input = input;
        this.page = page;
    }
    @Override
    public final boolean onLongClick(View view) {
        switch (mode) {
            case 0:
                return onLongClick$lambda$0(input, page, view);
            default:
                return onLongClick$lambda$1(input, page, view);
        }
    }

    private static final boolean onLongClick$lambda$0(BlissInput blissInput, LauncherHomePage launcherHomePage, View view) {
        Intrinsics.checkNotNullParameter(launcherHomePage, "this$0");
        blissInput.setText(launcherHomePage.getString(2131951766));
        blissInput.clearFocus();
        // Passing true enters edit state. ClearInputClickListener mode 2 passes false, and
        // TouchTimingListener passes false for a press of 150 ms or less.
        launcherHomePage.updateWidgetEditState(true);
        return true;
    }

    private static final boolean onLongClick$lambda$1(BlissInput blissInput, LauncherHomePage launcherHomePage, View view) {
        Intrinsics.checkNotNullParameter(launcherHomePage, "this$0");
        blissInput.setText(launcherHomePage.getString(2131951766));
        blissInput.clearFocus();
        launcherHomePage.updateWidgetEditState(true);
        return true;
    }
}
