package com.elmelia.gpsmapcamera.cmdcameras;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elmelia.gpsmapcamera.R;

/**
 * Click handler for the fifth star. Unlike the lower stars, it fills all five, sets startFull to 2
 * and opens the store page straight away.
 */
public final class HelperClass$6 implements View.OnClickListener {
    public final Activity activity;
    public final Activity ratingActivity;
    public final LinearLayout linearLayout;
    public final ImageView imageView17;
    public final ImageView imageView23;
    public final ImageView imageView25;
    public final ImageView imageView26;
    public final ImageView imageView14;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView5;

    public HelperClass$6(LinearLayout linearLayout, TextView textView2, TextView textView3, TextView textView5, Activity ratingActivity, ImageView imageView14, ImageView imageView23, ImageView imageView26, ImageView imageView17, ImageView imageView25, Activity activity) {
        this.linearLayout = linearLayout;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView5 = textView5;
        this.ratingActivity = ratingActivity;
        this.imageView14 = imageView14;
        this.imageView23 = imageView23;
        this.imageView26 = imageView26;
        this.imageView17 = imageView17;
        this.imageView25 = imageView25;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.linearLayout.setVisibility(4);
        this.textView2.setVisibility(0);
        this.textView3.setVisibility(8);
        this.textView5.setVisibility(8);
        this.textView2.setText(this.ratingActivity.getResources().getString(R.string.Loved_it));
        HelperClass.startFull = 2;
        this.imageView14.setImageResource(R.drawable.ic_star_fill);
        this.imageView23.setImageResource(R.drawable.ic_star_fill);
        this.imageView26.setImageResource(R.drawable.ic_star_fill);
        this.imageView17.setImageResource(R.drawable.ic_star_fill);
        this.imageView25.setImageResource(R.drawable.ic_star_fill);
        // ratingActivity supplies the label text, and this activity launches the store intent.
        Activity activity = this.activity;
        String packageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
