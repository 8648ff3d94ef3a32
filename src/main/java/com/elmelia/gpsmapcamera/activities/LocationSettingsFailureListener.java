/*
 * Handles a failed location-settings check started from MainMenuActivity.onMapReady. It reads the
 * status code from the exception, which it assumes is an ApiException. When the user can fix the
 * settings, it opens the system resolution dialog on the main activity. When the settings can't be
 * changed from here, it only logs. Any other status code is ignored.
 */
package com.elmelia.gpsmapcamera.activities;

import android.content.IntentSender;
import android.util.Log;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.OnFailureListener;

public final class LocationSettingsFailureListener implements OnFailureListener {

    public final MainMenuActivity mainActivity;

    public LocationSettingsFailureListener(MainMenuActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onFailure(Exception e) {
        // The cast assumes the settings task failed with an ApiException, which carries the status
        // code the switch needs.
        int statusCode = ((ApiException) e).getStatusCode();
        final String TAG = "GPS";
        switch (statusCode) {
            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                try {
                    // Show the dialog by calling startResolutionForResult().

                    ResolvableApiException resolvable = (ResolvableApiException) e;
                    // The dialog's result goes back to the main activity under its request code
                    // REQUEST_CHECK_SETTINGS (204).
                    resolvable.startResolutionForResult(mainActivity, mainActivity.REQUEST_CHECK_SETTINGS);

                } catch (IntentSender.SendIntentException sendEx) {
                    Log.e(TAG, "Unable to execute request.");
                }
                break;
            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                Log.e(TAG, "Location settings are inadequate, and cannot be fixed here. Fix in Settings.");
                break;
        }
    }
}
