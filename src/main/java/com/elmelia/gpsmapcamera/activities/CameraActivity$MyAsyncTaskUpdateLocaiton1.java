package com.elmelia.gpsmapcamera.activities;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;

import com.elmelia.gpsmapcamera.utils.MySharedPreferences;

import java.util.List;

/**
 * Run by a camera screen on each fix: turns the "latitude"/"longitude" just stored into an address
 * through the platform Geocoder and stores it as "address", which the stamp shows.
 */
public final class CameraActivity$MyAsyncTaskUpdateLocaiton1 extends AsyncTask<Void, Void, Void> {
    public final Context context;
    public final Object activity;
    public final int classId;

    public CameraActivity$MyAsyncTaskUpdateLocaiton1(Context context, Object activity, int classId) {
        this.context = context;
        this.activity = activity;
        this.classId = classId;
    }

    @Override
    public final Void doInBackground(Void... voids) {
        MySharedPreferences mSP = new MySharedPreferences(this.context);
        try {
            double latitude = Double.parseDouble(mSP.getString(this.context, "latitude", ""));
            double longitude = Double.parseDouble(mSP.getString(this.context, "longitude", ""));
            List<Address> addresses = new Geocoder(this.context).getFromLocation(latitude, longitude, 1);
            // With no answer (no geocoder backend, no network) the last address stays.
            if (addresses != null && !addresses.isEmpty()) {
                mSP.setString(this.context, "address", addresses.get(0).getAddressLine(0));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
