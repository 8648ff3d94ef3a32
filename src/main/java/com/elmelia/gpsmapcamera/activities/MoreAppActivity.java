/*
 * Shows the "More apps" screen. It loads a banner through BannerAndPickListener only when
 * HelperClass reports an internet connection. It then titles the toolbar, gives the RecyclerView a
 * vertical layout, hides the toolbar's done button and attaches a PageButtonListener to the back
 * button.
 */
package com.elmelia.gpsmapcamera.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.elmelia.gpsmapcamera.cmdcameras.adapters.BannerAndPickListener;

import com.elmelia.gpsmapcamera.R;
import com.elmelia.gpsmapcamera.cmdcameras.HelperClass;
import com.elmelia.gpsmapcamera.utils.MySharedPreferences;

public class MoreAppActivity extends AppCompatActivity {

    public TextView tv_tite;
    public RelativeLayout rel_done, rel_back;
    public BannerAndPickListener adsView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_app);

        // The listener is created even when offline; only loadBanner is skipped in that case.
        adsView = new BannerAndPickListener(9);
        if (HelperClass.check_internet(this)) {
            // The banner uses the ad-unit id kept in the Other_Banner_ID string resource.
            adsView.loadBanner(MoreAppActivity.this,
                    getResources().getString(R.string.Other_Banner_ID));
        }

        rel_back = findViewById(R.id.toolbar_back);
        rel_done = findViewById(R.id.toolbar_done);
        new MySharedPreferences(this);
        tv_tite = findViewById(R.id.tv_toolbar_title);
        ProgressBar progressBar = findViewById(R.id.moreApp_pb);
        tv_tite.setText(getResources().getString(R.string.More_apps));
        RecyclerView recyclerView = findViewById(R.id.r1_more);
        // Items are stacked top to bottom, and the layout is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The done action is hidden because the screen offers only the back action.
        rel_done.setVisibility(View.GONE);
        rel_back.setOnClickListener(new PageButtonListener(this, 4));
    }
}
