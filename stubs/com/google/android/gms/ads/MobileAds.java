// Stand-in for com.google.android.gms.ads.MobileAds of the Google Mobile Ads SDK
// (play-services-ads). initialize() sets nothing up (the stand-in loads no ads) and reports
// completion on the main thread, as the real SDK does once it is ready.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus() { }));
        }
    }
}
