package com.elmelia.gpsmapcamera.cmdcameras;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elmelia.gpsmapcamera.R;

/**
 * Click handler for the first four rating stars. It fills the stars up to the one tapped, hides
 * the prompt views and shows the matching label. It sets HelperClass.startFull to 1, so the submit
 * button in HelperClass$7 shows a thank-you dialog instead of opening the store.
 */
public final class HelperClass$2 implements View.OnClickListener {
    public final Activity activity4;
    public final LinearLayout linearLayout;
    public final ImageView imageView10;
    public final ImageView imageView12;
    public final ImageView imageView4;
    public final ImageView imageView6;
    public final ImageView imageView8;
    public final int variant;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView5;

    /**
     * This constructor always builds the one-star variant.
     */
    public HelperClass$2(LinearLayout linearLayout, TextView textView2, TextView textView3, TextView textView5, ImageView imageView4, ImageView imageView6, ImageView imageView8, ImageView imageView10, ImageView imageView12, Activity activity4) {
        this.variant = 0;
        this.linearLayout = linearLayout;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView5 = textView5;
        this.imageView4 = imageView4;
        this.imageView6 = imageView6;
        this.imageView8 = imageView8;
        this.imageView10 = imageView10;
        this.imageView12 = imageView12;
        this.activity4 = activity4;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Variants 0, 1 and 2 fill one, two and three stars, and any other value fills four. The
        // fifth star is handled by HelperClass$6.
        switch (this.variant) {
            case 0:
                // 4 is INVISIBLE, 0 VISIBLE and 8 GONE. Invisible keeps the layout's space, so the
                // row does not shift.
                this.linearLayout.setVisibility(4);
                this.textView2.setVisibility(0);
                this.textView3.setVisibility(8);
                this.textView5.setVisibility(8);
                this.imageView4.setImageResource(R.drawable.ic_star_fill);
                this.imageView6.setImageResource(R.drawable.ic_star);
                this.imageView8.setImageResource(R.drawable.ic_star);
                this.imageView10.setImageResource(R.drawable.ic_star);
                this.imageView12.setImageResource(R.drawable.ic_star);
                this.textView2.setText(this.activity4.getResources().getString(R.string.Hated_it));
                HelperClass.startFull = 1;
                return;
            case 1:
                this.linearLayout.setVisibility(4);
                this.textView2.setVisibility(0);
                this.textView3.setVisibility(8);
                this.textView5.setVisibility(8);
                this.textView2.setText(this.activity4.getResources().getString(R.string.Disliked_it));
                HelperClass.startFull = 1;
                this.imageView4.setImageResource(R.drawable.ic_star_fill);
                this.imageView6.setImageResource(R.drawable.ic_star_fill);
                this.imageView8.setImageResource(R.drawable.ic_star);
                this.imageView10.setImageResource(R.drawable.ic_star);
                this.imageView12.setImageResource(R.drawable.ic_star);
                return;
            case 2:
                this.linearLayout.setVisibility(4);
                this.textView2.setVisibility(0);
                this.textView3.setVisibility(8);
                this.textView5.setVisibility(8);
                this.textView2.setText(this.activity4.getResources().getString(R.string.Its_ok));
                HelperClass.startFull = 1;
                this.imageView4.setImageResource(R.drawable.ic_star_fill);
                this.imageView6.setImageResource(R.drawable.ic_star_fill);
                this.imageView8.setImageResource(R.drawable.ic_star_fill);
                this.imageView10.setImageResource(R.drawable.ic_star);
                this.imageView12.setImageResource(R.drawable.ic_star);
                return;
            default:
                this.linearLayout.setVisibility(4);
                this.textView2.setVisibility(0);
                this.textView3.setVisibility(8);
                this.textView5.setVisibility(8);
                this.textView2.setText(this.activity4.getResources().getString(R.string.Liked_it));
                HelperClass.startFull = 1;
                this.imageView4.setImageResource(R.drawable.ic_star_fill);
                this.imageView6.setImageResource(R.drawable.ic_star_fill);
                this.imageView8.setImageResource(R.drawable.ic_star_fill);
                this.imageView10.setImageResource(R.drawable.ic_star_fill);
                this.imageView12.setImageResource(R.drawable.ic_star);
                return;
        }
    }

    /**
     * variant selects how many stars are filled. The parameter order differs from the other
     * constructor: here the activity comes before the images.
     */
    public HelperClass$2(LinearLayout linearLayout, TextView textView2, TextView textView3, TextView textView5, Activity activity4, ImageView imageView4, ImageView imageView6, ImageView imageView8, ImageView imageView10, ImageView imageView12, int variant) {
        this.variant = variant;
        this.linearLayout = linearLayout;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView5 = textView5;
        this.imageView4 = imageView4;
        this.imageView6 = imageView6;
        this.imageView8 = imageView8;
        this.imageView10 = imageView10;
        this.imageView12 = imageView12;
        this.activity4 = activity4;
    }
}
