// Stand-in for com.google.android.gms.ads.LoadAdError of the Google Mobile Ads SDK
// (play-services-ads). The stand-in SDK only ever reports NO_FILL with it.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The error every load of this stand-in ends with: no ad available. */
    static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
    }
}
