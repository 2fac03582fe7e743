/*
 * Handles editor actions for LauncherHomePage text fields, with mode choosing the behavior. Mode 0
 * calls updateFolderTitle when the action id is 6. It returns false in every case, so the field's
 * default handling still runs. Any other mode reacts only to action id 3: it hides the keyboard,
 * opens a web search with the library search input's text, resets that input and clears its focus.
 * It then returns true to consume the event.
 */
package app.home;

import android.view.KeyEvent;
import android.widget.TextView;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView.LauncherHomePage;

import kotlin.jvm.internal.Intrinsics;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final int mode;

    public final LauncherHomePage page;

    public EditorActionListener(LauncherHomePage page, int mode){
        this.mode = mode;
        this.page = page;
    }
    @Override
    public final boolean onEditorAction(final TextView textView, final int i, final KeyEvent keyEvent) {
        switch (mode) {
            case 0:
                return onEditorAction$lambda$0(page, textView, i, keyEvent);
            default:
                return onEditorAction$lambda$1(page, textView, i, keyEvent);
        }
    }

    private static final boolean onEditorAction$lambda$0(LauncherHomePage launcherHomePage, TextView textView, int i, KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(launcherHomePage, "this$0");
        if (i == 6) {
            launcherHomePage.updateFolderTitle();
            return false;
        }
        return false;
    }

    private static final boolean onEditorAction$lambda$1(LauncherHomePage launcherHomePage, TextView textView, int i, KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(launcherHomePage, "this$0");
        if (i != 3) {
            return false;
        }
        launcherHomePage.hideKeyboard(launcherHomePage.getLibraryBinding().searchInput);
        // The query must be read here, before the next line resets the input; swapping the two
        // steps would search with the reset text.
        launcherHomePage.openWebSearch(String.valueOf(launcherHomePage.getLibraryBinding().searchInput.getText()));
        launcherHomePage.getLibraryBinding().searchInput.setText(launcherHomePage.getString(2131951766));
        launcherHomePage.getLibraryBinding().searchInput.clearFocus();
        return true;
    }
}
