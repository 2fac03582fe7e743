package callbacks;

import android.util.Log;

import app.ads.AdTabMediator;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Result of AdTabMediator.loadNativeAds: a loaded interstitial is kept in the mediator's viewPager
 * field, where showAd looks for it; a failed load leaves that field empty, so showAd shows nothing.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final AdTabMediator mediator;

    public InterstitialLoadCallback(AdTabMediator mediator) {
        this.mediator = mediator;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        mediator.viewPager = interstitialAd;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("Ads", "Interstitial ad failed to load: " + loadAdError.getMessage());
        mediator.viewPager = null;
    }
}
