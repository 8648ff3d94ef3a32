package com.elmelia.gpsmapcamera.activities;

import androidx.appcompat.app.AppCompatActivity;

/**
 * This only holds an activity and a role. No listener behaviour is defined here.
 */
public final class CameraActivityBaseListener {
    public final int role;
    public final AppCompatActivity activity;

    public CameraActivityBaseListener(AppCompatActivity activity, int role) {
        this.role = role;
        this.activity = activity;
    }

}
