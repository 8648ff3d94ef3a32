/*
 * Keeps one progress dialog in a static field, so any ad callback can close it without holding a
 * reference to the screen.
 */
package com.elmelia.gpsmapcamera.dialogs;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * The "loading ad" progress dialog shown while an interstitial loads. One dialog at a time: every
 * ad outcome dismisses it.
 */
public final class AdLoadingDialog {
    public static ProgressDialog progressDialog;

    public static void ShowDialog(Activity activity) {
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Loading Ad...");
        // Not cancelable, so the back button cannot close it; only DismissDialog does.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void DismissDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Nulling the field drops the reference to the activity and turns a repeat call into a
        // no-op.
        progressDialog = null;
    }

    /**
     * The same dismissal, called by the screen that showed the dialog.
     */
    public static void dismisDialog(Activity activity) {
        DismissDialog();
    }
}
