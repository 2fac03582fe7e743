/*
 * Passes two kinds of events to a LauncherHomePage: the end of ad-consent gathering and clicks on
 * launcher items. consentGatheringComplete hands its error to onConsentInfoUpdate, which starts
 * the page's data load when ads may be requested and rebuilds the options menu when privacy
 * options are required. onItemClick opens the clicked item through LauncherHomePage.openItem.
 */
package app.home;

import android.util.Log;
import android.view.View;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView.LauncherHomePage;

import ads.GoogleMobileAdsConsentManager;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import app.launcher.items.ItemActionListener;
import kotlin.jvm.internal.Intrinsics;

public final class HomeCallbacks implements ItemActionListener, GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener {
    /**
     * Page whose consent manager, data load, options menu and item opening these callbacks drive.
     */
    public final LauncherHomePage homePage;

    public HomeCallbacks(LauncherHomePage launcherHomePage) {
        homePage = launcherHomePage;
    }

    /**
     * A form error is only logged; the method goes on and still checks ad eligibility, so a failed
     * form does not block the data load when consent already allows ads.
     */
    public void onConsentInfoUpdate(FormError consentFormError) {
        if (consentFormError != null) {
            Log.w("_TAG_", consentFormError.getErrorCode() + ": " + consentFormError.getMessage());
        }
        LauncherHomePage launcherHomePage = homePage;
        GoogleMobileAdsConsentManager consentManager = launcherHomePage.googleMobileAdsConsentManager;
        if (consentManager == null) {
            // An unset consent manager makes this throw UninitializedPropertyAccessException, so
            // the page must assign the manager before consent gathering can complete.
            Intrinsics.throwUninitializedPropertyAccessException("googleMobileAdsConsentManager");
            throw null;
        }
        if (consentManager.consentInformation.canRequestAds()) {
            launcherHomePage.loadData();
        }
        GoogleMobileAdsConsentManager consentManager2 = launcherHomePage.googleMobileAdsConsentManager;
        if (consentManager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("googleMobileAdsConsentManager");
            throw null;
        }
        ConsentInformation consentState = consentManager2.consentInformation;
        boolean infoUpdated;
        // Privacy options are read only once the consent status is no longer UNKNOWN; otherwise
        // the status stays 1.
        infoUpdated = consentState.getConsentStatus() != ConsentInformation.ConsentStatus.UNKNOWN;
        // 1 = unknown, 2 = not required, 3 = required
        int privacyOptionsStatus;
        if (infoUpdated) {
            String string = consentState.getPrivacyOptionsRequirementStatus().name();
            if (string == null) {
                throw new NullPointerException("Name is null");
            }
            if (!string.equals("UNKNOWN")) {
                if (string.equals("NOT_REQUIRED")) {
                    privacyOptionsStatus = 2;
                } else {
                    // Any constant name other than the three handled here throws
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
        if (privacyOptionsStatus == 3) {
            // Only the required case invalidates the menu, so Android recreates the activity's
            // options menu.
            launcherHomePage.invalidateOptionsMenu();
        }
    }

    /** Consent gathering finished (GoogleMobileAdsConsentManager.gatherConsent). */
    @Override
    public void consentGatheringComplete(FormError error) {
        onConsentInfoUpdate(error);
    }

    @Override
    public void onItemClick(View view, LauncherItem launcherItem) {
        Intrinsics.checkNotNullParameter(view, "view");
        LauncherHomePage launcherHomePage = homePage;
        // The host activity and the clicked view are passed along with the item; view must be
        // non-null, while launcherItem is forwarded as given.
        LauncherHomePage.openItem(launcherHomePage, launcherHomePage.getHostActivity(), launcherItem, view);
    }
}
