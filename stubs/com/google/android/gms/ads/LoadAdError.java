// Stand-in for the Mobile Ads SDK's LoadAdError: the AdError a failed ad load reports (none fails
// here).
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    LoadAdError(String message) {
        super(message);
    }
}
