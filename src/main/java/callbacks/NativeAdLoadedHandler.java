package callbacks;

import android.app.Activity;
import android.content.Context;

import app.ads.AdTabMediator;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Receives the native ad requested by AdTabMediator.loadNativeAd (kind 0): keeps it in the
 * mediator's adapter field and marks it loaded (attached), which applyNativeAd needs before it
 * shows anything. An ad arriving after its activity was destroyed is destroyed instead.
 */
public final class NativeAdLoadedHandler implements NativeAd.OnNativeAdLoadedListener {
    public final AdTabMediator mediator;
    public final int kind;
    public final Context context;

    public NativeAdLoadedHandler(AdTabMediator mediator, int kind, Context context) {
        this.mediator = mediator;
        this.kind = kind;
        this.context = context;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            nativeAd.destroy();
            return;
        }
        Object previous = mediator.adapter;
        if (previous instanceof NativeAd && previous != nativeAd) {
            ((NativeAd) previous).destroy();
        }
        mediator.adapter = nativeAd;
        mediator.attached = true;
    }
}
