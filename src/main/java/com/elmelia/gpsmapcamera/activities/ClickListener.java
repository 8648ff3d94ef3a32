package com.elmelia.gpsmapcamera.activities;

import android.view.View;

/**
 * mode 0 exits through the ad counter; the done button skips that counter.
 */
public final class ClickListener
        implements View.OnClickListener {
    // 0: back button, otherwise done button
    public final int mode;
    public final TemplateActivity owner;

    public ClickListener(TemplateActivity templateActivity, int n) {
        this.mode = n;
        this.owner = templateActivity;
    }

    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.owner.goBackToMain();
                return;
            default:

                TemplateActivity templateActivity = this.owner;
                // Done closes the screen only while the first page is selected, and then stores 0.
                // On any other page the click does nothing.
                if (templateActivity.stampPosition != 0) {
                    return;
                }
                templateActivity.mSP.setInteger(templateActivity, "STAMPPPOSITIONNN", templateActivity.stampPosition);
                templateActivity.finish();
        }
    }
}
