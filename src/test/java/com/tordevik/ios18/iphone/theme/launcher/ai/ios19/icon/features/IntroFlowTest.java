/*
 * Drives the first-run intro through real clicks on one activity and reads the stored step from
 * Preferences after each click. With the terms box unticked, the step stays 0. Once ticked, it
 * moves to 2 and the notification layout shows. Finishing that step with the switch off stores 3
 * and finishes the activity. Before the first click, the main looper's clock is advanced 120
 * seconds so the shared click gate lets clicks through.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features;

import static org.junit.Assert.*;

import android.view.View;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.R;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.Preferences;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import java.time.Duration;

/** First run: the intro's terms step, the notification step and the finish (issue "First run"). */
@RunWith(RobolectricTestRunner.class)
public class IntroFlowTest {
    @Test
    public void introFlow() {
        ActivityController<IntroScreenActivity> c = Robolectric.buildActivity(IntroScreenActivity.class).setup();
        IntroScreenActivity a = c.get();
        // On a fresh run the stored step is 0, so the startup layout is shown.
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_main_startup_screen).getVisibility());
        // the app's plain name, on the intro and as the app's label
        assertEquals("Welcome to Launcher", ((android.widget.TextView) a.findViewById(R.id.intro_title)).getText().toString());
        assertEquals("Launcher", a.getString(R.string.app_name));
        // ViewUtils.isClickAllowed keeps its last click time across tests: let the clock pass it.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(120));
        // "Get started" without the box ticked: no step forward
        ((MaterialButton) a.findViewById(R.id.btn_get_started)).performClick();
        // Runs work the click posted before the stored step is read.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Still 0: without the terms box ticked, the click stores no new step.
        assertEquals(0, Preferences.INSTANCE.getCurrentIntroScreen(a));
        ((MaterialCheckBox) a.findViewById(R.id.checkbox_terms)).setChecked(true);
        ((MaterialButton) a.findViewById(R.id.btn_get_started)).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The terms step jumps straight from 0 to 2; no step 1 is stored here.
        assertEquals(2, Preferences.INSTANCE.getCurrentIntroScreen(a));
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_notification).getVisibility());
        ((MaterialSwitch) a.findViewById(R.id.switch_notification)).setChecked(false);
        ((MaterialButton) a.findViewById(R.id.btn_finish_notification)).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // With the switch off, no permission is asked: step 3 is stored and the activity finishes.
        assertEquals(3, Preferences.INSTANCE.getCurrentIntroScreen(a));
        assertTrue(a.isFinishing());
    }
}
