/*
 * Shows the time-format choices as a bottom-sheet list. setupDialog inflates the sheet, sets its
 * title, loads the time entries from resources into a DateAdapter, and attaches that adapter to a
 * vertical RecyclerView. Tapping an entry dismisses the sheet and tells the settings screen's
 * adapter to redraw. The toolbar cross is given a DismissClickListener.
 */
package com.elmelia.gpsmapcamera.frgments;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elmelia.gpsmapcamera.R;
import com.elmelia.gpsmapcamera.activities.SettingActivity;
import com.elmelia.gpsmapcamera.cmdcameras.adapters.DateAdapter;
import com.elmelia.gpsmapcamera.cmdcameras.openads_utils.onRecyclerClickListener;
import com.elmelia.gpsmapcamera.utils.MySharedPreferences;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class Time_bottomSheet extends BottomSheetDialogFragment {

    public RecyclerView mcoordirecycle;
    public String[] Time_entries;
    /**
     * Must be assigned before an entry is tapped, because the click handler calls into its
     * mSettingAdapter.
     */
    public SettingActivity onClickTime;

    @Override
    public final void setupDialog(@NonNull final Dialog dialog, int style) {
        // The layout is set directly on the dialog passed in, so the sheet's content is built here
        // rather than in onCreateView.
        View contentView = View.inflate(getContext(), R.layout.coordi_bottom_recycle, null);
        dialog.setContentView(contentView);

        TextView title = contentView.findViewById(R.id.toolbar_title);
        title.setText(getResources().getString(R.string.Time_Format));
        Time_entries = getResources().getStringArray(R.array.time_entries);

        mcoordirecycle = contentView.findViewById(R.id.coordi_recycle);
        mcoordirecycle.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        Context context = getContext();
        DateAdapter adapter;
        // The adapter is set up through its public fields after construction, all before
        // setAdapter below.
        adapter = new DateAdapter(5);
        adapter.selectedd_position = 0;
        adapter.Date_entries = Time_entries;
        adapter.mContext = context;
        // Choosing an entry closes the sheet and refreshes the settings rows.
        adapter.mDate_Recycle = new onRecyclerClickListener() {
            @Override
            public void setOnItemClickListener(View view, int position) {
                dismiss();
                onClickTime.mSettingAdapter.notifyDataSetChanged();
            }
        };
        adapter.mSP = new MySharedPreferences(context);


        mcoordirecycle.setAdapter(adapter);
        RelativeLayout relToolbar = contentView.findViewById(R.id.toolbar_cross);
        relToolbar.setOnClickListener(new DismissClickListener(dialog, 4));
    }

}
