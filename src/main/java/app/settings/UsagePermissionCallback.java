package app.settings;

import android.content.Intent;
import android.net.Uri;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.Preferences;

import f.a_2;
import f.b_2;

import i8.i_2;

import app.iconpack.IconCacheUtils;
import app.iconpack.PermissionState;

import java.util.Iterator;
import java.util.Map;

/**
 * Callback for activity results. Mode 0 handles the return from usage access settings. Any other
 * mode handles a map of permission results.
 */
public final class UsagePermissionCallback implements b_2 {
    public final int mode;
    public final BaseWallpaperActivity activity;

    public UsagePermissionCallback(BaseWallpaperActivity baseWallpaperActivity, int i) {
        this.mode = i;
        this.activity = baseWallpaperActivity;
    }

    @Override
    public final void f(Object obj) {
        switch (this.mode) {
            case 0:
                a_2 activityResult = (a_2) obj;
                i_2.e("result", activityResult);
                // The flag changes only when x is -1, the value of Activity.RESULT_OK. It then
                // stays true while usage access is still not granted.
                if (activityResult.x == -1) {
                    Preferences.INSTANCE.setOpenUsageAccess(this.activity, IconCacheUtils.checkUsageAccess(this.activity.K()) != PermissionState.GRANTED);
                    return;
                }
                return;
            default:
                Map map = (Map) obj;
                i_2.e("it", map);
                if (!map.isEmpty()) {
                    // granted ends up holding only the last entry's value. For {A: true, B: false}
                    // in that iteration order, it ends up false.
                    Iterator it = map.entrySet().iterator();
                    boolean granted = false;
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Object value = ((Map.Entry) it.next()).getValue();
                        boolean booleanValue = ((Boolean) value).booleanValue();
                        int invalidId = this.activity.INVALID_ID;
                        granted = booleanValue;
                    }
                    if (granted) {
                        BaseWallpaperActivity baseWallpaperActivity = this.activity;
                        baseWallpaperActivity.getClass();
                        Preferences preferences = Preferences.INSTANCE;
                        if (!preferences.getOpenUsageAccess(baseWallpaperActivity) && IconCacheUtils.checkUsageAccess(baseWallpaperActivity) == PermissionState.GRANTED) {
                            i_2.l("permissionCheckCallback");
                            throw null;
                        }
                        // The usage access dialog is shown only if settings can handle the intent
                        // and the activity is not finishing. The flag is cleared either way.
                        Intent intent = new Intent("android.settings.USAGE_ACCESS_SETTINGS", Uri.parse("package:" + baseWallpaperActivity.getPackageName()));
                        if (intent.resolveActivity(baseWallpaperActivity.getPackageManager()) != null && !baseWallpaperActivity.K().isFinishing()) {
                            baseWallpaperActivity.showUsageAccessDialog();
                        }
                        preferences.setOpenUsageAccess(baseWallpaperActivity, false);
                        return;
                    } else if (!this.activity.K().isDestroyed() && !this.activity.K().isFinishing()) {
                        t5.b_2 modalDialog = new t5.b_2(this.activity.K(), 0);
                        i.b_2 alertParams = (i.b_2) modalDialog.z;
                        alertParams.d = alertParams.a.getText(2131952001);
                        alertParams.f = alertParams.a.getText(2131952002);
                        SettingsDialogClickListener settingsDialogClickListener = new SettingsDialogClickListener(this.activity, 4);
                        alertParams.g = alertParams.a.getText(2131951744);
                        alertParams.h = settingsDialogClickListener;
                        DialogDismissClickListener dialogDismissClickListener = new DialogDismissClickListener(0);
                        alertParams.i = alertParams.a.getText(2131951751);
                        alertParams.j = dialogDismissClickListener;
                        alertParams.k = false;
                        modalDialog.j().show();
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
