package com.elmelia.gpsmapcamera.activities;

/**
 * The interstitial's close callback registered by the compass tile. When the ad is dismissed,
 * FullScreenAdCallback (id 1) opens CompassMapActivity from this$0.
 */
public final class MainMenuActivity$2 {
    public final MainMenuActivity this$0;

    public MainMenuActivity$2(MainMenuActivity mainMenuActivity) {
        this.this$0 = mainMenuActivity;
    }
}
