package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.ads.AdTabMediator;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.IosLauncher;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.LauncherDB;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView.LauncherHomePage;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Ads: the home page sets the ads up (consent, SDK start, loads); nothing fills, and the screens that show an ad go on. */
@RunWith(RobolectricTestRunner.class)
public class AdsNoFillTest {
    @Before
    @After
    public void forgetDatabase() {
        LauncherDB.instance = null;
    }

    @Test
    public void noAdIsFilledAndTheHubClosesOnBack() throws Exception {
        LauncherHomePage home = Robolectric.buildActivity(LauncherHomePage.class).setup().get();
        IosLauncher launcher = (IosLauncher) home.getApplication();
        // consent (not required) -> MobileAds ready -> PageHolder -> HomeRunnable 9: the mediator and its loads
        for (int i = 0; i < 200 && launcher.adTabMediator == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (launcher.adTabMediator == null) Thread.sleep(25);
        }
        AdTabMediator ads = launcher.adTabMediator;
        assertNotNull(ads);
        assertNotNull(ads.tabConfigurator); // the native-ad loader was built and asked
        assertNull(ads.viewPager);          // no interstitial came back
        assertFalse(ads.attached);          // no native ad came back

        SettingsActivity hub = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        hub.getBinding().imgBack.performClick(); // FragmentBackCallback 7: showAd, then finish
        assertTrue(hub.isFinishing());
    }
}
