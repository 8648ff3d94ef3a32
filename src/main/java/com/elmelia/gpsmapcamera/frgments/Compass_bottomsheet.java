/*
 * Bottom sheet that lists the compass direction entries from R.array.compass_entries. setupDialog
 * inflates the shared coordi_bottom_recycle layout and sets the toolbar title. It then binds a
 * DateAdapter constructed with 1, whose picks go through a BannerAndPickListener built for this
 * fragment and its dialog. The toolbar cross dismisses the dialog.
 */
package com.elmelia.gpsmapcamera.frgments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.elmelia.gpsmapcamera.cmdcameras.adapters.BannerAndPickListener;

import com.elmelia.gpsmapcamera.R;
import com.elmelia.gpsmapcamera.activities.SettingActivity;
import com.elmelia.gpsmapcamera.cmdcameras.adapters.DateAdapter;
import com.elmelia.gpsmapcamera.utils.MySharedPreferences;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class Compass_bottomsheet extends BottomSheetDialogFragment {

    public RecyclerView mcoordirecycle;
    public String[] Compass_entries;
    public SettingActivity onclickCompass;

    /**
     * Called by DialogFragment while building the dialog, so the view is set on the dialog
     * directly rather than returned from onCreateView.
     */
    @SuppressLint("ResourceType")
    @Override
    public void setupDialog(final Dialog dialog, int style) {
        View contentView = View.inflate(getContext(), R.layout.coordi_bottom_recycle, null);
        dialog.setContentView(contentView);
         TextView title=contentView.findViewById(R.id.toolbar_title);
         title.setText(getResources().getString(R.string.Compass_Direction));
        Compass_entries=getResources().getStringArray(R.array.compass_entries);
        mcoordirecycle = (RecyclerView) contentView.findViewById(R.id.coordi_recycle);
        mcoordirecycle.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        Context context = getContext();
        BannerAndPickListener helper = new BannerAndPickListener(this, dialog, 13, false);
    DateAdapter dateAdapter=new DateAdapter(1);
        // Every adapter field is filled before setAdapter, so binding sees the entries, context,
        // listener and preferences; selectedd_position starts at 0.
        dateAdapter.selectedd_position = 0;
        dateAdapter.Date_entries = Compass_entries;
        dateAdapter.mContext = context;
        dateAdapter.mDate_Recycle = helper;
        dateAdapter.mSP = new MySharedPreferences(context);
        mcoordirecycle.setAdapter(dateAdapter);
        ((RelativeLayout) contentView.findViewById(R.id.toolbar_cross)).setOnClickListener(new DismissClickListener(dialog,1));
    }

}
