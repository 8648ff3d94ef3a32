/*
 * Bottom sheet listing the language entries in a RecyclerView. A DateAdapter built with 4 shows
 * them, and choices go to an OptionPickListener built with this sheet, the dialog and 22. The
 * cross button only dismisses the dialog. The static context must be set before setupDialog runs,
 * because the sheet's preferences object is built from it.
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

public class SelectLanguage extends BottomSheetDialogFragment {

    public String[] sel_Lang_entries;
    public RecyclerView mcoordirecycle;
    public MySharedPreferences mSP;
    public SettingActivity onClickSelLanguage;
    /**
     * Static, so one value is shared by every instance. It must be assigned by the caller before
     * the sheet is shown.
     */
    public static Context context;

    public SelectLanguage() {
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void setupDialog(final Dialog dialog, int style) {

        // Built from the static context rather than getContext(), unlike the adapter's own
        // preferences further down.
        mSP = new MySharedPreferences(context);
        View contentView = View.inflate(getContext(), R.layout.coordi_bottom_recycle, null);
        dialog.setContentView(contentView);

        TextView title = contentView.findViewById(R.id.toolbar_title);
        title.setText(getResources().getString(R.string.selectLanguage));

        sel_Lang_entries = getResources().getStringArray(R.array.Sel_Language_entries);

        mcoordirecycle = contentView.findViewById(R.id.coordi_recycle);
        mcoordirecycle.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        Context adapterContext = getContext();
        OptionPickListener onLanguageSelected = new OptionPickListener(this, dialog, 22, false);
        DateAdapter adapter = new DateAdapter(4);
        // The adapter is configured through its public fields instead of a constructor. The
        // starting position is fixed at 0 and is not read from preferences.
        adapter.selectedd_position = 0;
        adapter.Date_entries = sel_Lang_entries;
        adapter.mContext = adapterContext;
        adapter.mDate_Recycle = onLanguageSelected;
        // The adapter gets its own preferences object, built from the fragment's context.
        adapter.mSP = new MySharedPreferences(adapterContext);
        mcoordirecycle.setAdapter(adapter);

        RelativeLayout cancel = contentView.findViewById(R.id.toolbar_cross);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

}
