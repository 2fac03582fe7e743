// Stand-in for com.google.android.gms.ads.nativead.NativeAd of the Google Mobile Ads SDK
// (play-services-ads). The stand-in never loads one; only the listener type and destroy().
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract void destroy();
}
