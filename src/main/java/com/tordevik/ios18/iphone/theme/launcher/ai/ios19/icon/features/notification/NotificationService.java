package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.notification;

import O2.a_2;

import V7.v_2;

import android.content.ContentResolver;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import androidx.lifecycle.c0_2;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.IosLauncher;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.ListUtil;

import i8.i_2;

import java.util.Arrays;

public final class NotificationService extends NotificationListenerService {
    /**
     * Static, so it is shared by every instance; only the listener connect and disconnect
     * callbacks set it.
     */
    public static boolean connected;

    /** True when the secure setting named by [IosLauncher.NOTIFICATION_BADGING_URI]
     *  is not 1; [dispatchActiveNotifications] then always emits [v_2.x]. */
    public boolean accessDisabled;

    /** Re-read the secure setting and unbind the listener if access is disabled. */
    public final void refreshAccessState() {
        ContentResolver rt = getContentResolver();
        // A missing setting reads as 1, so access counts as enabled until the setting holds
        // another value.
        int v = Settings.Secure.getInt(rt, IosLauncher.NOTIFICATION_BADGING_URI.getLastPathSegment(), 1);

        accessDisabled = v != 1;

        if (accessDisabled && connected) {
            // accessDisabled is already true here, so the dispatch that follows sends the empty
            // signal rather than a list.
            requestUnbind();
            // Clear anything that was already on screen.
            dispatchActiveNotifications();
        }
    }

    public NotificationService() {
        Handler handler = new Handler(Looper.getMainLooper());
        settingsObserver = new a_2(this, handler, 3);
    }

    public final a_2 settingsObserver;

    public c0_2 notificationSink;

    public final void dispatchActiveNotifications() {
        // Access is disabled: send the empty signal and skip reading active notifications.
        if (accessDisabled) {
            c0_2 sink = notificationSink;
            if (sink != null) {
                sink.u(v_2.x);
            }
            return;
        }
        try {
            StatusBarNotification[] active = getActiveNotifications();

            // The null check covers the first read; the list sent comes from a second call to
            // getActiveNotifications.
            if (active != null && connected) {
                c0_2 sink2 = notificationSink;
                if (sink2 != null) {
                    ListUtil util = ListUtil.INSTANCE;
                    StatusBarNotification[] notifications = getActiveNotifications();
                    i_2.d("getActiveNotifications(...)", notifications);
                    sink2.u(util.asSafeList(Arrays.copyOf(notifications, notifications.length)));
                }
            }
        } catch (Exception e) {
            // Failures are swallowed, so the sink gets no update for this dispatch.
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // The shared static sink is created on the first onCreate; later instances reuse the same
        // object.
        if (c0_2.z == null) {
            c0_2.z = new c0_2(14);
        }
        this.notificationSink = c0_2.z;
        // The observer is registered before the first read, so a change made after that read is
        // still reported.
        getContentResolver().registerContentObserver(IosLauncher.NOTIFICATION_BADGING_URI, false, settingsObserver);
        refreshAccessState();
    }

    @Override
    public final void onDestroy() {
        getContentResolver().unregisterContentObserver(settingsObserver);
        c0_2 sink = notificationSink;
        if (sink != null) {
            // On teardown, sends the same signal as the disabled path.
            sink.u(v_2.x);
        }
        super.onDestroy();
    }

    @Override
    public final void onListenerConnected() {
        connected = true;
        dispatchActiveNotifications();
    }

    @Override
    public final void onListenerDisconnected() {
        // While false and access is enabled, dispatchActiveNotifications sends nothing.
        connected = false;
    }

    @Override
    public final void onNotificationPosted(StatusBarNotification sbn) {
        i_2.e("sbn", sbn);
        Bundle extras = sbn.getNotification().extras;
        // A notification without extras does not trigger a dispatch.
        if (extras == null) {
            return;
        }
        CharSequence charSequence = extras.getCharSequence("android.text");
        if (charSequence != null) {
            charSequence.toString();
        }
        dispatchActiveNotifications();
    }

    @Override
    public final void onNotificationRemoved(StatusBarNotification sbn) {
        i_2.e("sbn", sbn);
        dispatchActiveNotifications();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        i_2.e("intent", intent);
        // 1 is Service.START_STICKY, so the system restarts the service after killing it.
        return 1;
    }
}
