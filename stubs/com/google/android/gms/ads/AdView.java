// Stand-in for the Mobile Ads SDK's AdView: a ViewGroup that inflates from XML with the res-auto
// attributes adSize and adUnitId (res/values/ads_attrs.xml); loadAd fills it, on the main looper,
// with a plain ad (one solid block of the ad size).
package com.google.android.gms.ads;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.elmelia.gpsmapcamera.R;

public final class AdView extends ViewGroup {
    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.AdsAttrs);
        String size = attributes.getString(R.styleable.AdsAttrs_adSize);
        if (size != null) {
            adSize = AdSize.parse(size);
        }
        adUnitId = attributes.getString(R.styleable.AdsAttrs_adUnitId);
        attributes.recycle();
    }

    public void setAdUnitId(String adUnitId) {
        if (this.adUnitId != null) {
            throw new IllegalStateException("The ad unit ID can only be set once on AdView.");
        }
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest adRequest) {
        if (adSize == null || adUnitId == null) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        // No request is sent: one light grey view filling the ad size replaces any earlier one,
        // where the SDK fetches and renders a served ad.
        new Handler(Looper.getMainLooper()).post(() -> {
            View ad = new View(getContext());
            ad.setBackgroundColor(Color.LTGRAY);
            removeAllViews();
            addView(ad);
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // With no adSize the view measures 0x0.
        int width = adSize == null ? 0 : Math.round(adSize.width * density);
        int height = adSize == null ? 0 : Math.round(adSize.height * density);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int left = (r - l - child.getMeasuredWidth()) / 2;
            int top = (b - t - child.getMeasuredHeight()) / 2;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }
}
