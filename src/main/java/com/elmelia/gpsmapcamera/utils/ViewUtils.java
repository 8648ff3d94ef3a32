/*
 * Stateless wrappers around Android view calls; each one dereferences its view argument.
 */
package com.elmelia.gpsmapcamera.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Three calls the app's adapters and camera screens make many times: inflate a row, set a
 * drawable, set a two-part text.
 */
public final class ViewUtils {

    /**
     * Only viewGroup's context is used here; when attachToRoot is true the new view is attached to
     * root, not to viewGroup.
     */
    public static View inflate(ViewGroup viewGroup, int layout, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(viewGroup.getContext()).inflate(layout, root, attachToRoot);
    }

    public static void setDrawable(Context context, int drawable, ImageView imageView) {
        imageView.setImageDrawable(ContextCompat.getDrawable(context, drawable));
    }

    /**
     * A null part shows as the text "null", because the two parts are joined by string
     * concatenation.
     */
    public static void setText(String first, String second, TextView textView) {
        textView.setText(first + second);
    }
}
