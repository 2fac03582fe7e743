/*
 * Robolectric tests of the launch path. The running Application is an IosLauncher with a widget
 * listener, and the splash screen hands off to the next screen and finishes. handOffFromSplash
 * collects the class names of every activity the splash started. On a first run the intro screen
 * is among them. Once the stored intro step is 3, only the home page is started, and that page,
 * once built, has a view for the given id and a main binding.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.IosLauncher;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.Preferences;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView.LauncherHomePage;
import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The program's start: the Application, the splash hand-off, the home screen's main layout. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private List<String> handOffFromSplash() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Runs the main-looper tasks due within the next 150 ms. Anything the splash scheduled
        // within that time therefore runs before the started activities are read.
        ShadowLooper.idleMainLooper(150, TimeUnit.MILLISECONDS);
        List<String> started = new ArrayList<>();
        Intent next;
        // Each call takes the next started intent off the queue and returns null once the queue is
        // empty, so the list holds every start in order.
        while ((next = shadowOf(splash).getNextStartedActivity()) != null) {
            started.add(next.getComponent().getClassName());
        }
        assertTrue(splash.isFinishing());
        return started;
    }

    @Test
    public void firstRunHandsOnToTheIntro() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof IosLauncher);
        assertNotNull(((IosLauncher) app).getWidgetListener());
        assertTrue(handOffFromSplash().contains(IntroScreenActivity.class.getName()));
    }

    @Test
    public void laterRunsGoStraightHomeWhichShowsItsMainLayout() {
        // Stored before handOffFromSplash builds the splash. The assertion then demands exactly
        // one started screen, the home page.
        Preferences.INSTANCE.setCurrentIntroScreen(RuntimeEnvironment.getApplication(), 3);
        assertEquals(List.of(LauncherHomePage.class.getName()), handOffFromSplash());
        LauncherHomePage home = Robolectric.buildActivity(LauncherHomePage.class).setup().get();
        // the board of pages inside the home layout (LauncherHomeBinding)
        assertNotNull(home.findViewById(2131362122));
        assertNotNull(home.getMainBinding());
    }
}
