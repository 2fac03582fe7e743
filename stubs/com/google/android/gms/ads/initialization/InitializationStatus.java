// Stand-in for com.google.android.gms.ads.initialization.InitializationStatus of the Google
// Mobile Ads SDK (play-services-ads): the stand-in has no mediation adapters to report, and the
// app reads nothing from it.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
