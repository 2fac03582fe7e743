/*
 * Covers the intro paths that depend on the platform. The terms link is tried as an ACTION_VIEW
 * intent and falls back to WebViewActivity when no activity resolves it. On SDK 35 the
 * notification step requests POST_NOTIFICATIONS, with both denied and already-granted outcomes
 * tested. Once step 3 is stored, the intro opens the home screen. Each case opens the activity at
 * a chosen step through startAtStep, which stores the step first and then resets the click gate.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.R;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.Preferences;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView.LauncherHomePage;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.WebViewActivity;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;
import app.iconpack.ViewUtils;

/** First run: the terms link, the API 33+ notification permission request, later runs. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class IntroLinkAndPermissionTest {
    /**
     * A runtime permission only from API 33, hence the class's sdk = 35.
     */
    private static final String POST = "android.permission.POST_NOTIFICATIONS";
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * The step is stored before the activity is built, since setup reads it to choose which layout
     * and action to take.
     */
    private IntroScreenActivity startAtStep(int step) {
        Preferences.INSTANCE.setCurrentIntroScreen(app, step);
        IntroScreenActivity a = Robolectric.buildActivity(IntroScreenActivity.class).setup().get();
        passClickGate();
        return a;
    }

    /** ViewUtils.isClickAllowed keeps its last click time across tests: start it afresh. */
    private static void passClickGate() {
        // A last click time far in the past lets the next click pass the gate. The field name must
        // match the class's static field, or reflection throws.
        ReflectionHelpers.setStaticField(ViewUtils.class, "lastClickTime", -60_000L);
        // The idle also runs work that setup posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void termsLinkOpensItsPageElseTheInAppWebView() {
        IntroScreenActivity a = startAtStep(0);
        String url = a.getString(R.string.account_google_services);
        // Robolectric records started intents without checking resolution by default, so the
        // ACTION_VIEW intent is captured as is.
        a.startupScreenMainBinding.termsOfService.performClick();
        Intent view = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(url, view.getDataString());
        // No app opens the link: the page opens in the app's own WebViewActivity.
        shadowOf(app).checkActivities(true);
        // The first click set a new last click time, so the gate must be reset before clicking
        // again.
        passClickGate();
        a.startupScreenMainBinding.termsOfService.performClick();
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The page gets its address and title as the "url" and "title" string extras.
        assertEquals(url, web.getStringExtra("url"));
        assertEquals(a.getString(R.string.title_for_section), web.getStringExtra("title"));
    }

    @Test
    public void notificationStepRequestsThePermissionThenFinishes() {
        // A run stopped at the notification step resumes there.
        IntroScreenActivity a = startAtStep(2);
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_notification).getVisibility());
        a.startupScreenNotificationBinding.notificationSwitch.setChecked(true);
        a.startupScreenNotificationBinding.btnFinish.performClick();
        // With the switch on, the finish button asks for exactly one permission,
        // POST_NOTIFICATIONS.
        ShadowActivity.PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
        assertArrayEquals(new String[]{POST}, request.requestedPermissions);
        // The activity stays open while the permission result is pending.
        assertFalse(a.isFinishing());
        // Denied: the intro still ends, stored as done, with RESULT_OK.
        a.onRequestPermissionsResult(request.requestCode, new String[]{POST}, new int[]{-1});
        assertEquals(3, Preferences.INSTANCE.getCurrentIntroScreen(a));
        assertTrue(a.isFinishing());
        // A denial still ends the intro with RESULT_OK, the same as success.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // Already granted: the notification step completes at once, nothing is asked.
        shadowOf(app).grantPermissions(POST);
        IntroScreenActivity b = startAtStep(2);
        // With the permission already granted, the activity requests nothing and finishes during
        // setup, with no click at all.
        assertNull(shadowOf(b).getLastRequestedPermission());
        assertTrue(b.isFinishing());
        // A later run (step 3) skips the intro and opens the home screen.
        IntroScreenActivity c = startAtStep(3);
        // At step 3 the intro is skipped: the first started activity is LauncherHomePage.
        assertEquals(LauncherHomePage.class.getName(), shadowOf(c).getNextStartedActivity().getComponent().getClassName());
    }
}
