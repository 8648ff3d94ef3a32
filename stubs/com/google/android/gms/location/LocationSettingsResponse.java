// Stand-in for Google Play services' LocationSettingsResponse: the result of a successful
// SettingsClient.checkLocationSettings (the platform GPS provider is on).
package com.google.android.gms.location;

/**
 * Lacks getLocationSettingsStates, which the SDK's response offers.
 */
public class LocationSettingsResponse {
    LocationSettingsResponse() {
    }
}
