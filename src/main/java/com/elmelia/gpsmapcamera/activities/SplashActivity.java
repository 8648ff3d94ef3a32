/*
 * Entry screen that updates launch counters, checks permissions and GPS, and then opens
 * MainMenuActivity. onCreate sets up the privacy link, advances three wrapping counters in shared
 * preferences, and reports the open to AlarmTimingUtils. It then tries to move on at once if
 * permissions allow. checkRequest both tests the camera, audio and fine-location permissions and
 * requests any that are missing, so the flow resumes in onRequestPermissionsResult. On API 30 and
 * up, showEnableGPS moves on only when GPS is on, or when onActivityResult gets RESULT_OK for
 * request 214. nextMainActivity opens the menu and finishes the splash.
 */
package com.elmelia.gpsmapcamera.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.elmelia.gpsmapcamera.R;
import com.elmelia.gpsmapcamera.notifiy_notifications.AlarmTimingUtils;
import com.elmelia.gpsmapcamera.utils.MySharedPreferences;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationServices;

import java.util.ArrayList;

public class SplashActivity extends AppCompatActivity {

    public MySharedPreferences mSP;
    public TextView version_code,tvPrivacy;
    public Button btnStart;
    public AlertDialog alertSimpleDialog;
    /**
     * launchCount cycles 1 to 5, localNOTI 1 to 7 and sharecnt 1 to 10, each saved back on every
     * open.
     */
    public int launchCount, sharecnt;
    public int localNOTI;
    public int firstLangSelect;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        tvPrivacy = findViewById(R.id.tv_privacy);
        String privacyEng = getString(R.string.Privacy_Policy);
        SpannableString ss=new SpannableString(privacyEng);
        ss.setSpan(new UnderlineSpan(), 0, privacyEng.length(), 0);
        tvPrivacy.setText(ss);
        tvPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW);
                    i.setData(Uri.parse("https://policy.example/privacy/"));
                    startActivity(i);
                } catch (Exception e) {
                }
            }
        });

        getSupportActionBar().hide();

        version_code = findViewById(R.id.version_id);
        btnStart = findViewById(R.id.btn_start);

        mSP = new MySharedPreferences(this);
        boolean isPurcheshOrNot = mSP.getBoolean(this, "isPurcheshOrNot", Boolean.FALSE);
        // 0 means no language has been chosen yet, which makes nextMainActivity open the language
        // page as well.
        firstLangSelect = mSP.getInteger(0,this,"LanguagePAgeFirst");
        int launch_cnt = mSP.getInteger(0,this,"launchcnt");
        int share_cnt = mSP.getInteger(0,this,"shareecnt");
        int LOCAL_NOTIFICATION_CNT = mSP.getInteger(0,this,"LocalNOtification");

        // Stored 0 becomes 1 and stored 4 becomes 5. Stored 5 wraps to 1.
        if (launch_cnt<5){
            this.launchCount = launch_cnt +1;
        }else {
            this.launchCount = 1;
            Log.e("COUNT::","Countt"+launch_cnt);
        }
        // Same wrap with a limit of 7: stored 6 becomes 7, and stored 7 becomes 1.
        if (LOCAL_NOTIFICATION_CNT<7){
            this.localNOTI = LOCAL_NOTIFICATION_CNT +1;
        }else {
            this.localNOTI = 1;
            Log.e("COUNT::","Countt"+LOCAL_NOTIFICATION_CNT);
        }
        // Stored 9 becomes 10, which sets the second onAppOpen flag. Stored 10 becomes 1.
        if (share_cnt<10){
            this.sharecnt = share_cnt +1;
            Log.e("COUNT inside::","Countt"+sharecnt+this.sharecnt);

        }else {
            this.sharecnt = 1;
        }

        // The new counts are saved before onAppOpen runs, and both flags passed to it are computed
        // from values read above.
        mSP.setInteger(this,"launchcnt",launchCount);
        mSP.setInteger(this,"shareecnt",sharecnt);
        mSP.setInteger(this,"LocalNOtification",localNOTI);
        // Records this open and schedules the reminders: first open (launchcnt still 0), every
        // tenth open (shareecnt reaches 10).
        AlarmTimingUtils.onAppOpen(this, launch_cnt == 0, sharecnt == 10);

        version_code.setText("Version: 1.2.7");

        btnStart.setOnClickListener(v -> {
            int sdkVersion = Build.VERSION.SDK_INT;
            // A failed check has already asked for the permissions again, and the denial dialog
            // below is shown too.
            if (checkRequest()) {
                // API 30 and up go through the GPS check. Lower versions move straight to the
                // menu.
                if (sdkVersion >= 30) {
                    showEnableGPS();
                } else {
                    nextMainActivity();
                }
            } else {
                // The dialog is built once and then reused; it is shown again only when it is not
                // already visible. It cannot be cancelled, so only its SETTING button acts on it.
                if (alertSimpleDialog == null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(SplashActivity.this, R.style.MyAlertDialogStyle);
                    builder.setTitle("Permission Denied:");
                    builder.setMessage(getResources().getString(R.string.no_permission));
                    builder.setCancelable(false);
                    builder.setPositiveButton("SETTING",new AppSettingsClickListener(this));
                    alertSimpleDialog = builder.create();
                    alertSimpleDialog.show();

                    alertSimpleDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                        }
                    });
                }  else if (!alertSimpleDialog.isShowing()){
                    alertSimpleDialog.show();
                }
            }

        });


        // Automatic attempt on first display. If permissions are missing, the request started by
        // checkRequest continues in onRequestPermissionsResult.
        int sdkVersion = Build.VERSION.SDK_INT;
        if (checkRequest()) {
            if (sdkVersion >= 30) {
                showEnableGPS();
            } else {
                nextMainActivity();
            }
        }

    }

    /**
     * Returns true only when all three are granted. Otherwise it requests all three with code 100,
     * which onRequestPermissionsResult matches, and returns false.
     */
    public final boolean checkRequest() {
        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            ActivityCompat.requestPermissions(SplashActivity.this,
                    new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION}, 100);
        }
        return false;
    }

    @Override
    public final void onBackPressed() {

    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result, the camera, is checked here. checkRequest then checks all three
        // again and asks once more if any is still missing.
        if (requestCode == 100 && grantResults.length>0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            int sdkVersion = Build.VERSION.SDK_INT;
            if (checkRequest()) {
                if (sdkVersion >= 30) {
                    showEnableGPS();
                } else {
                    nextMainActivity();
                }
            }
        }
    }


    public final void nextMainActivity() {

        Intent intent = new Intent(SplashActivity.this,MainMenuActivity.class);
        // CLEAR_TOP together with REORDER_TO_FRONT.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // Until a language has been saved, the language page opens over the menu.
        if (firstLangSelect == 0) {
            // startActivities stacks LanguageActivity above the menu, so leaving the language page
            // lands on the menu.
            startActivities(new Intent[]{intent, new Intent(SplashActivity.this, LanguageActivity.class)});
        } else {
            startActivity(intent);
        }
        // The denial dialog is closed before finish so it does not outlive the activity.
        if (alertSimpleDialog != null) {
            alertSimpleDialog.dismiss();
        }
        finish();
    }
    public final void showEnableGPS() {
        final LocationManager manager = (LocationManager) SplashActivity.this.getSystemService(Context.LOCATION_SERVICE);
        // If GPS is already on, the screen moves straight on. Otherwise a location settings check
        // runs, and its result goes to MySharedPreferences(..., 9).
        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            nextMainActivity();
        } else {
            // A high-accuracy request is checked against the device settings. setAlwaysShow(true)
            // asks the platform to show its settings dialog when the check fails.
            LocationRequest locationRequest = LocationRequest.create();
            locationRequest.setWaitForAccurateLocation(true);
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            ArrayList<LocationRequest> arrayList = new ArrayList<>();
            arrayList.add(locationRequest);
            LocationSettingsRequest build = new LocationSettingsRequest.Builder().addAllLocationRequests(arrayList).setAlwaysShow(true).build();
            LocationServices.getSettingsClient(SplashActivity.this).checkLocationSettings(build).addOnCompleteListener(new MySharedPreferences(SplashActivity.this, 9));
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // Only request 214 is handled. RESULT_OK moves on. On RESULT_CANCELED a toast is shown
            // and the splash stays open, so tapping start runs the checks again.
            case 214:
                if (resultCode == RESULT_OK) {
                    nextMainActivity();
                } else if (resultCode == RESULT_CANCELED) {
                    Toast.makeText(getApplicationContext(), "You has clicked on NO, THANKS - So GPS is still off.", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
