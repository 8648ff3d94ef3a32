// Stand-in for the Mobile Ads SDK's AdSize: a banner's size in dp.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    final int width;
    final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    static AdSize parse(String value) {
        // Only BANNER parses here, and any other adSize value throws, though the SDK knows more
        // sizes.
        if ("BANNER".equals(value)) {
            return BANNER;
        }
        throw new IllegalArgumentException("Could not parse XML attribute \"adSize\": " + value);
    }
}
