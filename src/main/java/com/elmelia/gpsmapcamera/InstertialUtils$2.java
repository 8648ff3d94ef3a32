package com.elmelia.gpsmapcamera;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * init registers an instance of it with MobileAds.initialize; it does nothing on completion.
 */
public final class InstertialUtils$2 implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
