/*
 * Activity-result callback for BaseWallpaperActivity's usage-access flow, with two modes. Mode 0
 * handles the return from the usage-access settings screen and records in Preferences whether
 * access is still missing. Any other mode takes a permission-request map. If that map ends as
 * granted, the callback either runs permissionCheckCallback or offers the usage-access dialog. If
 * it ends as denied, the callback shows a dialog that leads to the app's settings page through
 * SettingsDialogClickListener mode 4.
 */
package app.settings;

import android.content.Intent;
import android.net.Uri;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.Preferences;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;

import app.iconpack.IconCacheUtils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.iconpack.PermissionState;

import java.util.Iterator;
import java.util.Map;

public final class UsagePermissionCallback implements ActivityResultCallback {
    public final int mode;
    public final BaseWallpaperActivity activity;

    public UsagePermissionCallback(BaseWallpaperActivity baseWallpaperActivity, int i) {
        this.mode = i;
        this.activity = baseWallpaperActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.mode) {
            case 0:
                ActivityResult activityResult = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(activityResult, "result");
                if (activityResult.getResultCode() == -1) {
                    // -1 is Activity.RESULT_OK. The flag is set to true while access is not
                    // GRANTED and to false once it is. Other result codes leave it as it was.
                    Preferences.INSTANCE.setOpenUsageAccess(this.activity, IconCacheUtils.checkUsageAccess(this.activity.activityOrThrow()) != PermissionState.GRANTED);
                    return;
                }
                return;
            default:
                Map map = (Map) obj;
                Intrinsics.checkNotNullParameter(map, "it");
                // An empty map does nothing.
                if (!map.isEmpty()) {
                    Iterator it = map.entrySet().iterator();
                    boolean granted = false;
                    // Each pass overwrites granted, so only the last entry in iteration order
                    // counts. Entries true then false give false, and false then true give true.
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
                        // If the flag is off and usage access is already GRANTED,
                        // permissionCheckCallback runs when one is set, and the flag is left as it
                        // is.
                        if (!preferences.getOpenUsageAccess(baseWallpaperActivity) && IconCacheUtils.checkUsageAccess(baseWallpaperActivity) == PermissionState.GRANTED) {
                            if (baseWallpaperActivity.permissionCheckCallback != null) {
                                baseWallpaperActivity.permissionCheckCallback.invoke();
                            }
                            return;
                        }
                        Intent intent = new Intent("android.settings.USAGE_ACCESS_SETTINGS", Uri.parse("package:" + baseWallpaperActivity.getPackageName()));
                        // The usage dialog appears only if some app handles the settings action
                        // and the activity is not finishing. The flag is cleared in either case.
                        if (intent.resolveActivity(baseWallpaperActivity.getPackageManager()) != null && !baseWallpaperActivity.activityOrThrow().isFinishing()) {
                            baseWallpaperActivity.showUsageAccessDialog();
                        }
                        preferences.setOpenUsageAccess(baseWallpaperActivity, false);
                        return;
                    } else if (!this.activity.activityOrThrow().isDestroyed() && !this.activity.activityOrThrow().isFinishing()) {
                        MaterialAlertDialogBuilder modalDialog = new MaterialAlertDialogBuilder(this.activity.activityOrThrow(), 0);
                        modalDialog.setTitle(2131952001);
                        modalDialog.setMessage(2131952002);
                        // The positive button uses mode 4, which opens this app's details page.
                        // The negative button uses DialogDismissClickListener mode 0, which only
                        // dismisses.
                        SettingsDialogClickListener settingsDialogClickListener = new SettingsDialogClickListener(this.activity, 4);
                        modalDialog.setPositiveButton(2131951744, settingsDialogClickListener);
                        DialogDismissClickListener dialogDismissClickListener = new DialogDismissClickListener(0);
                        modalDialog.setNegativeButton(2131951751, dialogDismissClickListener);
                        // The dialog cannot be cancelled, so the back key or a tap outside does
                        // not close it. The user must press one of the two buttons.
                        modalDialog.setCancelable(false);
                        modalDialog.create().show();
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
