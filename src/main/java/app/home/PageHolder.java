package app.home;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView.LauncherHomePage;

/**
 * Holds the home page so MobileAdsInitializer can add it to j.e.
 */
public final class PageHolder {
    public final LauncherHomePage page;

    public PageHolder(LauncherHomePage launcherHomePage) {
        this.page = launcherHomePage;
    }
}
