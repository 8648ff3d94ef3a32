package com.elmelia.gpsmapcamera.frgments;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the given dialog on click. Every role case, including default, only dismisses, so any
 * int value behaves the same.
 */
public final class DismissClickListener implements View.OnClickListener {
    private final Dialog dialog;
    private final int role;

    public DismissClickListener(Dialog dialog, int role) {
        this.role = role;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {


        switch (role) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            case 2:
                dialog.dismiss();
                break;
            case 3:
                dialog.dismiss();
                break;
            case 4:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
        }

    }
}
