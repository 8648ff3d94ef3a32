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

    public ClickListener(TemplateActivity templateActivity, int mode) {
        this.mode = mode;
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
                // Done stores the shown page and closes the screen: on the first page for
                // everyone, on the other (pro) pages only for purchased users. Otherwise the click
                // does nothing.
                if (templateActivity.stampPosition != 0 && !templateActivity.mSP.getBoolean(templateActivity, "isPurcheshOrNot", false)) {
                    return;
                }
                templateActivity.mSP.setInteger(templateActivity, "STAMPPPOSITIONNN", templateActivity.stampPosition);
                templateActivity.finish();
        }
    }
}
