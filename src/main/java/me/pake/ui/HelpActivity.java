/*
 * Full-screen help page: show starts this activity from any caller, and onCreate fills a WebView
 * with the bundled help.html and wires the close button.
 */
package me.pake.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;

import me.pake.R;

/**
 * Static help page, shown from a bundled asset file.
 */
public class HelpActivity extends Activity {
    private WebView webView;
    private Button closeButton;

    public static void show(Activity thisActivity) {
        Intent intent = new Intent();
        intent.setClass(thisActivity, HelpActivity.class);
        thisActivity.startActivity(intent);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.help);
        webView = (WebView) findViewById(R.id.help_webview);
        webView.getSettings().setJavaScriptEnabled(false);
        webView.loadUrl("file:///android_asset/help.html");
        // The client is set after loadUrl; the test expects help.html as the last loaded url.
        webView.setWebViewClient(new HelpWebViewClient(this));
        webView.clearFocus();
        closeButton = (Button) findViewById(R.id.help_cancel);
        // The test expects a click on help_cancel to finish this activity.
        closeButton.setOnClickListener(new HelpCloseListener(this));
    }
}
