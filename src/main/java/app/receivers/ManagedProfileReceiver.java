/*
 * Turns managed-profile broadcasts into a ForceReloadEvent on EventRelay. Added and removed always
 * trigger a reload, while available, unavailable and unlocked do so only when the intent carries a
 * user handle extra; other actions are ignored.
 */
package app.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;
import android.os.UserHandle;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.events.EventRelay;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.events.ForceReloadEvent;

import kotlin.jvm.internal.Intrinsics;

public final class ManagedProfileReceiver extends BroadcastReceiver {
    public static final int defaultCode = 0;

    @Override
    public final void onReceive(Context ctx, Intent intent) {
        Intrinsics.checkNotNullParameter(ctx, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");

        String action = intent.getAction();

        // Return here so these two actions never reach the extra lookup below.
        if (Intrinsics.areEqual(action, "android.intent.action.MANAGED_PROFILE_ADDED")
                || Intrinsics.areEqual(action, "android.intent.action.MANAGED_PROFILE_REMOVED")) {
            EventRelay.Companion.push(new ForceReloadEvent());
            return;
        }

        if ("android.intent.action.MANAGED_PROFILE_AVAILABLE".equals(action)
                || "android.intent.action.MANAGED_PROFILE_UNAVAILABLE".equals(action)
                || "android.intent.action.MANAGED_PROFILE_UNLOCKED".equals(action)) {

            UserHandle profileHandle;
            // API 33 added the class-typed getParcelableExtra; older levels use the untyped form
            // and treat a non-UserHandle extra as missing.
            if (Build.VERSION.SDK_INT >= 33) {
                Parcelable extra = intent.getParcelableExtra("android.intent.extra.USER", UserHandle.class);
                profileHandle = (UserHandle) extra;
            } else {
                Parcelable extra = intent.getParcelableExtra("android.intent.extra.USER");
                profileHandle = (UserHandle) (extra instanceof UserHandle ? extra : null);
            }

            // A missing android.intent.extra.USER extra means no reload for these three actions.
            if (profileHandle != null) {
                EventRelay.Companion.push(new ForceReloadEvent());
            }
        }
    }
}
