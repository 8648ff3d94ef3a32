package com.elmelia.gpsmapcamera.cmdcameras;

import android.app.AlertDialog;
import android.view.View;

/**
 * Every variant dismisses the same dialog, so the variant value does not change behaviour.
 */
public final class HelperClass$8 implements View.OnClickListener {
    public final AlertDialog alertDialog3;
    public final int variant;

    public HelperClass$8(AlertDialog alertDialog, int variant) {
        this.variant = variant;
        this.alertDialog3 = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                this.alertDialog3.dismiss();
                return;
            case 1:
                this.alertDialog3.dismiss();
                return;
            default:
                this.alertDialog3.dismiss();
                return;
        }
    }
}
