// Stand-in for com.google.android.gms.ads.AdRequest (+ Builder) of the Google Mobile Ads SDK
// (play-services-ads). It carries nothing: the stand-in SDK never contacts an ad server.
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
