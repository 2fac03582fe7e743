/*
 * Runs the device-admin receiver two ways and checks the toast each action shows. The enabled
 * action goes through a real broadcast addressed to the receiver component. Password-changed and
 * disabled are passed straight to onReceive on a new instance. The test ends with the total toast
 * count and the text the receiver returns when disabling is requested.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.admin.DeviceAdminReceiver;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Device admin: the system's admin broadcasts reach the manifest's receiver, which shows its toasts. */
@RunWith(RobolectricTestRunner.class)
public class DeviceAdminSampleTest {
    @Test
    public void adminBroadcastsShowTheirToasts() {
        Application app = RuntimeEnvironment.getApplication();
        // the receiver the manifest declares for DEVICE_ADMIN_ENABLED
        app.sendBroadcast(new Intent(DeviceAdminReceiver.ACTION_DEVICE_ADMIN_ENABLED)
                .setComponent(new ComponentName(app, DeviceAdminSample.class)));
        // An explicit-component broadcast is delivered on the main looper, so the toast exists
        // only after this idle.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Launcher device admin: turned on", ShadowToast.getTextOfLatestToast());

        // Direct onReceive calls run synchronously, so each toast can be read right after its call
        // with no idling.
        DeviceAdminSample admin = new DeviceAdminSample();
        // The intent carries the current user as EXTRA_USER, as the system's password-changed
        // broadcast does.
        admin.onReceive(app, new Intent(DeviceAdminReceiver.ACTION_PASSWORD_CHANGED)
                .putExtra(Intent.EXTRA_USER, Process.myUserHandle()));
        assertEquals("Launcher device admin: screen lock changed", ShadowToast.getTextOfLatestToast());
        admin.onReceive(app, new Intent(DeviceAdminReceiver.ACTION_DEVICE_ADMIN_DISABLED));
        assertEquals("Launcher device admin: turned off", ShadowToast.getTextOfLatestToast());
        // Three toasts in all: one from the broadcast and one from each direct call. So the
        // broadcast produced exactly one.
        assertEquals(3, ShadowToast.shownToastCount());
        // the warning the system shows before the admin is turned off
        assertEquals(app.getString(R.string.device_admin_disable_warning),
                admin.onDisableRequested(app, new Intent(DeviceAdminReceiver.ACTION_DEVICE_ADMIN_DISABLE_REQUESTED)));
    }
}
