/*
 * Dialog button listener whose mode, fixed at construction, picks a case. Every case ends by
 * dismissing the dialog, so the listener has no effect beyond closing it.
 */
package app.settings;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissClickListener implements DialogInterface.OnClickListener {
    public final int mode;

    public DialogDismissClickListener(int i) {
        this.mode = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                // Mode 0 throws on a null dialog before it dismisses. UsagePermissionCallback uses
                // this mode for its negative button.
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                dialogInterface.dismiss();
                return;
            case 1:
                dialogInterface.dismiss();
                return;
            case 2:
                dialogInterface.dismiss();
                return;
            default:
                // The default case does nothing when the dialog is null.
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                    return;
                }
                return;
        }
    }
}
