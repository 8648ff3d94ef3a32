/*
 * Shows the privacy policy in a WebView. It sets the toolbar title, registers a chrome client that
 * holds this activity, enables JavaScript, loads the policy page, and attaches a
 * PageButtonListener to the toolbar's back button.
 */
package com.elmelia.gpsmapcamera.activities;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elmelia.gpsmapcamera.R;

public class PrivacyPolicyActivity extends AppCompatActivity {

    public WebView webView;
    public TextView tilte;
    public RelativeLayout onBack;
    public ProgressBar progressBar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy__policy);

        tilte = findViewById(R.id.tv_toolbar_title);
        onBack = findViewById(R.id.toolbar_back);
        progressBar = findViewById(R.id.progress_policy);
        tilte.setText(getResources().getString(R.string.Privacy_Policy));
        webView = findViewById(R.id.web_privacy);

        // A WebChromeClient receives the page's loading-progress callbacks; this one is given the
        // activity so it can reach its views.
        webView.setWebChromeClient(new PrivacyPolicyChromeClient(this));

        // Enable Javascript
        WebSettings webSettings = webView.getSettings();
        // JavaScript is turned on before loadUrl, so the setting already applies when the policy
        // page loads.
        webSettings.setJavaScriptEnabled(true);
        webView.loadUrl("https://apps.example/privacy-policy");
        onBack.setOnClickListener(new PageButtonListener(this, 5));
    }
}
