/*
 * Handles item picks from several option lists and routes each pick by role. The flash popup
 * forwards the pick to the camera screen's own button handler, the grid row stores the grid choice
 * and moves the highlight, and the settings sheets close and refresh the settings list. owner and
 * target change type with the role and each branch casts them, so the role must match the objects
 * passed in.
 */
package com.elmelia.gpsmapcamera.cmdcameras.adapters;

import android.app.Dialog;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.elmelia.gpsmapcamera.activities.CameraActivity;
import com.elmelia.gpsmapcamera.activities.CameraActivityClickListener;
import com.elmelia.gpsmapcamera.activities.SettingActivity;
import com.elmelia.gpsmapcamera.cmdcameras.openads_utils.onRecyclerClickListener;
import com.elmelia.gpsmapcamera.frgments.Coordinates;
import com.elmelia.gpsmapcamera.frgments.SelectLanguage;
import com.elmelia.gpsmapcamera.frgments.Unit_bottomSheet;
import com.otaliastudios.cameraview.controls.Grid;

/**
 * A list pick, by role: 16 the camera's flash popup, 19 the grid row of the camera's "more" list,
 * 21, 22 and 23 the coordinate, language and unit sheets of the settings screen.
 */
public final class OptionPickListener implements onRecyclerClickListener {
    public final int role;
    public final Object owner;
    public final Object target;

    public OptionPickListener(Object owner, Object target, int role, boolean unused) {
        this.role = role;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void setOnItemClickListener(View view, int position) {
        switch (this.role) {
            case 16:
                // Labels 0 OFF, 1 ON, 2 AUTO, 3 and up TORCH: the flash buttons' own handlers set
                // the camera, the stored flash code and the icon.
                int flashButton = position == 0 ? 2 : position == 1 ? 6 : position == 2 ? 7 : 1;
                // The clicked list view is passed on as the button view.
                new CameraActivityClickListener((CameraActivity) this.owner, flashButton).onClick(view);
                ((PopupWindow) this.target).dismiss();
                return;
            case 19:
                MultiMoreViewAdapter adapter = (MultiMoreViewAdapter) this.owner;
                // mGrid_entries must hold a Grid array here, and position indexes it directly, so
                // the position must lie within the array.
                Grid[] grids = (Grid[]) adapter.mGrid_entries;
                // GRID_POS keeps the index alongside the stored string, so the two stay in step.
                adapter.mSP.setInteger(adapter.mContext, "GRID_POS", position);
                // Stores the Grid value's string form, the same text that the row subtitle shows
                // below.
                adapter.mSP.setString(adapter.mContext, "preference_grid", "" + grids[position]);
                ((MultiMoreViewAdapter.MyViewHolder) this.target).tv_subHeading.setText("" + grids[position]);
                GridAdapter gridAdapter = (GridAdapter) adapter.mGridAdapter;
                gridAdapter.selctedPos = position;
                gridAdapter.notifyDataSetChanged();
                return;
            default:
                // The sheet closes and the settings rows redraw with the new value.
                ((Dialog) this.target).dismiss();
                SettingActivity settingActivity;
                // Role 21 reads the coordinate sheet's activity and 22 the language sheet's; any
                // other role, 23 among them, is treated as the unit sheet.
                if (this.role == 21) {
                    settingActivity = ((Coordinates) this.owner).onClickCorrdinates;
                } else if (this.role == 22) {
                    settingActivity = ((SelectLanguage) this.owner).onClickSelLanguage;
                } else {
                    settingActivity = ((Unit_bottomSheet) this.owner).onclickUnit;
                }
                // The settings list is refreshed only when its adapter exists.
                RecyclerView.Adapter settingAdapter = settingActivity.mSettingAdapter;
                if (settingAdapter != null) {
                    settingAdapter.notifyDataSetChanged();
                }
                return;
        }
    }
}
