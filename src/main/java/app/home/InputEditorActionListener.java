/*
 * Turns action id 3 on a given BlissInput into a web search through the LauncherHomePage. It hides
 * the keyboard, passes the input's text to openWebSearch, then resets the text to a string
 * resource and clears focus. Both modes run identical code, so mode does not change the outcome.
 * Any other action id returns false and leaves the input untouched.
 */
package app.home;

import android.view.KeyEvent;
import android.widget.TextView;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.customviews.BlissInput;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView.LauncherHomePage;

import kotlin.jvm.internal.Intrinsics;

public final class InputEditorActionListener implements TextView.OnEditorActionListener {
    public final int mode;

    public final BlissInput input;
    public final LauncherHomePage page;
    public InputEditorActionListener(int mode, BlissInput input,LauncherHomePage page){
        this.mode = mode;
        this.input = input;
        this.page = page;
    }
    @Override
    public final boolean onEditorAction(final TextView textView, final int i, final KeyEvent keyEvent) {
        switch (mode) {
            case 0:
                return onEditorAction$lambda$0(page, input, textView, i, keyEvent);
            default:
                return onEditorAction$lambda$1(page, input, textView, i, keyEvent);
        }
    }

    private static final boolean onEditorAction$lambda$0(LauncherHomePage launcherHomePage, BlissInput blissInput, TextView textView, int i, KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(launcherHomePage, "this$0");
        if (i != 3) {
            return false;
        }
        launcherHomePage.hideKeyboard(blissInput);
        // String.valueOf turns a null getText result into the text "null" rather than throwing.
        // The text has to be read here, before the reset below overwrites it.
        launcherHomePage.openWebSearch(String.valueOf(blissInput.getText()));
        blissInput.setText(launcherHomePage.getString(2131951766));
        blissInput.clearFocus();
        return true;
    }

    private static final boolean onEditorAction$lambda$1(LauncherHomePage launcherHomePage, BlissInput blissInput, TextView textView, int i, KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(launcherHomePage, "this$0");
        if (i != 3) {
            return false;
        }
        launcherHomePage.hideKeyboard(blissInput);
        launcherHomePage.openWebSearch(String.valueOf(blissInput.getText()));
        blissInput.setText(launcherHomePage.getString(2131951766));
        blissInput.clearFocus();
        return true;
    }
}
