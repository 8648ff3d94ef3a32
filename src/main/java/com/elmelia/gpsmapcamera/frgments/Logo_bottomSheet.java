/*
 * Bottom sheet for turning the stamp logo on and off and choosing its image. setupDialog reads
 * "LOGOSWITCHHH" and "LOGOURIIIIIIIIjjjj" to set the switch, the ON/OFF background and label, and
 * the preview. A change of the switch is saved by SwitchListener role 0. The add-logo area is
 * handed to PageButtonListener with this sheet and 7. A RESULT_OK result with request code 1
 * stores the chosen URI string and updates the preview. On dismiss the host SettingActivity's
 * onResume is called so it can re-read these values. SwitchListener is also shared with the camera
 * activities for their note switch.
 */
package com.elmelia.gpsmapcamera.frgments;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.elmelia.gpsmapcamera.activities.PageButtonListener;

import com.elmelia.gpsmapcamera.R;
import com.elmelia.gpsmapcamera.activities.CameraActivity;
import com.elmelia.gpsmapcamera.activities.CameraVideoActivity;
import com.elmelia.gpsmapcamera.activities.SettingActivity;
import com.elmelia.gpsmapcamera.utils.MySharedPreferences;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class Logo_bottomSheet extends BottomSheetDialogFragment {
    public MySharedPreferences mSP;
    public ImageView img_logo;
    /**
     * The stored logo URI string, read in setupDialog. An empty value leaves the preview at its
     * layout default.
     */
    public String URISTRING;
    public SettingActivity onClickCameraSound;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("sshshshshshsh", "Outside" + data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                if (data.getData() != null) {
                    Uri selectedImageUri = data.getData();
                    String AbbPath = String.valueOf(selectedImageUri);
                    if (null != selectedImageUri) {
                        // The preview updates immediately, without waiting for the sheet to be
                        // rebuilt.
                        img_logo.setImageURI(selectedImageUri);
                    }
                    mSP.setString(getActivity(), "LOGOURIIIIIIIIjjjj", AbbPath);
                }

            }
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        ((SettingActivity) getActivity()).onResume();
    }

    @Override
    public void setupDialog(final Dialog dialog, int style) {
        View contentView = View.inflate(getContext(), R.layout.logo_view, null);
        dialog.setContentView(contentView);

        RelativeLayout bt_close = contentView.findViewById(R.id.toolbar_cross);
        mSP = new MySharedPreferences(getActivity());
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

        // The switch, background and label are set from the stored value before the listener is
        // attached below. Because of that order, this setChecked does not write the preference
        // back.
        Boolean logoOn = mSP.getBoolean(getActivity(), "LOGOSWITCHHH", false);
        switch_on_off_Logo.setChecked(logoOn);
        if (logoOn) {
            rel_add_logo.setBackgroundResource(R.drawable.bg_round_gray);
            tv_logo_onOff.setText("ON");
        } else {
            rel_add_logo.setBackgroundResource(R.drawable.bg_round_off);
            tv_logo_onOff.setText("OFF");
        }
        URISTRING = mSP.getString(getActivity(), "LOGOURIIIIIIIIjjjj", "");
        // A missing or empty URI keeps the layout's default preview image.
        if (URISTRING != null && !URISTRING.equals("")) {
            img_logo.setImageURI(Uri.parse(URISTRING));
        }

        // The constructor that takes the sheet always uses role 0, so toggling writes
        // "LOGOSWITCHHH" and restyles rel_add_logo and the ON/OFF label.
        switch_on_off_Logo.setOnCheckedChangeListener(new SwitchListener(this, rel_add_logo, tv_logo_onOff));
        rel_add_logo.setOnClickListener(new PageButtonListener(this, 7));

        // The close button is wired with the dialog and the value 2.
        bt_close.setOnClickListener(new DismissClickListener(dialog, 2));
    }

    // Shared switch listener: 0 = logo switch of the sheet, 1 = note switch in CameraActivity,
    // any other id = note switch in CameraVideoActivity.
    public static final class SwitchListener implements CompoundButton.OnCheckedChangeListener {
        /**
         * Fixed at construction. It decides how owner and target are cast in onCheckedChanged, so
         * a role that does not match the objects passed in fails with ClassCastException.
         */
        public final int role;
        public final Object owner;
        /**
         * Holds the on/off TextView for id 0. For the other ids it holds the preferences object.
         */
        public final Object target;
        public final RelativeLayout relativeLayout;

        /**
         * For the activity roles, the caller must pair 1 with a CameraActivity and any other value
         * except 0 with a CameraVideoActivity. Passing 0 would cast the preferences object to
         * TextView.
         */
        public SwitchListener(AppCompatActivity activity, MySharedPreferences prefs, RelativeLayout relativeLayout, int role) {
            this.role = role;
            this.owner = activity;
            this.target = prefs;
            this.relativeLayout = relativeLayout;
        }

        /**
         * Always role 0: owner is the sheet, target is the ON/OFF label.
         */
        public SwitchListener(Logo_bottomSheet logo_bottomSheet, RelativeLayout relativeLayout, TextView textView) {
            this.role = 0;
            this.owner = logo_bottomSheet;
            this.relativeLayout = relativeLayout;
            this.target = textView;
        }

        @Override
        public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            Object layoutView = this.relativeLayout;
            switch (role) {
                case 0:
                    Logo_bottomSheet logo_bottomSheet = (Logo_bottomSheet) owner;
                    // The sheet's mSP is read when the switch changes, so setupDialog must already
                    // have set it.
                    MySharedPreferences sheetPrefs = logo_bottomSheet.mSP;
                    FragmentActivity activity = logo_bottomSheet.getActivity();
                    sheetPrefs.setBoolean(activity, "LOGOSWITCHHH", isChecked);
                    TextView label = (TextView) target;
                    RelativeLayout logoLayout = (RelativeLayout) layoutView;
                    if (isChecked) {
                        logoLayout.setBackgroundResource(R.drawable.bg_round_gray);
                        label.setText("ON");
                        return;
                    } else {
                        logoLayout.setBackgroundResource(R.drawable.bg_round_off);
                        label.setText("OFF");
                        return;
                    }
                case 1:
                    MySharedPreferences notePrefs = (MySharedPreferences) target;
                    notePrefs.setBoolean((CameraActivity) owner, "NOTESWITCHED", isChecked);
                    RelativeLayout noteLayout = (RelativeLayout) layoutView;
                    if (isChecked) {
                        noteLayout.setBackgroundResource(R.drawable.gradient_button);
                        return;
                    } else {
                        noteLayout.setBackgroundResource(R.drawable.gradient_gray);
                        return;
                    }
                // Reached for any role other than 0 or 1, and treats the owner as a
                // CameraVideoActivity.
                default:
                    MySharedPreferences videoNotePrefs = (MySharedPreferences) target;
                    videoNotePrefs.setBoolean((CameraVideoActivity) owner, "NOTESWITCHED", isChecked);
                    RelativeLayout videoNoteLayout = (RelativeLayout) layoutView;
                    if (isChecked) {
                        videoNoteLayout.setBackgroundResource(R.drawable.gradient_button);
                        return;
                    } else {
                        videoNoteLayout.setBackgroundResource(R.drawable.gradient_gray);
                        return;
                    }
            }
        }
    }
}
