/*
 * Fills the first overlay layout of the camera stamp once, from values saved in
 * MySharedPreferences. onCreateView inflates fragment_layout_one, then onViewCreated looks up
 * every view and writes the note, logo, coordinates, altitude, GMT and local clocks, weekday date,
 * address and watermark visibility. The coordinate format index read from preferences decides both
 * the formatter index passed to CoordinateFormats and which row labels appear. Nothing is
 * refreshed later, so the views show the state as it was when the view was created.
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

import androidx.fragment.app.Fragment;
import com.elmelia.gpsmapcamera.utils.StringUtils;

import com.elmelia.gpsmapcamera.R;
import com.elmelia.gpsmapcamera.activities.CameraActivity;
import com.elmelia.gpsmapcamera.utils.MySharedPreferences;
import com.elmelia.gpsmapcamera.utils.ViewUtils;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

import com.elmelia.gpsmapcamera.utils.CoordinateFormats;

/**
 * The view fields are public and are null until onViewCreated assigns them; outside readers must
 * wait until the view exists.
 */
public class LayoutOneFragment extends Fragment {
    public MySharedPreferences mSP;
    public TextView mtv_Time;
    public TextView mtv_altitude;
    public TextView mtv_Address;
    public TextView mtv_Latitude;
    public TextView mtv_Longitude;
    public TextView mtv_Time_gmt;

    public CameraActivity main_activity;
    public RelativeLayout rel_app_watermark;

    public TextView mtv_Date;
    public TextView mLatitude_name;
    public TextView mLongitude_name;

    /**
     * The framework rebuilds fragments through a public no-argument constructor, so this
     * constructor must keep that form.
     */
    public LayoutOneFragment() {
        // Required empty public constructor
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The "param1" and "param2" arguments are read into locals only when a bundle was
        // supplied.
        if (getArguments() != null) {
            String mParam1 = getArguments().getString("param1");
            String mParam2 = getArguments().getString("param2");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_layout_one, container, false);
        return view;
    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        main_activity = new CameraActivity();
        // Every id must exist in fragment_layout_one. time_tv holds the GMT clock and
        // time_local_tv holds the local clock.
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

        ImageView img_logo = view.findViewById(R.id.img_Logo);
        mSP = new MySharedPreferences(getActivity());
        TextView tv_note;
        tv_note = view.findViewById(R.id.tv_note);
        // Keys are matched as spelled. If they are missing, the note and logo stay hidden and the
        // note text defaults to the stock caption.
        Boolean noteswitched = mSP.getBoolean(getActivity(), "NOTESWITCHED",false);
        Boolean logoswitched = mSP.getBoolean(getActivity(), "LOGOSWITCHHH",false);
        String notetext = mSP.getString(getActivity(), "NOTETEXTT", "Captured by GPS Map Camera Lite");
        String logo_uriii =  mSP.getString(getActivity(), "LOGOURIIIIIIIIjjjj", "");
        if (noteswitched) {
            tv_note.setVisibility(View.VISIBLE);
            // With no saved text this reads "Note : Captured by GPS Map Camera Lite". GONE in the
            // else branch also removes the note's space.
            tv_note.setText("Note : " + notetext);
        } else {
            tv_note.setVisibility(View.GONE);
        }
        if (logoswitched) {
            img_logo.setVisibility(View.VISIBLE);
            // Check if any logo is selected
            if (logo_uriii.equals("")) {
                img_logo.setImageResource(R.mipmap.logo);
            }else
            {
                img_logo.setImageURI(Uri.parse(logo_uriii));
            }

        } else {
            img_logo.setVisibility(View.GONE);
        }


        // The rest runs only while attached, because each preference read and coordinate call uses
        // getActivity() as its context.
        if (main_activity != null)
        {
            if (getActivity()!=null)
            {
                mSP = new MySharedPreferences(getActivity());
                // The format index defaults to 0. An index outside 0 to 6 matches no branch and
                // leaves the labels and values as the layout defined them.
                int coordinate_position=mSP.getInteger(0, getActivity(), "coordi_pos");

                // In indexes 0 to 4, the latitude and longitude labels come from string resources,
                // so they follow the app's localisation; only the formatter index differs.
                if (coordinate_position==0) {
                    String latitude = CoordinateFormats.getLatitudeMethod(getActivity(), 0);
                    String longitude = CoordinateFormats.getLongitudeMethod(getActivity(), 0);
                    mLatitude_name.setText(getResources().getString(R.string.latitude));
                    mLongitude_name.setText(getResources().getString(R.string.longitude));
                    ViewUtils.setText(latitude, "", mtv_Latitude);
                    ViewUtils.setText(longitude, "", mtv_Longitude);

                } else if (coordinate_position == 1)   {
                    String latitude = CoordinateFormats.getLatitudeMethod(getActivity(), 1);
                    String longitude = CoordinateFormats.getLongitudeMethod(getActivity(), 1);
                    mLatitude_name.setText(getResources().getString(R.string.latitude));
                    mLongitude_name.setText(getResources().getString(R.string.longitude));
                    ViewUtils.setText(latitude, "", mtv_Latitude);
                    ViewUtils.setText(longitude, "", mtv_Longitude);

                } else if (coordinate_position == 2)  {
                    String latitude = CoordinateFormats.getLatitudeMethod(getActivity(), 2);
                    String longitude = CoordinateFormats.getLongitudeMethod(getActivity(), 2);
                    mLatitude_name.setText(getResources().getString(R.string.latitude));
                    mLongitude_name.setText(getResources().getString(R.string.longitude));
                    ViewUtils.setText(latitude, "", mtv_Latitude);
                    ViewUtils.setText(longitude, "", mtv_Longitude);

                } else if (coordinate_position == 3) {
                    String latitude = CoordinateFormats.getLatitudeMethod(getActivity(), 3);
                    String longitude = CoordinateFormats.getLongitudeMethod(getActivity(), 3);
                    mLatitude_name.setText(getResources().getString(R.string.latitude));
                    mLongitude_name.setText(getResources().getString(R.string.longitude));
                    ViewUtils.setText(latitude, "", mtv_Latitude);
                    ViewUtils.setText(longitude, "", mtv_Longitude);

                } else if (coordinate_position == 4) {

                    String latitude = CoordinateFormats.getLatitudeMethod(getActivity(), 4);
                    String longitude = CoordinateFormats.getLongitudeMethod(getActivity(), 4);
                    mLatitude_name.setText(getResources().getString(R.string.latitude));
                    mLongitude_name.setText(getResources().getString(R.string.longitude));
                    ViewUtils.setText(latitude, "", mtv_Latitude);
                    ViewUtils.setText(longitude, "", mtv_Longitude);

                }   else if (coordinate_position == 5) {

                    // UTM is labelled once on the latitude row with a blank longitude label, but
                    // both formatted strings are still written.
                    String latitude = CoordinateFormats.getLatitudeMethod(getActivity(), 5);  //UTM
                    String longitude = CoordinateFormats.getLongitudeMethod(getActivity(), 5);
                    mLatitude_name.setText("UTM");
                    mLongitude_name.setText("");
                    ViewUtils.setText(latitude, "", mtv_Latitude);
                    ViewUtils.setText(longitude, "", mtv_Longitude);
                } else if (coordinate_position == 6) {
                    // MGRS/USNG is a single reference, so only the latitude row carries it and the
                    // longitude text is cleared.
                    mLatitude_name.setText("MGRS, USNG");
                    mLongitude_name.setText("");
                    String latitude = CoordinateFormats.getLatitudeMethod(getActivity(), 6);
                    String longitude = CoordinateFormats.getLongitudeMethod(getActivity(), 6);
                    ViewUtils.setText(latitude, "", mtv_Latitude);
                    mtv_Longitude.setText("");
                }

                // Any unit other than the exact string "Imperial - feet", including the default
                // "Metric - meters", shows meters.
                String unit = mSP.getString(getActivity(), "Matric_metric", "Metric - meters");
                // The altitude comes back as text. Double.parseDouble throws NumberFormatException
                // on a non-numeric value, and the default parses to zero.
                double altitued_temp = Double.parseDouble(mSP.getString(getActivity(), "altitudee", "-00.00000"));
                // "##.##" rounds to at most two decimals, drops trailing zeros and keeps all
                // integer digits. For example, 100 m times 3.2808 gives "328.08" feet, and 12.5 m
                // prints "12.5".
                DecimalFormat decimalFormat = new DecimalFormat("##.##");
                if (unit.equals("Imperial - feet"))
                {
                    mtv_altitude.setText(getResources().getString(R.string.altitude) + " " + decimalFormat.format(altitued_temp * 3.2808) + " "+getResources().getString(R.string.feet));
                } else {
                    mtv_altitude.setText(getResources().getString(R.string.altitude) + " " + decimalFormat.format(altitued_temp) + " "+getResources().getString(R.string.meters));

                }

                SimpleDateFormat simpleDateFormat2;

                // Both clocks use the pattern saved under "hh:mm:ss". Forcing GMT here makes
                // 14:05:09 UTC print "GMT 02:05:09" followed by the AM/PM marker.
                simpleDateFormat2 = new SimpleDateFormat(mSP.getString(getActivity(), "hh:mm:ss", "hh:mm:ss a"));
                simpleDateFormat2.setTimeZone(TimeZone.getTimeZone("GMT"));
                mtv_Time_gmt.setText("GMT " + simpleDateFormat2.format(Calendar.getInstance().getTime()));


                // This formatter stays in the device's default zone, so it differs from the GMT
                // line by the local offset.
                SimpleDateFormat sdf = new SimpleDateFormat(mSP.getString(getActivity(), "hh:mm:ss", "hh:mm:ss a"));
                long millis = System.currentTimeMillis();
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(millis);
                String currentDate = sdf.format(calendar.getTime());
                mtv_Time.setText(getResources().getString(R.string.local) + " " + currentDate);

                String date_format=mSP.getString(getActivity(), "dd_mm_yyyy", "dd-MM-yyyy");
                // Puts the full weekday name in front of the saved date format, e.g. "MM-dd-yyyy"
                // becomes "EEEE, MM-dd-yyyy".
                String date_pattern = StringUtils.concat("EEEE, ", date_format);

                // For these three formats the branches assign the same text the concatenation
                // already built, so the pattern is still "EEEE, " plus the saved format.
                if (date_format =="dd-MM-yyyy")
                {
                    date_pattern = "EEEE, dd-MM-yyyy";
                }else if (date_format =="MM-dd-yyyy")
                {
                    date_pattern = "EEEE, MM-dd-yyyy";
                }else if (date_format =="yyyy-MM-dd")
                {
                    date_pattern = "EEEE, yyyy-MM-dd";
                }


                // An invalid pattern letter in the saved format makes SimpleDateFormat throw
                // IllegalArgumentException here.
                DateFormat dateformat1 = new SimpleDateFormat(date_pattern);
                Calendar cal = Calendar.getInstance();
                mtv_Date.setText("" + dateformat1.format(cal.getTime()));

                String address = mSP.getString(getActivity(), "address", "");
                // A missing address yields empty text, which replaces whatever the layout showed.
                mtv_Address.setText("" + address);

                // The watermark defaults to visible and is hidden only when the switch has been
                // saved as false.
                Boolean watermarkOn = mSP.getBoolean(requireActivity(), "watermark_switch", true);

                if (watermarkOn) {
                    rel_app_watermark.setVisibility(View.VISIBLE);
                }else
                {
                    rel_app_watermark.setVisibility(View.GONE);
                }

            }
        }

    }



}
