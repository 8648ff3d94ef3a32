package com.elmelia.gpsmapcamera.activities;

import androidx.appcompat.app.AppCompatActivity;

/**
 * This only holds an activity and a classId. No listener behaviour is defined here.
 */
public final class CameraActivityBaseListener {
    public final int classId;
    public final AppCompatActivity activity;

    public CameraActivityBaseListener(AppCompatActivity activity, int classId) {
        this.classId = classId;
        this.activity = activity;
    }

}
