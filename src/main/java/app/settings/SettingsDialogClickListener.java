/*
 * Click handler for BaseWallpaperActivity's permission dialogs, where the mode fixed at
 * construction picks one of five actions. Mode 0 opens the usage-access settings screen through
 * the activity's launcher, and mode 1 skips that step and moves on to the notification-access
 * check. Mode 2 opens notification-listener settings unless the app is already an enabled
 * listener, and mode 3 skips that and carries on without it. Any other mode opens the app's
 * details page. The Preferences flags written here are read back by UsagePermissionCallback and by
 * SettingsEventReceiver mode 0.
 */
package app.settings;

import androidx.core.app.NotificationManagerCompat;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.Preferences;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final BaseWallpaperActivity activity;

    public SettingsDialogClickListener(BaseWallpaperActivity baseWallpaperActivity, int i) {
        this.mode = i;
        this.activity = baseWallpaperActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                {
                    BaseWallpaperActivity activity = this.activity;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                    // The package: URI points the settings screen at this app.
                    Intent intent = new Intent("android.settings.USAGE_ACCESS_SETTINGS", Uri.parse("package:" + activity.getPackageName()));
                    // The launch is skipped when no app handles the action or the activity is
                    // finishing. The preference write and cleanup below run either way.
                    if (intent.resolveActivity(activity.getPackageManager()) != null && !activity.activityOrThrow().isFinishing()) {
                        ActivityResultLauncher activityResultLauncher = activity.usageAccessLauncher;
                        if (activityResultLauncher != null) {
                            // With no launcher set, nothing is opened.
                            activityResultLauncher.launch(intent);
                        }
                    }
                    // Mode 0 stores false here and mode 1 stores true. UsagePermissionCallback
                    // reads this flag to decide between running permissionCheckCallback and
                    // showing the usage dialog again.
                    Preferences.INSTANCE.setOpenUsageAccess(activity, false);
                    // Clearing the builder means the next primary dialog is built anew.
                    // SettingsDismissListener mode 0 also clears it when the dialog closes.
                    activity.primaryDialogBuilder = null;
                    dialogInterface.dismiss();
                    return;
                }
            case 1:
                {
                    BaseWallpaperActivity activity = this.activity;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                    Preferences.INSTANCE.setOpenUsageAccess(activity, true);
                    activity.primaryDialogBuilder = null;
                    // Skipping usage access moves the flow straight on to the notification-access
                    // step.
                    activity.checkNotificationAccess();
                    dialogInterface.dismiss();
                    return;
                }
            case 2:
                {
                    BaseWallpaperActivity activity = this.activity;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                    Bundle bundle = new Bundle();
                    ComponentName componentName = activity.notificationComponent;
                    String str = null;
                    // The bundle carries the flattened listener component, or null when none is
                    // set, under the same key the intent uses below.
                    bundle.putString(":settings:fragment_args_key", componentName != null ? componentName.flattenToString() : null);
                    // Settings open only if enabledListeners is null or the system's
                    // enabled-listener packages lack this app. When the app is already enabled,
                    // the dialog just closes.
                    if (activity.enabledListeners == null || !NotificationManagerCompat.getEnabledListenerPackages(activity).contains(activity.getPackageName())) {
                        dialogInterface.dismiss();
                        Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                        ComponentName currentComponent = activity.notificationComponent;
                        // str is always null, so a missing component puts a null string extra on
                        // the intent.
                        activity.startActivity(intent.putExtra(":settings:fragment_args_key", currentComponent != null ? currentComponent.flattenToString() : str).putExtra(":settings:show_fragment_args", bundle));
                        Preferences preferences = Preferences.INSTANCE;
                        // Turning off the show flag stops SettingsEventReceiver mode 0 from
                        // showing the dialog again on the next unlock.
                        preferences.setAskForNotificationAccess(activity, false);
                        preferences.setShowNotificationDialog(activity, false);
                    }
                    dialogInterface.dismiss();
                    return;
                }
            case 3:
                {
                    BaseWallpaperActivity activity = this.activity;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                    // Clearing the show flag stops the unlock receiver from showing the dialog
                    // again. The activity then continues without notification access.
                    Preferences.INSTANCE.setShowNotificationDialog(activity, false);
                    activity.proceedWithoutNotificationAccess();
                    dialogInterface.dismiss();
                    return;
                }
            default:
                {
                    Context context = this.activity;
                    Intrinsics.checkNotNullParameter(context, "this$0");
                    // UsagePermissionCallback builds its denied-permission dialog with this mode.
                    // The button index is not used.
                    Intrinsics.checkNotNullParameter(dialogInterface, "<anonymous parameter 0>");
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    // Uri.fromParts builds a package URI for this app, which the app-details
                    // screen needs in order to show it.
                    intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                    context.startActivity(intent);
                    return;
                }
        }
    }
}
