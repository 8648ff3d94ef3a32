/*
 * Combines a banner loader with three list-pick handlers that store a chosen setting and then
 * refresh the list showing it. The one-argument constructor leaves owner and target null, which
 * suits loadBanner because it reads neither. The pick roles need the four-argument constructor,
 * where owner is the adapter or sheet and target is the row holder or dialog.
 * setOnItemClickListener casts both fields according to role, so an instance built for one role
 * must not be used for another.
 */
package com.elmelia.gpsmapcamera.cmdcameras.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elmelia.gpsmapcamera.R;
import com.elmelia.gpsmapcamera.cmdcameras.HelperClass;
import com.elmelia.gpsmapcamera.cmdcameras.openads_utils.onRecyclerClickListener;
import com.elmelia.gpsmapcamera.frgments.Compass_bottomsheet;
import com.elmelia.gpsmapcamera.utils.MySharedPreferences;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.otaliastudios.cameraview.size.Size;

/**
 * Role 9 loads the banner of a screen. As a pick listener: 11 the ratio row of the camera's ratio
 * list, 12 the timer row of the video camera's option list, 13 the compass sheet of the settings
 * screen.
 */
public final class BannerAndPickListener implements onRecyclerClickListener {
    public final int role;
    public final Object owner;
    public final Object target;

    public BannerAndPickListener(int role) {
        this.role = role;
        this.owner = null;
        this.target = null;
    }

    /**
     * Argument order is owner, target, role; the boolean takes no part in the result.
     */
    public BannerAndPickListener(Object owner, Object target, int role, boolean unused) {
        this.role = role;
        this.owner = owner;
        this.target = target;
    }

    /**
     * Fills the banner of the activity's layout (id adView) with an ad of this unit. The callers
     * ask only when online.
     */
    public final void loadBanner(Activity activity, String adUnitId) {
        // The activity's current layout must contain an AdView with id adView, because the result
        // is used without a check.
        AdView adView = activity.findViewById(R.id.adView);
        adView.setAdUnitId(adUnitId);
        // The request carries no extras, and the ad loads asynchronously after this returns.
        adView.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public final void setOnItemClickListener(View view, int position) {
        // Only 11 and 12 are matched explicitly; every other role, 13 among them, takes the
        // default branch and treats owner as a Compass_bottomsheet.
        switch (this.role) {
            case 11: {
                MultiRatioViewAdapter adapter = (MultiRatioViewAdapter) this.owner;
                // The row index stays in the adapter and is written to two preference keys below.
                adapter.ratioPos = position;
                Size size = (Size) adapter.mRatio_entries.get(position);
                // Saved as width, a space, then height; a 1920x1080 entry becomes "1920 1080".
                adapter.resolution_string = size.getWidth() + " " + size.getHeight();
                ((MultiRatioViewAdapter.MyViewHolder) this.target).tv_subHeading.setText(HelperClass.getAspectRatioMPString(adapter.mContext.getResources(), size.getWidth(), size.getHeight()) + " ");
                // The camera id keys the per-camera values, so each camera keeps its own
                // resolution and ratio position; for example, id 1 writes camera_resolution_1.
                String id = String.valueOf(adapter.cammeraID.getId());
                adapter.mSP.setString(adapter.mContext, "camera_resolution_" + id, adapter.resolution_string);
                adapter.mSP.setInteger(adapter.mContext, MySharedPreferences.getRatioPos_Key(id), adapter.ratioPos);
                // RATIO_POS also keeps the last chosen position, whichever camera it was chosen
                // for.
                adapter.mSP.setInteger(adapter.mContext, "RATIO_POS", adapter.ratioPos);
                // The nested ratio grid records the pick and redraws so that its highlight moves
                // to the chosen entry.
                GridAdapter ratioAdapter = adapter.mRatioAdapter;
                ratioAdapter.selctedPos = position;
                ratioAdapter.notifyDataSetChanged();
                return;
            }
            case 12: {
                MultiViewAdapter adapter = (MultiViewAdapter) this.owner;
                MultiViewAdapter.MyViewHolder holder = (MultiViewAdapter.MyViewHolder) this.target;
                // Position 0 sets a 5-second timer, 1 sets 3 seconds, any other position turns it
                // off (0).
                if (position == 0) {
                    adapter.mSP.setInteger(adapter.mContext, "capture_timer", 5);
                    holder.tv_subHeading.setText("5 SEC");
                } else if (position == 1) {
                    adapter.mSP.setInteger(adapter.mContext, "capture_timer", 3);
                    holder.tv_subHeading.setText("3 SEC");
                } else {
                    adapter.mSP.setInteger(adapter.mContext, "capture_timer", 0);
                    holder.tv_subHeading.setText("OFF");
                }
                // selctedPos moves the highlight in the timer list, and notifyDataSetChanged
                // redraws every row of it.
                adapter.mTimerAdapter.selctedPos = position;
                adapter.mTimerAdapter.notifyDataSetChanged();
                return;
            }
            default: {
                // The compass sheet closes and the settings rows redraw with the new value.
                ((Dialog) this.target).dismiss();
                // onclickCompass is the settings activity the sheet reports to; its adapter can be
                // null, which the next line checks.
                RecyclerView.Adapter settingAdapter = ((Compass_bottomsheet) this.owner).onclickCompass.mSettingAdapter;
                if (settingAdapter != null) {
                    settingAdapter.notifyDataSetChanged();
                }
                return;
            }
        }
    }
}
