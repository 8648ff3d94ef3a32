/*
 * A dialog button handler that opens this app's details page in the system settings, found by the
 * activity's own package name.
 */
package com.elmelia.gpsmapcamera.activities;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * SETTING of the splash screen's "Permission Denied" dialog: opens the app's page in the system
 * settings, where the camera, microphone and location permissions can be granted.
 */
public final class AppSettingsClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public AppSettingsClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Uri.fromParts builds a package URI from the package name, the form
        // ACTION_APPLICATION_DETAILS_SETTINGS looks up; the dialog and the pressed button are not
        // read.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", this.activity.getPackageName(), null));
        this.activity.startActivity(intent);
    }
}
