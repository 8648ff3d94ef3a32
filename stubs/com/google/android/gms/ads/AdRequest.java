// Stand-in for the Mobile Ads SDK's AdRequest (+Builder): a plain ad request with no targeting.
package com.google.android.gms.ads;

public final class AdRequest {
    AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
