package com.elmelia.gpsmapcamera.frgments;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import com.elmelia.gpsmapcamera.activities.PageButtonListener;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elmelia.gpsmapcamera.R;
import com.elmelia.gpsmapcamera.activities.SettingActivity;
import com.google.android.gms.dynamic.zaa;
import com.google.android.gms.dynamic.zae;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class Logo_bottomSheet extends BottomSheetDialogFragment {
    public zaa mSP;
    public ImageView img_logo;
    public String URISTRING;
    public SettingActivity onClickCameraSound;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("sshshshshshsh", "Outside" + data);
        // Only request code 1 with RESULT_OK is handled; every other result is ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                if (data.getData() != null) {
                    Uri selectedImageUri = data.getData();
                    String AbbPath = String.valueOf(selectedImageUri);
                    if (null != selectedImageUri) {
                        img_logo.setImageURI(selectedImageUri);
                    }
                    // Stored under the same key LayoutTwoFragment reads, so the overlay shows the
                    // picked image the next time it is built.
                    mSP.setString(getActivity(), "LOGOURIIIIIIIIjjjj", AbbPath);
                }

            }
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The host must be a SettingActivity, or this cast throws. Calling onResume lets the
        // settings screen refresh after the sheet closes.
        super.onDismiss(dialog);
        ((SettingActivity) getActivity()).onResume();
    }

    @Override
    public void setupDialog(final Dialog dialog, int style) {
        View contentView = View.inflate(getContext(), R.layout.logo_view, null);
        dialog.setContentView(contentView);

        RelativeLayout bt_close = contentView.findViewById(R.id.toolbar_cross);
        mSP = new zaa(getActivity());
        RelativeLayout rel_add_logo = contentView.findViewById(R.id.rel_add_logo);
        SwitchCompat switch_on_off_Logo = contentView.findViewById(R.id.switch_on_off_Logo);
        TextView tv_logo_onOff = contentView.findViewById(R.id.tv_logo_onOff);
        img_logo = contentView.findViewById(R.id.img_logo);

        TextView title = contentView.findViewById(R.id.toolbar_title);
        title.setText(getResources().getString(R.string.AddLogo));

        String[] entriesCameraSoundFront = getResources().getStringArray(R.array.CameraSound_entries);


        RecyclerView mRecyclerView = contentView.findViewById(R.id.coordi_recycle);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);

        // The switch is set before its listener is attached, so restoring the saved state does not
        // write it back to preferences.
        Boolean aBoolean = mSP.getBoolean(getActivity(), "LOGOSWITCHHH", false);
        switch_on_off_Logo.setChecked(aBoolean);
        if (aBoolean) {
            rel_add_logo.setBackgroundResource(R.drawable.bg_round_gray);
            tv_logo_onOff.setText("ON");
        } else {
            rel_add_logo.setBackgroundResource(R.drawable.bg_round_off);
            tv_logo_onOff.setText("OFF");
        }
        // An empty string means no logo has been chosen, and the image keeps its layout default.
        URISTRING = mSP.getString(getActivity(), "LOGOURIIIIIIIIjjjj", "");
        if (URISTRING != null && !URISTRING.equals("")) {
            img_logo.setImageURI(Uri.parse(URISTRING));
        }

        // Listener id 0 handles this sheet's logo switch.
        switch_on_off_Logo.setOnCheckedChangeListener(new Logo_bottomSheet$1(this, rel_add_logo, tv_logo_onOff));
        rel_add_logo.setOnClickListener(new PageButtonListener(this, 7));

        bt_close.setOnClickListener(new zae(2, this, dialog));
    }
}
