package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

/**
 * "Continue" of the main menu's location rationale dialog: asks for the permissions again under
 * code 99, which onRequestPermissionsResult handles.
 */
public final class zzcgs implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final String[] params;

    public zzcgs(Activity activity, String[] params) {
        this.activity = activity;
        this.params = params;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ActivityCompat.requestPermissions(this.activity, this.params, 99);
    }
}
