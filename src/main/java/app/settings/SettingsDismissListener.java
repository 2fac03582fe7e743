/*
 * Dismiss listener that drops BaseWallpaperActivity's references to a dialog once it closes. Mode
 * 0 clears the primary dialog and its builder, and any other mode clears the secondary pair. No
 * reference to a dismissed dialog or its builder is kept, so the next one is created from scratch.
 */
package app.settings;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsDismissListener implements DialogInterface.OnDismissListener {
    public final int mode;
    public final BaseWallpaperActivity activity;

    public SettingsDismissListener(BaseWallpaperActivity baseWallpaperActivity, int i) {
        this.mode = i;
        this.activity = baseWallpaperActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.mode) {
            case 0:
                {
                    BaseWallpaperActivity activity = this.activity;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Both fields are nulled together so that a dialog and the builder that made
                    // it never outlive each other.
                    activity.primaryDialog = null;
                    activity.primaryDialogBuilder = null;
                    return;
                }
            default:
                {
                    BaseWallpaperActivity activity = this.activity;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    activity.secondaryDialog = null;
                    activity.secondaryDialogBuilder = null;
                    return;
                }
        }
    }
}
