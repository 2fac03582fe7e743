/*
 * Reacts to broadcasts in a way chosen by mode. In mode 0, when the device is unlocked
 * (USER_PRESENT), it asks the owning activity to show its notification-access dialog if the stored
 * preference calls for it. Every other mode returns without doing anything.
 */
package app.settings;



import androidx.core.app.NotificationManagerCompat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;


import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.Preferences;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;



public final class SettingsEventReceiver extends BroadcastReceiver {
    public final int mode;
    public final Object receiverOwner;

    public SettingsEventReceiver(int i, Object obj) {
        this.mode = i;
        this.receiverOwner = obj;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int networkType = 3;
        int index = 0;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                // The string literal is the receiver of equalsIgnoreCase, so a null action just
                // fails the match instead of throwing.
                if ("android.intent.action.USER_PRESENT".equalsIgnoreCase(intent.getAction())) {
                    Preferences preferences = Preferences.INSTANCE;
                    // In mode 0 the owner must be a BaseWallpaperActivity, or this cast throws
                    // ClassCastException.
                    BaseWallpaperActivity activity = (BaseWallpaperActivity) receiverOwner;
                    // The dialog opens only when the preference is set and either enabledListeners
                    // is null or this package is not among the enabled notification-listener
                    // packages. A null enabledListeners therefore shows the dialog without
                    // querying the listener list.
                    if (preferences.getShowNotificationDialog(activity)
                            && (activity.enabledListeners == null || !NotificationManagerCompat.getEnabledListenerPackages(activity.activityOrThrow()).contains(activity.getPackageName()))) {
                        activity.showNotificationAccessDialog();
                    }
                }
                return;
            default:
                // Modes 1-8 are GMS measurement/ads receivers (SettingsEventReceiverLibraryCases, out of the build).
                return;
        }
    }
}
