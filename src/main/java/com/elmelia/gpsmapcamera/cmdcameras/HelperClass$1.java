package com.elmelia.gpsmapcamera.cmdcameras;

import android.content.DialogInterface;

/**
 * Variants 0 to 3 only dismiss the dialog; any other variant ignores the click.
 */
public final class HelperClass$1 implements DialogInterface.OnClickListener {
    public final int variant;

    private final void onClickDialog1(DialogInterface dialogInterface, int which) {
    }

    private final void onClickDialog4(DialogInterface dialogInterface, int which) {
    }

    public HelperClass$1(int variant) {
        this.variant = variant;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.variant) {
            case 0:
                dialogInterface.dismiss();
                return;
            case 1:
                dialogInterface.dismiss();
                return;
            case 2:
                dialogInterface.dismiss();
                return;
            case 3:
                dialogInterface.dismiss();
                return;
            default:
                return;
        }
    }
}
