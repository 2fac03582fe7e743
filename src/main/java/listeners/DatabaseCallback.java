package listeners;

import android.util.Log;

import app.ads.AdTabMediator;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Ad listener of the native ad loader built by AdTabMediator.loadNativeAd (kind 2). A failed load
 * (e.g. no fill) leaves the mediator without a native ad, so applyNativeAd keeps the ad view as
 * the layout has it.
 */
public final class DatabaseCallback extends AdListener {
    public final int kind;
    public final AdTabMediator mediator;

    public DatabaseCallback(int kind, AdTabMediator mediator) {
        this.kind = kind;
        this.mediator = mediator;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("Ads", "Native ad failed to load: " + loadAdError.getMessage());
        mediator.attached = false;
    }
}
