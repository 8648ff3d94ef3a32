package com.google.android.gms.internal.ads;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.elmelia.gpsmapcamera.activities.PrivacyPolicyActivity;

/**
 * Shows the privacy policy screen's progressBar while the page loads and hides it once loaded.
 */
public final class zzcgu extends WebChromeClient {
    public final PrivacyPolicyActivity activity;

    public zzcgu(PrivacyPolicyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(WebView webView, int progress) {
        this.activity.progressBar.setVisibility(progress < 100 ? View.VISIBLE : View.GONE);
    }
}
