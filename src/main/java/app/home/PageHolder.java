/*
 * Completion listener that MobileAdsInitializer registers for the Mobile Ads start; runOnUiThread
 * makes the runnable run on the page's UI thread, whatever thread delivers the callback.
 */
package app.home;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView.LauncherHomePage;

public final class PageHolder implements OnInitializationCompleteListener {
    public final LauncherHomePage page;

    public PageHolder(LauncherHomePage launcherHomePage) {
        this.page = launcherHomePage;
    }

    /** Mobile Ads is ready: the home page loads its native ads (HomeRunnable 9). */
    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
        page.runOnUiThread(new HomeRunnable(page, 9));
    }
}
