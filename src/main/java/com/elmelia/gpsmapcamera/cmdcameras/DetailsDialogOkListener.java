/*
 * Closes the dialog on a button press, whichever of the two details entry points built the
 * listener.
 */
package com.elmelia.gpsmapcamera.cmdcameras;

import android.content.DialogInterface;

/**
 * The OK button of the "Detail images" dialog: variant 4 from the details button, variant 5 from
 * tapping the picture. Both close the dialog.
 */
public final class DetailsDialogOkListener implements DialogInterface.OnClickListener {
    public final int variant;

    public DetailsDialogOkListener(int variant) {
        this.variant = variant;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The index of the clicked button is ignored, so any button of the dialog closes it.
        dialogInterface.dismiss();
    }
}
