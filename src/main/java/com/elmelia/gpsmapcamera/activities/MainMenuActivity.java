/*
 * Runs the app's home screen: a grid of tiles that open the camera, video, compass, gallery,
 * settings, rating, share and about screens, plus a hybrid map with coordinate labels. The map is
 * attached only once fine location is granted, either right away in onCreate or later in
 * onRequestPermissionsResult. onMapReady then fills the labels from GPSTracker or asks the user to
 * turn location on. It also builds and connects a GoogleApiClient, whose onConnected starts
 * 1-second fused updates that keep the labels current through onLocationChanged until onDestroy
 * removes them. SharedPreferences under "GPS_CAMERA" hold a launch counter and a "RATED_IN_STORE"
 * flag, which decide when the rating dialog appears.
 */
package com.elmelia.gpsmapcamera.activities;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.elmelia.gpsmapcamera.InstertialUtils;
import com.elmelia.gpsmapcamera.R;
import com.elmelia.gpsmapcamera.dialogs.DialogRating;
import com.elmelia.gpsmapcamera.utils.GPSTracker;
import com.elmelia.gpsmapcamera.utils.MySharedPreferences;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import java.util.ArrayList;

/**
 * The activity is its own click listener for every tile and its own callback for the map, the API
 * client and location updates, so those callbacks share the fields below.
 */
public class MainMenuActivity extends AppCompatActivity implements View.OnClickListener, OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {

    /**
     * Set by the first back press. The next back press exits while this flag is still true.
     */
    public boolean doubleBackToExitPressedOnce = false;

    public GoogleMap map;
    /**
     * Created in onMapReady only when location permission is granted; onDestroy checks it for null
     * before removing its updates.
     */
    public GPSTracker gpsTracker;

    public LinearLayout llPhoto, llVideo, llMaps, llCompass, llFiles, llSettings;
    public ImageView imgRate, imgShare, imgInfor;
    public FrameLayout frameLayout;
    public TextView tvLatitude, tvLongitude;

    // our adView
    public AdView mAdView;

    public SharedPreferences sharedPreferences;
    public LocationRequest mLocationRequest;
    public LocationSettingsRequest mLocationSettingsRequest;
    /**
     * Request code passed by LocationSettingsFailureListener when it opens the system
     * location-settings dialog.
     */
    public final int REQUEST_CHECK_SETTINGS = 204;
    /**
     * Stay 0 until onMapReady copies a tracker fix into them, and stay 0 if the tracker can't get
     * a location.
     */
    public double latitude = 0, longtitude = 0;

    /**
     * Built at most once, on the first onMapReady, and released in onDestroy.
     */
    public GoogleApiClient mGoogleApiClient;

    /**
     * Hold the most recent fused-location fix, written only by onLocationChanged.
     */
    public double mLastLatitude;
    public double mLastLongitude;

    /**
     * Binds the views, loads the banner ad, routes every tile through onClick, and runs the launch
     * counter before attaching the map.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_menu);


        // view
        llPhoto = findViewById(R.id.ll_photo);
        llVideo = findViewById(R.id.ll_video);
        llMaps = findViewById(R.id.ll_maps);
        llCompass = findViewById(R.id.ll_compass);
        llFiles = findViewById(R.id.ll_files);
        llSettings = findViewById(R.id.ll_settings);
        imgRate = findViewById(R.id.img_rate);
        imgShare = findViewById(R.id.img_share);
        imgInfor = findViewById(R.id.img_infor);
        tvLatitude = findViewById(R.id.tv_latitude);
        tvLongitude = findViewById(R.id.tv_longitude);
        frameLayout = findViewById(R.id.frame_layout);
        // The frame layout starts hidden; nothing in this activity makes it visible again.
        frameLayout.setVisibility(View.GONE);
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // action
        llPhoto.setOnClickListener(this);
        llVideo.setOnClickListener(this);
        llMaps.setOnClickListener(this);
        llCompass.setOnClickListener(this);
        llFiles.setOnClickListener(this);
        llSettings.setOnClickListener(this);
        imgRate.setOnClickListener(this);
        imgShare.setOnClickListener(this);
        imgInfor.setOnClickListener(this);

        // shared preference
        sharedPreferences = MainMenuActivity.this.getSharedPreferences("GPS_CAMERA", MODE_PRIVATE);
        // Counts launches and stops at 2. For example, the first launch stores 1 and the second
        // stores 2. From the third launch on, the else branch shows the rating dialog each time,
        // until "RATED_IN_STORE" becomes true.
        int timeApp = sharedPreferences.getInt("TIME_INTO_APP", 0);
        if (timeApp < 2) {
            sharedPreferences.edit().putInt("TIME_INTO_APP", timeApp + 1).apply();
        } else {
            if (!sharedPreferences.getBoolean("RATED_IN_STORE", false)) {
                // Skipped when the activity is already finishing, so the dialog is never attached
                // to a window that is going away.
                if (!isFinishing()) {
                    new DialogRating(MainMenuActivity.this).show();
                }
            }
        }
        getSupportActionBar().hide();
        // Without permission, checkLocationPermission has already started the request. In that
        // case the map is attached later, from the code-99 branch of onRequestPermissionsResult.
        if (checkLocationPermission()) {
            SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
            mapFragment.getMapAsync(this);
        }
        new MySharedPreferences(this);


    }

    /**
     * Returns true only when fine location is already granted. Otherwise it starts asking, either
     * through an explanation dialog when the system says a rationale should be shown, or directly
     * with request code 99, and returns false. The answer arrives later in
     * onRequestPermissionsResult.
     */
    public final boolean checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.ACCESS_FINE_LOCATION)) {

                // Show an explanation to the user *asynchronously* -- don't block
                // this thread waiting for the user's response! After the user
                // sees the explanation, try again to request the permission.

                String stringRequest = getResources().getString(R.string.request_location_body);
                String[] params = {Manifest.permission.ACCESS_FINE_LOCATION};
                String permision = getResources().getString(R.string.request_permission);
                AlertDialog.Builder alert = new AlertDialog.Builder(this);
                alert.setTitle(permision);
                alert.setMessage(stringRequest);
                // Cancel has no listener, so it just dismisses the dialog and the map stays
                // unattached.
                alert.setNegativeButton(getResources().getString(R.string.cancel), null);
                // Continue hands the permission array to PermissionRetryClickListener along with
                // this activity.
                alert.setPositiveButton(getResources().getString(R.string.dialog_continue), new PermissionRetryClickListener(this, params));

                alert.create().show();
            } else {

                // No explanation needed, we can request the permission.

                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        99);
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onClick(View v) {
        // Picks the action from the id of the tapped view.
        switch (v.getId()) {
            case R.id.ll_photo:
                Intent goToCamera = new Intent(MainMenuActivity.this, CameraActivity.class);
                // The photo camera opens with request code 200, unlike the other tiles, which use
                // plain startActivity.
                startActivityForResult(goToCamera, 200);
                break;
            case R.id.ll_video:
                Intent goToCameraVideo = new Intent(MainMenuActivity.this, CameraVideoActivity.class);
                startActivity(goToCameraVideo);
                break;
            case R.id.ll_maps:

                break;
            case R.id.ll_compass:
                // Devices without a compass sensor get a toast, and no ad or screen is shown.
                if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS)) {
                    Toast.makeText(getApplicationContext(), "Your device does not support compass", Toast.LENGTH_SHORT).show();
                } else {
                    // The shared instance is created on first use (normally by the application),
                    // and later taps reuse it.
                    InstertialUtils shareInstance = InstertialUtils.getShareInstance();
                    // Its close callback opens the compass once the interstitial is dismissed.
                    AdCloseListener callback = new AdCloseListener(MainMenuActivity.this);
                    // show the interstitial if one is loaded, otherwise open the compass directly
                    InterstitialAd interstitialAd = shareInstance.mInterstitialAd;
                    if (interstitialAd != null) {
                        // The callback is stored before show(), so it is already in place when the
                        // ad is dismissed.
                        shareInstance.adCloseListener = callback;
                        interstitialAd.show(MainMenuActivity.this);
                    } else {
                        // Starts loading an ad for a later tap, then opens the compass right away
                        // without waiting for it.
                        shareInstance.loadInterstitialAds(MainMenuActivity.this);
                        shareInstance.adCloseListener = callback;
                        startActivity(new Intent(MainMenuActivity.this, CompassMapActivity.class));
                    }
                }
                break;
            case R.id.ll_files:
                Intent goToGallery = new Intent(MainMenuActivity.this, GalleryTabHostActivity.class);
                startActivity(goToGallery);
                break;
            case R.id.ll_settings:
                startActivity(new Intent(MainMenuActivity.this, SettingActivity.class));
                break;
            case R.id.img_rate:
                // Builds a store link from this app's package name.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

                // These flags open the store as a separate task and document and keep it out of
                // history, so returning lands back on this screen.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {

                    // Used when no installed app handles the market scheme; a browser then opens
                    // the web page for the same package.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                break;
            case R.id.img_share:
                try {
                    // Plain-text share whose subject is the app name and whose body is the let_bd
                    // string surrounded by blank lines, followed by the store link. The chooser
                    // lets the user pick the target app.
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                    String LINK = "\n" + getString(R.string.let_bd) + "\n\n";
                    shareIntent.putExtra(Intent.EXTRA_TEXT, LINK + "https://play.google.com/store/apps/details?id=com.elmelia.gpsmapcamera\n\n");
                    startActivity(Intent.createChooser(shareIntent, getString(R.string.share_via)));
                } catch (Exception e) {
                }
                break;
            case R.id.img_infor:
                Intent info = new Intent(MainMenuActivity.this, AboutUsActivity.class);
                startActivity(info);
                break;
        }
    }

    /**
     * Routes each permission answer by request code. An empty grantResults array means the request
     * was cancelled, so each branch does nothing in that case.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 99: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // permission was granted, load the map.

                    if (ContextCompat.checkSelfPermission(this,
                            Manifest.permission.ACCESS_FINE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED) {

                        // Attaching the map here leads to onMapReady, which checks the permission
                        // again and finds it granted.
                        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
                        mapFragment.getMapAsync(this);

                    }
                }
                return;
            }
            case 101: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // permission was granted, open the photo camera.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // On API level R and above, the photo camera also needs READ_MEDIA_IMAGES;
                        // below R it needs WRITE_EXTERNAL_STORAGE instead.
                        if (ContextCompat.checkSelfPermission(this,
                                Manifest.permission.READ_MEDIA_IMAGES)
                                == PackageManager.PERMISSION_GRANTED) {

                            Intent goToCamera1 = new Intent(MainMenuActivity.this, CameraActivity.class);
                            startActivity(goToCamera1);


                        }
                    } else {
                        if (ContextCompat.checkSelfPermission(this,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                == PackageManager.PERMISSION_GRANTED) {

                            Intent goToCamera1 = new Intent(MainMenuActivity.this, CameraActivity.class);
                            startActivity(goToCamera1);

                        }
                    }


                }
                return;
            }
            case 102: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // permission was granted, open the video camera.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // On API level R and above, the video camera needs both READ_MEDIA_VIDEO
                        // and READ_MEDIA_AUDIO; below R it needs WRITE_EXTERNAL_STORAGE.
                        if (ContextCompat.checkSelfPermission(this,
                                Manifest.permission.READ_MEDIA_VIDEO)
                                == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this,
                                Manifest.permission.READ_MEDIA_AUDIO)
                                == PackageManager.PERMISSION_GRANTED) {

                            Intent goToCameraVideo1 = new Intent(MainMenuActivity.this, CameraVideoActivity.class);
                            startActivity(goToCameraVideo1);


                        }
                    } else {
                        if (ContextCompat.checkSelfPermission(this,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                == PackageManager.PERMISSION_GRANTED) {

                            Intent goToCameraVideo = new Intent(MainMenuActivity.this, CameraVideoActivity.class);
                            startActivity(goToCameraVideo);

                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Needs two back presses to exit. The first press either shows the rating dialog or shows a
     * toast with a 2-second window. With the toast, for example, a first press at 0 s followed by
     * another at 1.5 s exits, while a second press at 2.5 s counts as a new first press.
     */
    @Override
    public final void onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }

        this.doubleBackToExitPressedOnce = true;
        // While the app is unrated, the flag is never reset, so the next back press after the
        // dialog always exits.
        if (!sharedPreferences.getBoolean("RATED_IN_STORE", false)) {
            if (!isFinishing()) {
                new DialogRating(MainMenuActivity.this).show();
            }
        } else {
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

            // Runs on the main looper, so the reset touches the flag on the same thread that reads
            // it in onBackPressed.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {

                @Override
                public void run() {
                    doubleBackToExitPressedOnce = false;
                }
            }, 2000);
        }

    }

    /**
     * Stores the map and, with permission, enables the my-location layer. It then either shows the
     * tracker's fix or starts a location-settings check. Map controls and the API client are set
     * up whether or not the permission is granted.
     */
    @Override
    public final void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        if (checkLocationPermission()) {

            map.setMyLocationEnabled(true);
            map.getUiSettings().setMyLocationButtonEnabled(true);
            gpsTracker = new GPSTracker(this);
            // Resets the coordinates, so that if the tracker has no fix, the labels and fields
            // don't keep values from an earlier call.
            latitude = 0;
            longtitude = 0;
            if (gpsTracker.canGetLocation) {
                Location location = gpsTracker.location;
                if (location != null) {
                    // If the tracker has no Location object, its stored longitude and latitude are
                    // used as they are.
                    gpsTracker.longitude = location.getLongitude();
                }
                longtitude = gpsTracker.longitude;
                Location lastLocation = gpsTracker.location;
                if (lastLocation != null) {
                    gpsTracker.latitude = lastLocation.getLatitude();
                }
                latitude = gpsTracker.latitude;
                // The latitude label ends with a comma so the two labels read as one pair. For
                // example, 48.85 and 2.35 appear as "48.85," and "2.35".
                tvLatitude.setText(latitude + ",");
                tvLongitude.setText(longtitude + "");
            } else {
                // Getting the user's location settings
                ArrayList<LocationRequest> locationRequests = new ArrayList<>();
                LocationRequest locationRequest = LocationRequest.create();
                locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                locationRequests.add(locationRequest);
                // setAlwaysShow(true) asks for the settings dialog to be shown, based on a single
                // high-accuracy request.
                mLocationSettingsRequest = new LocationSettingsRequest.Builder().addAllLocationRequests(locationRequests).setAlwaysShow(true).build();
                Task<LocationSettingsResponse> locationSettingsResponseTask = LocationServices.getSettingsClient(this).checkLocationSettings(mLocationSettingsRequest);
                locationSettingsResponseTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new NoOpSuccessListener());
                // All three listeners run on the main thread. Only the failure listener acts, by
                // offering to fix the settings or by logging.
                locationSettingsResponseTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, new LocationSettingsFailureListener(MainMenuActivity.this));
                locationSettingsResponseTask.addOnCanceledListener(TaskExecutors.MAIN_THREAD, new NoOpCancelListener(28));
            }
        }

        map.getUiSettings().setZoomControlsEnabled(true);
        map.getUiSettings().setAllGesturesEnabled(true);
        map.setMapType(GoogleMap.MAP_TYPE_HYBRID);

        // The null check keeps a second client from being built if onMapReady runs again.
        if (mGoogleApiClient == null) {
            synchronized (this) {
                GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this);
                builder.addConnectionCallbacks(this);
                builder.addOnConnectionFailedListener(this);
                builder.addApi(LocationServices.API);
                // build
                mGoogleApiClient = builder.build();
                // The connection is asynchronous; once it succeeds, onConnected starts the
                // location updates.
                mGoogleApiClient.connect();
            }

        }

    }

    /**
     * Asks for an update every 1000 ms, and no faster, at balanced power accuracy. The permission
     * is checked again because requestLocationUpdates needs fine location.
     */
    @Override
    public final void onConnected(Bundle bundle) {
        mLocationRequest = LocationRequest.create();
        mLocationRequest.setInterval(1000);
        mLocationRequest.setFastestInterval(1000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // request location updates on the calling thread's looper
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
        }
    }

    /**
     * Each update from the client moves the coordinate labels to the new fix.
     */
    @Override
    public final void onLocationChanged(Location location) {
        mLastLatitude = location.getLatitude();
        mLastLongitude = location.getLongitude();
        // Uses the same label format as onMapReady, with a comma after the latitude.
        tvLatitude.setText(mLastLatitude + ",");
        tvLongitude.setText(mLastLongitude + "");
    }

    /**
     * The client's updates and the tracker's listeners go with the screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mGoogleApiClient != null) {
            // Updates are removed first and the client is disconnected afterwards.
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
            mGoogleApiClient.disconnect();
        }
        if (gpsTracker != null) {
            // Unregisters the tracker from its LocationManager so it stops receiving fixes after
            // the screen is gone.
            gpsTracker.locationManager.removeUpdates(gpsTracker);
        }
    }

    @Override
    public final void onConnectionSuspended(int cause) {

    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {

    }

    /**
     * The interstitial's close callback registered by the compass tile. When the ad is dismissed,
     * FullScreenAdCallback (id 1) opens CompassMapActivity from its activity.
     */
    public static final class AdCloseListener {
        public final MainMenuActivity activity;

        public AdCloseListener(MainMenuActivity mainMenuActivity) {
            this.activity = mainMenuActivity;
        }
    }
}
