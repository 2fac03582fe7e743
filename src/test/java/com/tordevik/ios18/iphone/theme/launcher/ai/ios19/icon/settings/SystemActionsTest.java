/*
 * Drives SettingsActivity under Robolectric and checks the intents that its system-access dialogs
 * and its more-apps row start. The first test registers a handler for the usage-access settings
 * intent and makes the home role available. It then walks the dialogs in a fixed order: Allow on
 * usage access, Cancel on usage access, and then a USER_PRESENT broadcast that brings up the
 * notification-access dialog. Each press idles the main looper, so the dialog callbacks have run
 * before the started intent and the stored preferences are read. The second test installs the
 * store package and checks that the more-apps row opens it by explicit component.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.role.RoleManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import androidx.appcompat.app.AlertDialog;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.Preferences;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.notification.NotificationService;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** System actions: the access dialogs every settings screen inherits, the home-role request, more apps with the store installed. */
@RunWith(RobolectricTestRunner.class)
public class SystemActionsTest {
    /**
     * Runs every main-looper task that falls due within the next 1100 ms, so work the dialogs post
     * with a delay has finished before the test checks its effects.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    /**
     * `which` is one of AlertDialog's BUTTON_ constants; the dialog must be open before the click
     * and closed once the looper has idled.
     */
    private static void press(AlertDialog dialog, int which) {
        assertTrue(dialog.isShowing());
        dialog.getButton(which).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void dialogsOpenTheSettingsTheyNameAndCancelAsksForTheHomeRole() {
        SettingsActivity a = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        String pkg = a.getPackageName();
        // The shadow package manager resolves nothing by default, so a settings activity is
        // registered for exactly this action and package data, and the Allow path has something to
        // open.
        Intent usage = new Intent("android.settings.USAGE_ACCESS_SETTINGS", Uri.parse("package:" + pkg));
        ResolveInfo settingsApp = new ResolveInfo();
        settingsApp.activityInfo = new ActivityInfo();
        settingsApp.activityInfo.packageName = "com.android.settings";
        settingsApp.activityInfo.name = "com.android.settings.UsageAccess";
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(usage, settingsApp);
        // Makes ROLE_HOME available to the shadow RoleManager, so the activity can build the
        // role-request intent checked below.
        shadowOf(a.getSystemService(RoleManager.class)).addAvailableRole(RoleManager.ROLE_HOME);

        // usage access, Allow: the system's usage-access page for this package
        a.showUsageAccessDialog();
        press(a.primaryDialog, AlertDialog.BUTTON_POSITIVE);
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals("android.settings.USAGE_ACCESS_SETTINGS", started.getAction());
        assertEquals("package:" + pkg, started.getDataString());
        // Allow leaves this flag false; only the Cancel path below sets it to true.
        assertFalse(Preferences.INSTANCE.getOpenUsageAccess(a));

        // usage access, Cancel: on to the notification check, which goes home and asks for the home role
        a.showUsageAccessDialog();
        press(a.primaryDialog, AlertDialog.BUTTON_NEGATIVE);
        assertTrue(Preferences.INSTANCE.getOpenUsageAccess(a));
        started = shadowOf(a).getNextStartedActivity();
        assertEquals("android.app.role.action.REQUEST_ROLE", started.getAction());
        assertEquals(RoleManager.ROLE_HOME, started.getStringExtra(Intent.EXTRA_ROLE_NAME));

        // unlocking the phone (USER_PRESENT) brings the notification-access dialog; Allow opens the listener settings
        a.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        // Idling lets the receiver handle USER_PRESENT and show the second dialog before it is
        // pressed.
        idle();
        press(a.secondaryDialog, AlertDialog.BUTTON_POSITIVE);
        started = shadowOf(a).getNextStartedActivity();
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", started.getAction());
        // The listener settings receive this app's NotificationService component, flattened to a
        // string, under the fragment-args extra key.
        assertEquals(new ComponentName(a, NotificationService.class).flattenToString(),
                started.getStringExtra(":settings:fragment_args_key"));
        assertFalse(Preferences.INSTANCE.getShowNotificationDialog(a));
        assertFalse(Preferences.INSTANCE.getAskForNotificationAccess(a));
    }

    @Test
    public void moreAppsOpensTheInstalledStoreDirectly() {
        SettingsActivity a = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        // Only the package is installed, with no activities, so the row has to start an explicit
        // component rather than rely on the package manager resolving one.
        shadowOf(a.getPackageManager()).installPackage(store);
        a.getBinding().txtFeedback.performClick(); // row 7, more apps
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(new ComponentName("com.android.vending", "com.google.android.finsky.activities.LaunchUrlHandlerActivity"), started.getComponent());
        assertEquals("https://play.google.com/store/apps/dev?id=1234567890123456789", started.getDataString());
    }
}
