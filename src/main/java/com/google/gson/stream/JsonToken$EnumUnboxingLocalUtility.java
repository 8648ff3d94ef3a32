package com.google.gson.stream;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * R8's outlines of three calls the app's adapters and camera screens make many times: inflate a
 * row, set a drawable, set a two-part text.
 */
public final class JsonToken$EnumUnboxingLocalUtility {

    public static View m(ViewGroup viewGroup, int layout, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(viewGroup.getContext()).inflate(layout, root, attachToRoot);
    }

    public static void m(Context context, int drawable, ImageView imageView) {
        imageView.setImageDrawable(ContextCompat.getDrawable(context, drawable));
    }

    public static void m(String str, String str2, TextView textView) {
        textView.setText(str + str2);
    }
}
