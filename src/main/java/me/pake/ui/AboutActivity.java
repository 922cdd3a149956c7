/*
 * Shows an about page: onCreate loads a bundled HTML asset into a WebView with JavaScript off,
 * attaches AboutWebViewClient and wires the back button to AboutBackClickListener. It extends
 * Activity directly, so the crash handler, analytics calls and current-activity tracking in
 * BaseActivity do not apply to it.
 */
package me.pake.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;

import me.pake.R;

public class AboutActivity extends Activity {
    private WebView webView;
    private Button backButton;

    public static void show(Activity thisActivity) {
        Intent intent = new Intent();
        intent.setClass(thisActivity, AboutActivity.class);
        thisActivity.startActivity(intent);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.about);
        webView = (WebView) findViewById(R.id.about_web_view);
        webView.getSettings().setJavaScriptEnabled(false);
        webView.loadUrl("file:///android_asset/about.html");
        webView.setWebViewClient(new AboutWebViewClient(this));
        webView.clearFocus();
        backButton = (Button) findViewById(R.id.about_back_button);
        backButton.setOnClickListener(new AboutBackClickListener(this));
    }
}
