/*
 * Bottom sheet that lists the coordinate entries from R.array.coordi_entries in the shared
 * coordi_bottom_recycle layout. setupDialog wires the toolbar cross to dismiss the dialog. It then
 * binds a DateAdapter constructed with 2, whose picks go through an OptionPickListener built for
 * this fragment and its dialog.
 */
package com.elmelia.gpsmapcamera.frgments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.elmelia.gpsmapcamera.cmdcameras.adapters.OptionPickListener;

import com.elmelia.gpsmapcamera.R;
import com.elmelia.gpsmapcamera.activities.SettingActivity;
import com.elmelia.gpsmapcamera.cmdcameras.adapters.DateAdapter;
import com.elmelia.gpsmapcamera.utils.MySharedPreferences;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class Coordinates extends BottomSheetDialogFragment {


    public RecyclerView mcoordirecycle;
    public String[] coordi_entries;
    public SettingActivity onClickCorrdinates;
/**
 * Runs when DialogFragment builds the dialog; content goes onto the dialog itself instead of
 * through onCreateView.
 */
@SuppressLint("ResourceType")
@Override
public void setupDialog(final Dialog dialog, int style) {
    View contentView = View.inflate(getContext(), R.layout.coordi_bottom_recycle, null);
    dialog.setContentView(contentView);
    RelativeLayout  mCross=(RelativeLayout)contentView.findViewById(R.id.toolbar_cross);
    mCross.setOnClickListener(new DismissClickListener(dialog,0));
    String[] coordi_sub_values=getResources().getStringArray(R.array.coordi_sub_values);

        coordi_entries=getResources().getStringArray(R.array.coordi_entries);

mcoordirecycle = (RecyclerView) contentView.findViewById(R.id.coordi_recycle);
mcoordirecycle.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        Context context = getContext();
        OptionPickListener helper = new OptionPickListener(this, dialog, 21, false);
// Unlike Compass_bottomsheet, selectedd_position is not assigned here; every other field is set
// before setAdapter.
DateAdapter dateAdapter=new DateAdapter(2);
        dateAdapter.mContext = context;
        dateAdapter.Date_entries = coordi_entries;
        dateAdapter.mDate_Recycle = helper;
        dateAdapter.mSP = new MySharedPreferences(context);
        mcoordirecycle.setAdapter(dateAdapter);
    }


}
