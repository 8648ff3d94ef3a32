/*
 * Shows a fixed about page whose action bar has an up arrow. onCreate sets the layout, title and
 * arrow, and onOptionsItemSelected closes the screen when that arrow is tapped.
 */
package com.elmelia.gpsmapcamera.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.elmelia.gpsmapcamera.R;

/**
 * About screen opened from the main menu's info button: the app name and version under a titled
 * bar whose back arrow closes it.
 */
public class AboutUsActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        getSupportActionBar().setTitle(R.string.about_us);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the id the platform gives the up arrow; every other item goes to
        // the base class.
        if (item.getItemId() == android.R.id.home) {
            finish();
            // Returning true marks the tap as handled.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
