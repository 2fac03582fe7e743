package callbacks;

import android.util.Log;

import app.ads.AdTabMediator;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Installed by AdTabMediator.showAd on the interstitial it shows. An interstitial shows only once:
 * when it is dismissed (or fails to show) the mediator drops it, and after a dismissal the next
 * one is requested.
 */
public final class FullScreenCallback extends FullScreenContentCallback {
    public final AdTabMediator mediator;

    public FullScreenCallback(AdTabMediator mediator) {
        this.mediator = mediator;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        mediator.viewPager = null;
        mediator.loadNativeAds();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("Ads", "Interstitial ad failed to show: " + adError.getMessage());
        mediator.viewPager = null;
    }
}
