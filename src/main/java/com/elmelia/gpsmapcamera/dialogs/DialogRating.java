/*
 * Rating prompt shown over MainMenuActivity with five star images and two text buttons. Every star
 * tap and the btn_ask button store RATED_IN_STORE as true in the "GPS_CAMERA" preferences, while
 * btn_remid only closes the dialog. A tap on a star fills that star and the ones before it and
 * closes the dialog. Stars one to four also show a thank-you toast, and the fifth star opens the
 * app's store page instead.
 */
package com.elmelia.gpsmapcamera.dialogs;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.elmelia.gpsmapcamera.R;
import com.elmelia.gpsmapcamera.activities.MainMenuActivity;

public final class DialogRating extends AlertDialog implements View.OnClickListener {
    public final View rootView;

   public final MainMenuActivity mActivity;
    /**
     * All five star views share this dialog as click listener, so onClick tells them apart by view
     * id.
     */
    public final ImageView ivRate_star_1, ivRate_star_2, ivRate_star_3,
            ivRate_star_4, ivRate_star_5;


    /**
     * Builds the view and wires every listener up front; nothing appears until the caller calls
     * show().
     */
    public DialogRating(final MainMenuActivity activity) {
        super(activity);
        // Inflate the  layout view
        rootView = LayoutInflater.from(activity).inflate(R.layout.dialog_rating_app, null);
        // The layout was inflated with a null parent, so layout params on its root are not
        // applied; setView hands it to AlertDialog as content.
        setView(rootView);
        mActivity = activity;

        ivRate_star_1 = rootView.findViewById(R.id.iv_start_1);
        ivRate_star_2 = rootView.findViewById(R.id.iv_start_2);
        ivRate_star_3 = rootView.findViewById(R.id.iv_start_3);
        ivRate_star_4 = rootView.findViewById(R.id.iv_start_4);
        ivRate_star_5 = rootView.findViewById(R.id.iv_start_5);

        ivRate_star_1.setOnClickListener(this);
        ivRate_star_2.setOnClickListener(this);
        ivRate_star_3.setOnClickListener(this);
        ivRate_star_4.setOnClickListener(this);
        ivRate_star_5.setOnClickListener(this);

        TextView btnNo = rootView.findViewById(R.id.btn_ask);
        btnNo.setOnClickListener(new TextView.OnClickListener() {
            @Override
            public void onClick(View v) {

                DialogRating.this.dismiss();

                // Same key the star taps write; commit writes synchronously before the click
                // handler returns.
                activity.getSharedPreferences("GPS_CAMERA",
                        Context.MODE_PRIVATE).edit().putBoolean("RATED_IN_STORE", true).commit();

            }
        });
        TextView btnRemind = rootView.findViewById(R.id.btn_remid);
        btnRemind.setOnClickListener(new TextView.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses only, with no preference write, so RATED_IN_STORE keeps its earlier
                // value.
                DialogRating.this.dismiss();


            }
        });
    }

    /**
     * Receives clicks from the five star images only; the two buttons have their own listeners.
     */
    @Override
    public void onClick(View v) {


        // Any star click marks the app as rated.
        mActivity.getSharedPreferences("GPS_CAMERA", Context.MODE_PRIVATE).edit().putBoolean("RATED_IN_STORE", true).commit();


        // Star n sets stars 1 through n to ic_star_fill and the rest to ic_star; for example a tap
        // on the third star fills stars 1 to 3 and empties 4 and 5. Stars one to four then show a
        // toast and dismiss.
        switch (v.getId()) {
            case R.id.iv_start_1:
                ivRate_star_1.setImageResource(R.drawable.ic_star_fill);
                ivRate_star_2.setImageResource(R.drawable.ic_star);
                ivRate_star_3.setImageResource(R.drawable.ic_star);
                ivRate_star_4.setImageResource(R.drawable.ic_star);
                ivRate_star_5.setImageResource(R.drawable.ic_star);

                Toast.makeText(mActivity, "Thanks you!", Toast.LENGTH_SHORT).show();
                this.dismiss();
                break;
            case R.id.iv_start_2:

                ivRate_star_1.setImageResource(R.drawable.ic_star_fill);
                ivRate_star_2.setImageResource(R.drawable.ic_star_fill);
                ivRate_star_3.setImageResource(R.drawable.ic_star);
                ivRate_star_4.setImageResource(R.drawable.ic_star);
                ivRate_star_5.setImageResource(R.drawable.ic_star);

                Toast.makeText(mActivity, "Thanks you!", Toast.LENGTH_SHORT).show();
                this.dismiss();
                break;
            case R.id.iv_start_3:

                ivRate_star_1.setImageResource(R.drawable.ic_star_fill);
                ivRate_star_2.setImageResource(R.drawable.ic_star_fill);
                ivRate_star_3.setImageResource(R.drawable.ic_star_fill);
                ivRate_star_4.setImageResource(R.drawable.ic_star);
                ivRate_star_5.setImageResource(R.drawable.ic_star);

                Toast.makeText(mActivity, "Thanks you!", Toast.LENGTH_SHORT).show();
                this.dismiss();
                break;
            case R.id.iv_start_4:

                ivRate_star_1.setImageResource(R.drawable.ic_star_fill);
                ivRate_star_2.setImageResource(R.drawable.ic_star_fill);
                ivRate_star_3.setImageResource(R.drawable.ic_star_fill);
                ivRate_star_4.setImageResource(R.drawable.ic_star_fill);
                ivRate_star_5.setImageResource(R.drawable.ic_star);

                Toast.makeText(mActivity, "Thanks you!", Toast.LENGTH_SHORT).show();

                this.dismiss();
                break;
            case R.id.iv_start_5:

                ivRate_star_1.setImageResource(R.drawable.ic_star_fill);
                ivRate_star_2.setImageResource(R.drawable.ic_star_fill);
                ivRate_star_3.setImageResource(R.drawable.ic_star_fill);
                ivRate_star_4.setImageResource(R.drawable.ic_star_fill);
                ivRate_star_5.setImageResource(R.drawable.ic_star_fill);

                // Tries the market scheme first; if no installed app handles it, startActivity
                // throws ActivityNotFoundException and the catch opens the web page for the same
                // package id.
                try {
                    final Uri uri = Uri.parse("market://details?id=" + mActivity.getPackageName());
                    mActivity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (ActivityNotFoundException anfe) {
                    final Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + mActivity.getPackageName());
                    mActivity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                }
                // Dismissal follows the store launch on both paths.
                this.dismiss();
                break;
        }
    }


}
