/*
 * Checks that the badges on home icons follow the notifications that NotificationService is told
 * about. start() installs and places two apps, creates the service through Robolectric and calls
 * onListenerConnected, as binding would. post() adds a notification to the shadow's active list,
 * finds its StatusBarNotification and hands it to onNotificationPosted. Tests then wait on the
 * page item's badge flag and check the icon's badge view. The second test switches the
 * notification_badging secure setting off and notifies its URI.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView;

import static org.junit.Assert.*;

import android.app.Notification;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.view.View;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.IosLauncher;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.R;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.notification.NotificationService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Notification badges: NotificationService publishes the active notifications, the home icons show and clear a badge. */
@RunWith(RobolectricTestRunner.class)
public class NotificationBadgeTest {
    /**
     * Two packages, so a badged icon can be checked against an unbadged one.
     */
    private static final String CHAT = "com.badge.chat", NEWS = "com.badge.news";
    private final HomeFixture f = new HomeFixture();
    /**
     * Created in start(), which each test must call first.
     */
    private NotificationService service;

    /** Starts the home page with Chat and News, and the notification listener as the system binds it. */
    private void start() throws Exception {
        f.install(CHAT, "Chat");
        f.install(NEWS, "News");
        f.startHome(CHAT, NEWS);
        service = Robolectric.buildService(NotificationService.class).create().get();
        service.onListenerConnected();
    }

    private StatusBarNotification post(String pkg) throws Exception {
        // "chat" is the channel id; the notification's text plays no part in the badge.
        Notification n = new Notification.Builder(f.app, "chat").setContentTitle("Hi").setContentText("a message").build();
        // The shadow returns the key it gave the notification; that key picks out the matching
        // entry among the active notifications.
        String key = Shadows.shadowOf(service).addActiveNotification(pkg, 1, n);
        for (StatusBarNotification sbn : service.getActiveNotifications()) {
            if (sbn.getKey().equals(key)) {
                // Delivered by hand, because adding a notification to the shadow does not call the
                // listener.
                service.onNotificationPosted(sbn);
                // Lets the main looper and background work run so the badge can update.
                LibraryFixture.idle();
                return sbn;
            }
        }
        // Fails with the key when the added notification is not among the active ones.
        throw new AssertionError(key);
    }

    private int badge(String pkg) {
        // The visibility of the badge view inside the app's home icon, checked as VISIBLE or GONE.
        return f.icon(pkg).findViewById(R.id.home_icon_badge).getVisibility();
    }

    @Test
    public void activeNotificationsBadgeTheirAppsIconsUntilTheyGo() throws Exception {
        start();
        StatusBarNotification chat = post(CHAT);
        f.await("Chat badged", () -> f.onPage(CHAT).isBadgeNotification());
        // Only the app that posted is badged.
        assertFalse(f.onPage(NEWS).isBadgeNotification());
        assertEquals(View.VISIBLE, badge(CHAT));
        assertEquals(View.GONE, badge(NEWS));
        // The notification is dismissed: the badge goes.
        service.cancelNotification(chat.getKey());
        service.onNotificationRemoved(chat);
        f.await("Chat's badge gone", () -> !f.onPage(CHAT).isBadgeNotification());
        assertEquals(View.GONE, badge(CHAT));
    }

    @Test
    public void turningBadgingOffClearsTheBadgesAndUnbindsTheListener() throws Exception {
        start();
        post(NEWS);
        f.await("News badged", () -> f.onPage(NEWS).isBadgeNotification());
        // notification_badging = 0: the listener's settings observer unbinds it and clears every badge.
        Settings.Secure.putInt(f.app.getContentResolver(), "notification_badging", 0);
        // The change is announced on the launcher's badging URI, so the observer registered for it
        // runs.
        f.app.getContentResolver().notifyChange(IosLauncher.NOTIFICATION_BADGING_URI, null);
        f.await("News's badge gone", () -> !f.onPage(NEWS).isBadgeNotification());
        // The shadow counts unbind requests; at least one must have been made.
        assertTrue(Shadows.shadowOf(service).getUnbindRequestCount() > 0);
        // While badging is off, a new notification adds no badge.
        post(NEWS);
        // post() delivers the notification to the listener and idles, yet no badge appears.
        assertFalse(f.onPage(NEWS).isBadgeNotification());
    }
}
