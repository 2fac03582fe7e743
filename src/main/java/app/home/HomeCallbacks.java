package app.home;

import android.util.Log;
import android.view.View;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView.LauncherHomePage;

import ads.GoogleMobileAdsConsentManager;
import consent.ConsentState;
import forms.ConsentFormError;
import app.launcher.items.ItemActionListener;
import listeners.ConsentUpdateListener;
import runtime.NullChecks;

/**
 * Forwards item clicks to LauncherHomePage.openItem and reacts to updates of consent information.
 */
public final class HomeCallbacks implements ItemActionListener, ConsentUpdateListener {
    public final LauncherHomePage homePage;

    public HomeCallbacks(LauncherHomePage launcherHomePage) {
        homePage = launcherHomePage;
    }

    /**
     * A non-null error is only logged. The method still checks whether ads may be requested and
     * reads the privacy-options status.
     */
    public void onConsentInfoUpdate(ConsentFormError consentFormError) {
        if (consentFormError != null) {
            Log.w("_TAG_", consentFormError.errorCode + ": " + consentFormError.message);
        }
        LauncherHomePage launcherHomePage = homePage;
        GoogleMobileAdsConsentManager consentManager = launcherHomePage.googleMobileAdsConsentManager;
        // googleMobileAdsConsentManager must be set before this callback runs; otherwise
        // throwUninitialized reports it by name.
        if (consentManager == null) {
            NullChecks.throwUninitialized("googleMobileAdsConsentManager");
            throw null;
        }
        if (consentManager.consentInformation.canRequestAds()) {
            launcherHomePage.loadData();
        }
        GoogleMobileAdsConsentManager consentManager2 = launcherHomePage.googleMobileAdsConsentManager;
        if (consentManager2 == null) {
            NullChecks.throwUninitialized("googleMobileAdsConsentManager");
            throw null;
        }
        ConsentState consentState = consentManager2.consentInformation;
        boolean infoUpdated;
        // infoUpdated is read under the state's lock. Until it is set, the stored status is not
        // read and counts as unknown.
        synchronized (consentState.lock) {
            infoUpdated = consentState.infoUpdated;
        }
        // 1 = unknown, 2 = not required, 3 = required
        int privacyOptionsStatus;
        if (infoUpdated) {
            String string = consentState.storage.preferences.getString("privacy_options_requirement_status", "UNKNOWN");
            if (string == null) {
                throw new NullPointerException("Name is null");
            }
            if (!string.equals("UNKNOWN")) {
                if (string.equals("NOT_REQUIRED")) {
                    privacyOptionsStatus = 2;
                } else {
                    // A stored value other than the three known names throws
                    // IllegalArgumentException.
                    if (!string.equals("REQUIRED")) {
                        throw new IllegalArgumentException("No enum constant com.google.android.ump.ConsentInformation.PrivacyOptionsRequirementStatus."
                                .concat(string));
                    }
                    privacyOptionsStatus = 3;
                }
            } else {
                privacyOptionsStatus = 1;
            }
        } else {
            privacyOptionsStatus = 1;
        }
        // Only the required status rebuilds the options menu.
        if (privacyOptionsStatus == 3) {
            launcherHomePage.invalidateOptionsMenu();
        }
    }

    @Override
    public void onItemClick(View view, LauncherItem launcherItem) {
        // view must be non-null; launcherItem is passed on unchecked.
        NullChecks.checkParameter("view", view);
        LauncherHomePage launcherHomePage = homePage;
        LauncherHomePage.openItem(launcherHomePage, launcherHomePage.getHostActivity(), launcherItem, view);
    }
}
