/*
 * Collapses time-set, date-changed and timezone-changed broadcasts into a single TimeChangedEvent
 * on EventRelay and ignores every other action.
 */
package app.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.events.EventRelay;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.events.TimeChangedEvent;

import kotlin.jvm.internal.Intrinsics;

public final class TimeChangeReceiver extends BroadcastReceiver {
    public static final int requestCode = 0;

    @Override
    public final void onReceive(Context ctx, Intent intent) {
        Intrinsics.checkNotNullParameter(ctx, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");

        // A missing action returns early; the comparisons below would also reject it.
        if (intent.getAction() == null) return;

        boolean isTimeSet = Intrinsics.areEqual(intent.getAction(), "android.intent.action.TIME_SET");
        boolean isDateChanged = Intrinsics.areEqual(intent.getAction(), "android.intent.action.DATE_CHANGED");
        boolean isTzChanged = Intrinsics.areEqual(intent.getAction(), "android.intent.action.TIMEZONE_CHANGED");

        // The event carries no payload, so listeners cannot tell which of the three changes
        // happened or what the new time is.
        if (isTimeSet || isDateChanged || isTzChanged) {
            EventRelay.Companion.push(new TimeChangedEvent());
        }
    }
}
