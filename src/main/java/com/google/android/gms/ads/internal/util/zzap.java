package com.google.android.gms.ads.internal.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * SETTING of the splash screen's "Permission Denied" dialog (id 3): opens the app's page in the
 * system settings, where the camera, microphone and location permissions can be granted.
 */
public final class zzap implements DialogInterface.OnClickListener {
    public final Activity zza;

    // The app only builds id 3.
    public zzap(Activity activity, int classId) {
        this.zza = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", this.zza.getPackageName(), null));
        this.zza.startActivity(intent);
    }
}
