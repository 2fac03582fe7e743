// Stand-in for com.google.android.gms.ads.AdListener of the Google Mobile Ads SDK
// (play-services-ads). Only the members the app overrides or the stand-in calls.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
