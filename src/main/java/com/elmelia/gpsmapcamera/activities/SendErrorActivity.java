/*
 * Lets the user write an error report and hands it to an email app through a chooser. onCreate
 * binds the views, requests a banner only when check_internet passes, and wires the send and back
 * buttons. The send handler hides the keyboard, rejects short messages, requires connectivity, and
 * then builds a body from the message, the app version, stored display settings, build fields and
 * the network country. It starts an ACTION_SEND chooser addressed to the recipient string
 * resource. Back only finishes the activity.
 */
package com.elmelia.gpsmapcamera.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.elmelia.gpsmapcamera.cmdcameras.adapters.BannerAndPickListener;

import com.elmelia.gpsmapcamera.R;
import com.elmelia.gpsmapcamera.cmdcameras.HelperClass;
import com.elmelia.gpsmapcamera.utils.MySharedPreferences;
import com.google.android.material.snackbar.Snackbar;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class SendErrorActivity extends AppCompatActivity {
    public TextView tv_title;
    public RelativeLayout rel_done, rel_back;
    public EditText mEd_errormsg;
    public BannerAndPickListener adsView;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_send_an__error);
        rel_done = findViewById(R.id.btn_send);
        tv_title = findViewById(R.id.tv_toolbar_title);
        rel_back = findViewById(R.id.toolbar_back);
        mEd_errormsg = findViewById(R.id.ed_errormsg);

        adsView = new BannerAndPickListener(9);

        // Offline, the banner holder is still created but no banner is requested.
        if (HelperClass.check_internet(SendErrorActivity.this)) {

            String banner_id = getResources().getString(R.string.Other_Banner_ID);
            adsView.loadBanner(this,banner_id);
        }

        tv_title.setText(getResources().getString(R.string.send_error));

        rel_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                InputMethodManager imm = (InputMethodManager) SendErrorActivity.this.getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                // The length is counted after trimming, so "  hello world  " counts as 11 and is
                // rejected. The body later uses the untrimmed text.
                if (mEd_errormsg.getText().toString().trim().length() < 12) {
                    Snackbar.make(v, getString(R.string.txt_send_error_message), Snackbar.LENGTH_SHORT).show();
                } else if(HelperClass.check_internet(SendErrorActivity.this))
                {
                    String sendtoRecipient = getString(R.string.app_recipient);
                    String mailTitle = getResources().getString(R.string.app_error_report);
                    String yourText = mEd_errormsg.getText().toString();

                    // If the lookup fails, packageInfo stays null and the version falls back to
                    // "1.0" below.
                    PackageInfo packageInfo = null;
                    try {
                        packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    String appVersionName = "";
                    try {
                        appVersionName = packageInfo != null ? packageInfo.versionName : "1.0";
                    } catch (Exception e) {
                    }
                    String manufacturer = Build.MANUFACTURER;
                    String model = Build.MODEL;
                    String android_version = Build.VERSION.RELEASE;
                    int api_level = Build.VERSION.SDK_INT;

                    String countryName_De = "";
                    try {
                        // The network country ISO code becomes a display name in the default
                        // locale. Any exception here, for example from a missing telephony
                        // service, leaves the country empty instead of stopping the report.
                        String deviceCountry = null;
                        TelephonyManager tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
                        deviceCountry = tm.getNetworkCountryIso();
                        Locale loc = new Locale("", deviceCountry);
                        countryName_De = loc.getDisplayCountry();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    HashMap<String, Boolean> featuresHashMap = new HashMap<>();

                    // The subject is the report title and the app name joined by a colon.
                    String subject = mailTitle + ":" + getResources().getString(R.string.app_name);

                    String appValues = "\n";

                    for (Map.Entry<String, Boolean> entry : featuresHashMap.entrySet()) {
                        if (entry.getKey().trim().length() > 0) {
                            appValues += entry.getKey() + " : " + (entry.getValue() ? "YES" : "NO")+"\n";
                        }
                    }


                    // Each stored setting is read with a fallback used when nothing has been
                    // saved, so an unset latitude shows "00.0000".
                    MySharedPreferences mSP = new MySharedPreferences(SendErrorActivity.this);
                    String Body = "Your Message\n" + yourText + "\n\n" +
                            "App Information -\n" +
                            "\n" +
                            "Package Name : \n" + getPackageName() +
                            "======================\nVersion : " + appVersionName + "(" + 0 + ")"+
                            "\nDisplaying Coordinates : "+mSP.getString(SendErrorActivity.this,"dec_deg","Dec Degs") +
                            "\nCompass Direction : "+mSP.getString(SendErrorActivity.this,"true_north","True North")+
                            "\nUnit : "+mSP.getString(SendErrorActivity.this,"Matric_metric","Metric - meters")+
                            "\nDate Format : "+mSP.getString(SendErrorActivity.this,"dd_mm_yyyy","dd-MM-yyyy")+
                            "\nTime Formate : "+mSP.getString(SendErrorActivity.this,"hh:mm:ss","HH:mm:ss")+
                            "\nLatitude : "+mSP.getString(SendErrorActivity.this,"latitude","00.0000")+
                            "\nLongitude : "+mSP.getString(SendErrorActivity.this,"longitude","00.0000")+


                            "\n" + appValues + "\n" +

                            "\nDevice Information-\n" +
                            "======================\n" +
                            "Device Name : " + manufacturer + " " + model +
                            "\nAndroid API : " + api_level + "" +
                            "\nAndroid Version : " + android_version +
                            "\nCountry : " + countryName_De +
                            "\n";

                    Intent intent;
                    try {
                        intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("message/rfc822");
                    } catch (android.content.ActivityNotFoundException ex) {
                        showDialog(SendErrorActivity.this, getResources().getString(R.string.email_no_client));
                        return;
                    }
                    try {
                        // EXTRA_EMAIL takes an array of addresses; here it holds the single
                        // recipient from resources.
                        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"" + sendtoRecipient});
                        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
                        intent.putExtra(Intent.EXTRA_TEXT, Body);
                        // The chooser lets the user pick a mail app. If no activity can take the
                        // intent, the exception is caught and nothing is shown.
                        SendErrorActivity.this.startActivity(Intent.createChooser(intent, getString(R.string.email_choose_from_client)));
                    } catch (android.content.ActivityNotFoundException ex) {
                    }
                }
                else
                {
                    // Reached when the message is long enough but there is no connection; nothing
                    // is sent.
                    Snackbar.make(v, getResources().getString(R.string.no_internet_location), Snackbar.LENGTH_LONG).show();
                }
            }
        });

        rel_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * Builds and shows a plain alert with the given message and an OK button whose handler does
     * nothing, so tapping it only closes the alert.
     */
    private static void showDialog(Context mInstance, String msg) {

        Log.e("::::oneSignal::::", "showDialog: ");
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mInstance);
        alertDialog.setTitle("");
        alertDialog.setMessage(msg);
        alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        alertDialog.create().show();
    }
}
