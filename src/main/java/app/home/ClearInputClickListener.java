/*
 * Resets a BlissInput when clicked: its text is set to a string resource taken from the
 * LauncherHomePage, and its focus is cleared. The mode given at construction picks one of four
 * static handlers in onClick. Modes 0 and 1, and every value other than 0 to 2, run identical
 * steps. Mode 2 also calls updateWidgetEditState(false) on the page.
 */
package app.home;

import android.view.View;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.customviews.BlissInput;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView.LauncherHomePage;

import kotlin.jvm.internal.Intrinsics;

public final class ClearInputClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so one instance always runs the same branch.
     */
    public final int mode;

    public final BlissInput input;
    public final LauncherHomePage page;

    public ClearInputClickListener(int mode, BlissInput input, LauncherHomePage page) {
        this.mode = mode;
        this.input = input;
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        // Any value outside 0 to 2, including a negative one, falls through to the default branch.
        switch (mode) {
            case 0:
                onClick$lambda$0(input, page, view);
                return;
            case 1:
                onClick$lambda$1(input, page, view);
                return;
            case 2:
                onClick$lambda$2(input, page, view);
                return;
            default:
                onClick$lambda$3(input, page, view);
                return;
        }
    }

    private static final void onClick$lambda$0(BlissInput blissInput, LauncherHomePage launcherHomePage, View view) {
        int lastPosition = LauncherHomePage.lastPosition;
        // Throws if the page is null, before the input is touched. The input itself is not
        // checked, so a null input fails at setText instead.
        Intrinsics.checkNotNullParameter(launcherHomePage, "this$0");
        blissInput.setText(launcherHomePage.getString(2131951766));
        blissInput.clearFocus();
    }

    private static final void onClick$lambda$1(BlissInput blissInput, LauncherHomePage launcherHomePage, View view) {
        int lastPosition = LauncherHomePage.lastPosition;
        Intrinsics.checkNotNullParameter(launcherHomePage, "this$0");
        blissInput.setText(launcherHomePage.getString(2131951766));
        blissInput.clearFocus();
    }

    private static final void onClick$lambda$2(BlissInput blissInput, LauncherHomePage launcherHomePage, View view) {
        int lastPosition = LauncherHomePage.lastPosition;
        Intrinsics.checkNotNullParameter(launcherHomePage, "this$0");
        blissInput.setText(launcherHomePage.getString(2131951766));
        blissInput.clearFocus();
        // Only this branch leaves widget edit state, and it does so after the text reset and focus
        // clear.
        launcherHomePage.updateWidgetEditState(false);
    }

    private static final void onClick$lambda$3(BlissInput blissInput, LauncherHomePage launcherHomePage, View view) {
        int lastPosition = LauncherHomePage.lastPosition;
        Intrinsics.checkNotNullParameter(launcherHomePage, "this$0");
        blissInput.setText(launcherHomePage.getString(2131951766));
        blissInput.clearFocus();
    }
}
