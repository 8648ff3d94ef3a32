/*
 * Builds the photo overlay stamp. onCreateView inflates the layout, and onViewCreated fills it
 * from MySharedPreferences: note text, logo, coordinates, altitude, GMT and local time, date,
 * address and watermark. It reads the keys "NOTESWITCHED", "LOGOSWITCHHH" and
 * "LOGOURIIIIIIIIjjjj", which are also written by Logo_bottomSheet and its SwitchListener. So the
 * stamp shows whatever those screens last saved when the view was created. Times and the date are
 * computed once, at view creation, and the view does not update itself afterwards.
 */
package com.elmelia.gpsmapcamera.frgments;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.elmelia.gpsmapcamera.R;
import com.elmelia.gpsmapcamera.activities.CameraActivity;
import com.elmelia.gpsmapcamera.utils.MySharedPreferences;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

import com.elmelia.gpsmapcamera.utils.CoordinateFormats;

public class LayoutTwoFragment extends Fragment {

    public MySharedPreferences mSP;
    /**
     * View references that are null until onViewCreated looks them up. Any code that reads them
     * earlier sees null.
     */
    public TextView mtv_Latitude, mtv_Longitude, mtv_altitude, mtv_Time_gmt, mtv_Time, mLatitude_name, mLongitude_name, mtv_Date, mtv_Address;
    public RelativeLayout rel_app_watermark;
    public CameraActivity main_activity;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public LayoutTwoFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Both argument lookups are made and their results are discarded, so arguments have no
            // effect on what the fragment shows.
            getArguments().getString(ARG_PARAM1);
            getArguments().getString(ARG_PARAM2);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        return inflater.inflate(R.layout.fragment_layout_two, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        main_activity = new CameraActivity();
        mtv_Latitude = view.findViewById(R.id.latitude_tv);
        rel_app_watermark = view.findViewById(R.id.rel_app_watermark);
        mtv_Longitude = view.findViewById(R.id.longitude_tv);
        mtv_altitude = view.findViewById(R.id.altitude_tv);
        mtv_Time_gmt = view.findViewById(R.id.time_tv);
        mtv_Time = view.findViewById(R.id.time_local_tv);
        mtv_Address = view.findViewById(R.id.address_tv);
        mtv_Date = view.findViewById(R.id.date_tv);
        mLatitude_name = view.findViewById(R.id.Latitude_name);
        mLongitude_name = view.findViewById(R.id.Longitude_name);
        ImageView mLogo = view.findViewById(R.id.img_Logo);
        TextView mTextNote = view.findViewById(R.id.tv_note);

        mSP = new MySharedPreferences(getActivity());
        // The note and logo switches both default to off. The logo key is the one SwitchListener
        // role 0 writes; the note key is the one roles 1 and other write.
        Boolean NOTESWITCHED = mSP.getBoolean(getActivity(), "NOTESWITCHED", false);
        Boolean LOGOSWITCHED = mSP.getBoolean(getActivity(), "LOGOSWITCHHH", false);

        String mNOTETEXTTT = mSP.getString(getActivity(), "NOTETEXTT", "Captured by GPS Map Camera Lite");
        // An empty string means no custom logo was picked; Logo_bottomSheet.onActivityResult
        // stores the chosen image's URI string here.
        String mLOGOURIIII = mSP.getString(getActivity(), "LOGOURIIIIIIIIjjjj", "");

        // The note line is shown only when its switch is on. It is prefixed with "Note :  ", and
        // the default text is used when no note was saved.
        if (NOTESWITCHED) {
            mTextNote.setVisibility(View.VISIBLE);
            mTextNote.setText("Note :  " + mNOTETEXTTT);
        } else {
            mTextNote.setVisibility(View.GONE);
        }
        if (LOGOSWITCHED) {
            mLogo.setVisibility(View.VISIBLE);
            // With the logo switch on but no stored URI, the bundled mipmap logo is shown instead
            // of an empty image.
            if (mLOGOURIIII.equals("")) {
                mLogo.setImageResource(R.mipmap.logo);
            } else {
                mLogo.setImageURI(Uri.parse(mLOGOURIIII));
            }

        } else {
            mLogo.setVisibility(View.GONE);
        }


        // main_activity was assigned just above, so this guard depends on getActivity(). When it
        // is null, every view below keeps its layout default.
        if (main_activity != null && getActivity() != null) {

            mSP = new MySharedPreferences(getActivity());
            // Stored coordinate format index, defaulting to 0. Only 0 to 6 are handled; any other
            // value leaves both coordinate labels and values as laid out.
            int coordinate_position = mSP.getInteger(0, getActivity(), "coordi_pos");
            // Indices 0 to 4 differ only in the format index passed to CoordinateFormats. All of
            // them keep the "Latitude"/"Longitude" labels.
            if (coordinate_position == 0) {
                String latitude = CoordinateFormats.getLatitudeMethod(getActivity(), 0);
                String longitude = CoordinateFormats.getLongitudeMethod(getActivity(), 0);
                mLatitude_name.setText("Latitude");
                mLongitude_name.setText("Longitude");
                mtv_Latitude.setText("" + latitude);
                mtv_Longitude.setText("" + longitude);
            } else if (coordinate_position == 1) {
                String latitude = CoordinateFormats.getLatitudeMethod(getActivity(), 1);
                String longitude = CoordinateFormats.getLongitudeMethod(getActivity(), 1);
                mLatitude_name.setText("Latitude");
                mLongitude_name.setText("Longitude");
                mtv_Latitude.setText("" + latitude);
                mtv_Longitude.setText("" + longitude);
            } else if (coordinate_position == 2) {
                String latitude = CoordinateFormats.getLatitudeMethod(getActivity(), 2);
                String longitude = CoordinateFormats.getLongitudeMethod(getActivity(), 2);
                mLatitude_name.setText("Latitude");
                mLongitude_name.setText("Longitude");
                mtv_Latitude.setText("" + latitude);
                mtv_Longitude.setText("" + longitude);
            } else if (coordinate_position == 3) {
                String latitude = CoordinateFormats.getLatitudeMethod(getActivity(), 3);
                String longitude = CoordinateFormats.getLongitudeMethod(getActivity(), 3);
                mLatitude_name.setText("Latitude");
                mLongitude_name.setText("Longitude");
                mtv_Latitude.setText("" + latitude);
                mtv_Longitude.setText("" + longitude);
            } else if (coordinate_position == 4) {
                String latitude = CoordinateFormats.getLatitudeMethod(getActivity(), 4);
                String longitude = CoordinateFormats.getLongitudeMethod(getActivity(), 4);
                mLatitude_name.setText("Latitude");
                mLongitude_name.setText("Longitude");
                mtv_Latitude.setText("" + latitude);
                mtv_Longitude.setText("" + longitude);
            } else if (coordinate_position == 5) {
                String latitude = CoordinateFormats.getLatitudeMethod(getActivity(), 5);
                String longitude = CoordinateFormats.getLongitudeMethod(getActivity(), 5);
                // For UTM the value needs one label, so the second label is blanked while both
                // computed strings are still shown.
                mLatitude_name.setText("UTM");
                mLongitude_name.setText("" + "");
                mtv_Latitude.setText("" + latitude);
                mtv_Longitude.setText("" + longitude);
            } else if (coordinate_position == 6) {
                // For MGRS/USNG the whole value goes in the latitude field. The longitude string
                // is computed but both longitude views are blanked.
                mLatitude_name.setText("MGRS, USNG");
                mLongitude_name.setText("" + "");
                String latitude = CoordinateFormats.getLatitudeMethod(getActivity(), 6);
                String longitude = CoordinateFormats.getLongitudeMethod(getActivity(), 6);
                mtv_Latitude.setText("" + latitude);
                mtv_Longitude.setText("" + "");
            }
            String matric_metric = mSP.getString(getActivity(), "Matric_metric", "Metric - meters");
            // Altitude is stored as text and parsed here. A stored value that is not a number
            // makes parseDouble throw NumberFormatException.
            double altitude = Double.parseDouble(mSP.getString(getActivity(), "altitudee", "-00.00000"));
            // Only the exact string "Imperial - feet" switches to feet. Every other value,
            // including the default, is shown in meters.
            if (matric_metric.equals("Imperial - feet")) {
                // 3.2808 feet per meter, formatted to at most two decimals. For example, 1.5 m
                // gives 4.9212 and is displayed as "4.92".
                double feet = 3.2808 * altitude;
                mtv_altitude.setText(getResources().getString(R.string.altitude) + " " + new DecimalFormat("##.##").format(feet) + " " + getResources().getString(R.string.feet));
            } else {
                mtv_altitude.setText(getResources().getString(R.string.altitude) + " " + new DecimalFormat("##.##").format(altitude) + " " + getResources().getString(R.string.meters));
            }

            // The time pattern comes from the preference key "hh:mm:ss", defaulting to 12-hour
            // time with an AM/PM marker. Only this formatter is switched to GMT.
            SimpleDateFormat sdf = new SimpleDateFormat(mSP.getString(getActivity(), "hh:mm:ss", "hh:mm:ss a"));
            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
            mtv_Time_gmt.setText("GMT " + sdf.format(Calendar.getInstance().getTime()));

            // A separate formatter with the same pattern keeps the device's default time zone for
            // local time. DateFormat.format accepts the Long millisecond value as a Number.
            mtv_Time.setText(getResources().getString(R.string.local) + " " + new SimpleDateFormat(mSP.getString(getActivity(), "hh:mm:ss", "hh:mm:ss a")).format(System.currentTimeMillis()));
            // "EEEE, " puts the full weekday name in front of the stored date pattern, whose
            // default is dd-MM-yyyy.
            mtv_Date.setText("" + new SimpleDateFormat("EEEE, " + mSP.getString(getActivity(), "dd_mm_yyyy", "dd-MM-yyyy")).format(Calendar.getInstance().getTime()));
            String address = mSP.getString(getActivity(), "address", "");
            mtv_Address.setText("" + address);


            // The watermark is shown unless switched off, since it defaults to true.
            // requireActivity cannot throw here because getActivity() was checked above.
            if (mSP.getBoolean(requireActivity(), "watermark_switch", true)) {
                rel_app_watermark.setVisibility(View.VISIBLE);
            } else {
                rel_app_watermark.setVisibility(View.GONE);
            }
        }

    }

}
