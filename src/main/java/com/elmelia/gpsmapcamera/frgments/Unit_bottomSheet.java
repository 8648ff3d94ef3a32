/*
 * Shows a bottom sheet that lists the unit_entries strings in a vertical RecyclerView backed by a
 * DateAdapter. The adapter starts with row 0 marked, gets its click handling from an
 * OptionPickListener built with this fragment and the dialog, and gets its own preferences helper
 * from the fragment's context. The cross in the toolbar closes the dialog through a
 * DismissClickListener.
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
import com.elmelia.gpsmapcamera.cmdcameras.adapters.OptionPickListener;

import com.elmelia.gpsmapcamera.R;
import com.elmelia.gpsmapcamera.activities.SettingActivity;
import com.elmelia.gpsmapcamera.cmdcameras.adapters.DateAdapter;
import com.elmelia.gpsmapcamera.utils.MySharedPreferences;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom sheet that lists unit_entries (metric, imperial) using the shared coordi_bottom_recycle
 * layout and a DateAdapter built with 6.
 */
public class Unit_bottomSheet extends BottomSheetDialogFragment {

    public RecyclerView mcoordirecycle;
    public String[] Unit_entries;
    public SettingActivity onclickUnit;

    @SuppressLint("ResourceType")
    @Override
    public void setupDialog(final Dialog dialog, int style) {
        // Inflated with no parent because the dialog, not a view group, becomes the owner of the
        // content.
        View contentView = View.inflate(getContext(), R.layout.coordi_bottom_recycle, null);
        dialog.setContentView(contentView);
        TextView title = contentView.findViewById(R.id.toolbar_title);
        title.setText(getResources().getString(R.string.set_unit));
        Unit_entries = getResources().getStringArray(R.array.unit_entries);
        mcoordirecycle = (RecyclerView) contentView.findViewById(R.id.coordi_recycle);
        mcoordirecycle.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        Context context = getContext();
        // The pick closes the dialog and refreshes onclickUnit's settings rows.
        OptionPickListener helper = new OptionPickListener(this, dialog, 23, false);
        DateAdapter dateAdapter = new DateAdapter(6);
        // Row 0 is marked when the sheet opens, and nothing here reads an earlier saved choice to
        // pick another row.
        dateAdapter.selectedd_position = 0;
        dateAdapter.Date_entries = Unit_entries;
        dateAdapter.mContext = context;
        dateAdapter.mDate_Recycle = helper;
        // Built from the context, so the adapter's helper reads the default preferences file and
        // not "COMMON_SHARED".
        dateAdapter.mSP = new MySharedPreferences(context);
        mcoordirecycle.setAdapter(dateAdapter);
        ((RelativeLayout) contentView.findViewById(R.id.toolbar_cross)).setOnClickListener(new DismissClickListener(dialog, 2));
    }

}
