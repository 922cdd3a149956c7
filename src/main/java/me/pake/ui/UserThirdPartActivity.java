package me.pake.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

import me.pake.R;
import me.pake.event.AccountInfo;
import util.JsonUtil;

public class UserThirdPartActivity extends BaseActivity {

	private WebView webView;
	private Button backButton;
	private AccountInfo authInfo;

	/**
	 * show the third-party authorization activity
	 *
	 * @param activity
	 */
	public static void show(Activity activity, AccountInfo info) {
		Intent intent = new Intent();
		intent.setClass(activity, UserThirdPartActivity.class);

		Bundle bundle = new Bundle();
        String bundleJson= JsonUtil.toJson(info);
		bundle.putString("auth", bundleJson);

		intent.putExtras(bundle);
		activity.startActivity(intent);
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// Must come before setContentView on the next line.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.user_third_auth_login);

		try {
            authInfo= JsonUtil.fromJson(getIntent().getExtras().getString("auth"),AccountInfo.class);
		} catch (Exception e) {
			// Missing extras or bad JSON close the screen, and return stops the WebView setup
			// below.
			finish();
			return;
		}

		webView = (WebView) findViewById(R.id.user_third_auth_login_web_view);
		webView.getSettings().setJavaScriptEnabled(false);
		webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
		webView.loadUrl(authInfo.getProfileUrl());
		webView.setWebViewClient(new ProgressWebViewClient(this));
		webView.clearFocus();

		backButton = (Button) findViewById(R.id.main_action_back);
		backButton.setOnClickListener(new ActivityFinishClickListener(this));
	}

}
