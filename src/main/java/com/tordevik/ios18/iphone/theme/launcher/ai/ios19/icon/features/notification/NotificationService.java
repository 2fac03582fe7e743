/*
 * Listens for status-bar notifications and publishes the current active set into a shared
 * LiveData. Lifecycle callbacks drive it: onCreate points the instance sink at the static
 * notifications holder, registers a settings observer and reads the access setting;
 * onListenerConnected sets the static connected flag and does a first publish; each posted or
 * removed notification republishes the whole active set. When the setting turns access off, or the
 * service is destroyed, an empty list is posted instead.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.notification;

import observers.SettingsObserver;

import java.util.Collections;
import java.util.List;

import android.content.ContentResolver;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import androidx.lifecycle.MutableLiveData;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.IosLauncher;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.ListUtil;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class NotificationService extends NotificationListenerService {
    /**
     * Static, so it is shared by all instances; dispatchActiveNotifications publishes real data
     * only while it is true.
     */
    public static boolean connected;

    /** True when the secure setting named by [IosLauncher.NOTIFICATION_BADGING_URI]
     *  is not 1; [dispatchActiveNotifications] then always emits an empty list. */
    public boolean accessDisabled;

    /** Re-read the secure setting and unbind the listener if access is disabled. */
    public final void refreshAccessState() {
        ContentResolver rt = getContentResolver();
        // The setting key is the URI's last path segment, and a missing setting reads as 1, so
        // access counts as enabled; a value such as 0 or 2 sets accessDisabled.
        int v = Settings.Secure.getInt(rt, IosLauncher.NOTIFICATION_BADGING_URI.getLastPathSegment(), 1);

        accessDisabled = v != 1;

        // Unbinding applies only to a bound listener; when not connected, the flag alone turns
        // later dispatches into empty posts.
        if (accessDisabled && connected) {
            requestUnbind();
            // Clear anything that was already on screen.
            dispatchActiveNotifications();
        }
    }

    public NotificationService() {
        // The handler is bound to the main looper, so work posted through it runs on the main
        // thread.
        Handler handler = new Handler(Looper.getMainLooper());
        settingsObserver = new SettingsObserver(this, handler, 3);
    }

    public final SettingsObserver settingsObserver;

    /**
     * Points at the static notifications holder from onCreate on; it is null before that, so
     * dispatches before onCreate post nothing.
     */
    public MutableLiveData<List<StatusBarNotification>> notificationSink;

    /**
     * The active notifications (for the icon badges), shared by every instance; an empty list
     * while badging is off or the listener is gone. The home screen observes it (setValue/postValue
     * from the listener), also before the listener is first bound.
     */
    public static MutableLiveData<List<StatusBarNotification>> notifications = new MutableLiveData<>();

    /**
     * Publishes with postValue, which may be called from any thread. When access is allowed, it
     * posts only if getActiveNotifications returns non-null, connected is true and the sink
     * exists; otherwise the previously posted value stays. The posted list comes from a fresh
     * getActiveNotifications call, copied with Arrays.copyOf before ListUtil.asSafeList receives
     * it.
     */
    public final void dispatchActiveNotifications() {
        // Access is disabled: send the empty signal and skip reading active notifications.
        if (accessDisabled) {
            MutableLiveData<List<StatusBarNotification>> sink = notificationSink;
            if (sink != null) {
                sink.postValue(Collections.emptyList());
            }
            return;
        }
        try {
            StatusBarNotification[] active = getActiveNotifications();

            if (active != null && connected) {
                MutableLiveData<List<StatusBarNotification>> sink2 = notificationSink;
                if (sink2 != null) {
                    ListUtil util = ListUtil.INSTANCE;
                    StatusBarNotification[] notifications = getActiveNotifications();
                    Intrinsics.checkNotNullExpressionValue(notifications, "getActiveNotifications(...)");
                    sink2.postValue(util.asSafeList(Arrays.copyOf(notifications, notifications.length)));
                }
            }
        } catch (Exception e) {
            // Any exception while reading notifications is printed and swallowed, leaving the last
            // posted list in place.
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // The static field is public and non-final, so it is re-created if it has been set to
        // null.
        if (NotificationService.notifications == null) {
            NotificationService.notifications = new MutableLiveData<>();
        }
        // The sink must be set before refreshAccessState, since that call may dispatch an empty
        // list through it.
        this.notificationSink = NotificationService.notifications;
        // false: only changes to this exact URI, not to its descendants, notify the observer.
        getContentResolver().registerContentObserver(IosLauncher.NOTIFICATION_BADGING_URI, false, settingsObserver);
        refreshAccessState();
    }

    @Override
    public final void onDestroy() {
        // Stops setting callbacks first, then posts an empty list so observers drop any shown
        // notifications.
        getContentResolver().unregisterContentObserver(settingsObserver);
        MutableLiveData<List<StatusBarNotification>> sink = notificationSink;
        if (sink != null) {
            sink.postValue(Collections.emptyList());
        }
        super.onDestroy();
    }

    @Override
    public final void onListenerConnected() {
        // Set before dispatching, because dispatchActiveNotifications posts real data only while
        // connected is true.
        connected = true;
        dispatchActiveNotifications();
    }

    @Override
    public final void onListenerDisconnected() {
        // After this, dispatches post nothing until the listener reconnects, except the empty list
        // when access is disabled.
        connected = false;
    }

    @Override
    public final void onNotificationPosted(StatusBarNotification sbn) {
        Intrinsics.checkNotNullParameter(sbn, "sbn");
        Bundle extras = sbn.getNotification().extras;
        // Notifications without extras are ignored here and trigger no republish.
        if (extras == null) {
            return;
        }
        CharSequence charSequence = extras.getCharSequence("android.text");
        if (charSequence != null) {
            charSequence.toString();
        }
        // The whole active set is republished, not just the new notification.
        dispatchActiveNotifications();
    }

    @Override
    public final void onNotificationRemoved(StatusBarNotification sbn) {
        Intrinsics.checkNotNullParameter(sbn, "sbn");
        // Republishes the remaining active set, so the removed notification drops out.
        dispatchActiveNotifications();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        // 1 is Service.START_STICKY: the system may restart the service after killing it.
        return 1;
    }
}
