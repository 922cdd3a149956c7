/*
 * Shows the sign-up agreement from the bundled register_agreement.html asset in a WebView with
 * JavaScript turned off. AgreementWebViewClient handles its page events, and the close button is
 * wired to AgreementCloseClick.
 */
package me.pake.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;

import me.pake.R;

public class RegisterAgreementActivity extends Activity {
	private WebView webView;
	private Button closeButton;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.s_register_agreement);
		
		webView = (WebView) this.findViewById(R.id.register_webview);
		webView.getSettings().setJavaScriptEnabled(false);
		webView.loadUrl("file:///android_asset/register_agreement.html");
		webView.clearFocus();
		webView.setWebViewClient(new AgreementWebViewClient(this));
		
		closeButton = (Button) this.findViewById(R.id.register_agreement_close_button);
		closeButton.setOnClickListener(new AgreementCloseClick(this));
	}
}
