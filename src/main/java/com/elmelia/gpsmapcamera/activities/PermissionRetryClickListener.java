/*
 * Re-asks for the denied location permissions when the rationale dialog's button is pressed.
 */
package com.elmelia.gpsmapcamera.activities;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

/**
 * "Continue" of the main menu's location rationale dialog: asks for the permissions again under
 * code 99, which onRequestPermissionsResult handles.
 */
public final class PermissionRetryClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final String[] permissions;

    public PermissionRetryClickListener(Activity activity, String[] permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Which button was pressed is ignored. The same permission array is requested again, so
        // the result comes back under code 99.
        ActivityCompat.requestPermissions(this.activity, this.permissions, 99);
    }
}
