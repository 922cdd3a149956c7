/*
 * Sends every link the agreement page tries to load to an outside app through an ACTION_VIEW
 * intent, so the web view stays on its current page.
 */
package me.pake.ui;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class AgreementWebViewClient extends WebViewClient {
	final RegisterAgreementActivity activity;
	AgreementWebViewClient(RegisterAgreementActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        try { 
        	Uri    uri      =   Uri.parse(url); 
			Intent intent   =   new Intent(Intent.ACTION_VIEW, uri); 
			activity.startActivity(intent); 
        } catch (Exception e) { 
        } 

	 
		// Returning true marks the load as handled whether or not the intent could be started.
		return true;
	}
}
