// Stand-in for the Mobile Ads SDK's AdError: the message of an ad failure (the app reads nothing
// else). No load or show fails here, so nothing makes one; the constructor is package-private.
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    /**
     * Only the message is kept; the SDK's AdError also carries a code and a domain.
     */
    AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
