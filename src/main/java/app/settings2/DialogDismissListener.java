/*
 * Click listener that dismisses the dialog it was given. Mode 0 and every other mode take the same
 * path: each reads AppLibraryScreen.DEFAULT_SCREEN_CODE into a local and then calls dismiss, so
 * mode does not change what a click does.
 */
package app.settings2;

import android.app.Dialog;
import android.view.View;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.AppLibraryScreen;

public final class DialogDismissListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog manageDialog = dialog;
        switch (mode) {
            case 0: {
                int defaultScreenCode = AppLibraryScreen.DEFAULT_SCREEN_CODE;
                manageDialog.dismiss();
                return;
            }
            default: {
                int defaultScreenCode = AppLibraryScreen.DEFAULT_SCREEN_CODE;
                manageDialog.dismiss();
            }
        }
    }
}
