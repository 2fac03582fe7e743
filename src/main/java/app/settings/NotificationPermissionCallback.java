package app.settings;

import f.a_2;
import f.b_2;

import i8.i_2;

public final class NotificationPermissionCallback implements b_2 {
    public final int mode;
    public final BaseWallpaperActivity activity;

    public NotificationPermissionCallback(BaseWallpaperActivity baseWallpaperActivity, int i) {
        this.mode = i;
        this.activity = baseWallpaperActivity;
    }

    /**
     * Mode 0 sets the wallpaper only when x is -1 (RESULT_OK). Any other mode calls m().c()
     * whatever the result.
     */
    @Override
    public final void f(Object obj) {
        switch (this.mode) {
            case 0:
                a_2 activityResult = (a_2) obj;
                i_2.e("result", activityResult);
                if (activityResult.x == -1) {
                    this.activity.setWallpaper();
                    return;
                }
                return;
            default:
                i_2.e("it", (a_2) obj);
                this.activity.m().c();
                return;
        }
    }
}
