/*
 * Activity-result callback for BaseWallpaperActivity, with two modes. Mode 0 sets the wallpaper
 * only when the launched screen returned OK. Any other mode sends a back press through the
 * activity's back dispatcher, whatever the result.
 */
package app.settings;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationPermissionCallback implements ActivityResultCallback<ActivityResult> {
    public final int mode;
    public final BaseWallpaperActivity activity;

    public NotificationPermissionCallback(BaseWallpaperActivity baseWallpaperActivity, int i) {
        this.mode = i;
        this.activity = baseWallpaperActivity;
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        switch (this.mode) {
            case 0:
                ActivityResult activityResult = obj;
                Intrinsics.checkNotNullParameter(activityResult, "result");
                // -1 is Activity.RESULT_OK. A cancel or any other code leaves the wallpaper
                // unchanged.
                if (activityResult.getResultCode() == -1) {
                    this.activity.setWallpaper();
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(obj, "it");
                this.activity.getBackDispatcher().onBackPressed();
                return;
        }
    }
}
