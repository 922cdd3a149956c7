/*
 * Runs the settings menu. onCreate attaches a listener to each entry, hides the account entry when
 * the config reports third-party auth, and labels the last entry "log out" or "log in" by login
 * state. onResume repeats both checks, so changes made on other screens show on return.
 * checkNetworkAndUpdate either offers the network-settings dialog or calls checkUpdate.
 * checkUpdate sets up the Umeng agent and reports through an AppUpdateListener. onActivityResult
 * retries the check on return from the screen opened with request code 8.
 */
package me.pake.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.update.UmengUpdateAgent;

import me.pake.PakeApplication;
import me.pake.PakeUtils;
import me.pake.R;

public class SettingActivity extends MenuActivity{
	
	/**
	 * The toast uses the context argument, while the Umeng agent and the listener always use this
	 * activity. The agent is allowed to check on any network and shows no popup of its own, so the
	 * result reaches the user only through AppUpdateListener.
	 */
	final void checkUpdate(Context context) {
		Toast.makeText(context, "正在检查更新...", Toast.LENGTH_SHORT).show();
		UmengUpdateAgent.setUpdateOnlyWifi(false);
		UmengUpdateAgent.setUpdateAutoPopup(false);
		UmengUpdateAgent.setUpdateListener(new AppUpdateListener(this, this, true));
		UmengUpdateAgent.update(this);
	}

	// Without a network, ask the user to open the network settings instead of checking for updates
	void checkNetworkAndUpdate() {
		if (!PakeUtils.isNetworkConnected(this)) {
			PakeDialog dialog = new PakeDialog(this, "当前网络不可用，是否设置网络？", true);
			dialog.setLeftButtonListener(new SettingDismissClickListener(this, dialog));
			dialog.setRightButtonListener(new WirelessSettingsClickListener(this, dialog));
			dialog.show();
		} else {
			checkUpdate(this);
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only request code 8 is handled and the result code is ignored: the check runs again only
		// if a connection now exists.
		switch (requestCode)
		{
			case 8:
			{
				if (PakeUtils.isNetworkConnected(this))
					checkUpdate(this);
				break;
			}
				
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.setting_main_activity);

		((TextView) findViewById(R.id.mine_profile_setting))
				.setOnClickListener(new SettingProfileClick(this));
		
		TextView authView = (TextView) findViewById(R.id.mine_account_setting);
		// The account entry is hidden for third-party logins and visible otherwise. onResume
		// repeats the same rule.
		if (PakeApplication.getAppConfig().hasThirdPartyAuth())
			authView.setVisibility(View.GONE);
		else
			authView.setVisibility(View.VISIBLE);
		
		authView.setOnClickListener(new SettingAccountClickListener(this));

		((TextView) findViewById(R.id.mine_preference_setting))
				.setOnClickListener(new SettingPreferenceClickListener(this));

		((TextView) findViewById(R.id.mine_shareapp))
				.setOnClickListener(new ShareAppClickListener(this));

		((TextView) findViewById(R.id.mine_writecomment))
				.setOnClickListener(new FeedbackClickListener(this));

		((TextView) findViewById(R.id.mine_checkupdate))
				.setOnClickListener(new SettingActionClickListener(this));

		((TextView) findViewById(R.id.mine_about))
				.setOnClickListener(new AboutClickListener(this));

		((TextView) findViewById(R.id.mine_introduction))
				.setOnClickListener(new IntroductionClickListener(this));

		TextView logoutView = (TextView) findViewById(R.id.mine_logout);
		if (PakeApplication.getAppConfig().isLoggedIn())
			logoutView.setText("退出当前账号");
		else
			logoutView.setText("登录");

		logoutView.setOnClickListener(new LogoutClickListener(this));

		// initViews runs after setContentView, so the inherited menu setup finds its views in this
		// layout.
		super.initViews();
	}
	
	@Override
	protected void onResume() {
		// The labels are refreshed before super.onResume, so login and logout done elsewhere show
		// when the user comes back.
		TextView logoutView = (TextView) findViewById(R.id.mine_logout);
		
		if (PakeApplication.getAppConfig().isLoggedIn())
			logoutView.setText("退出当前账号");
		else
			logoutView.setText("登录");
		
		TextView authView = (TextView) findViewById(R.id.mine_account_setting);
		if (PakeApplication.getAppConfig().hasThirdPartyAuth())
			authView.setVisibility(View.GONE);
		else
			authView.setVisibility(View.VISIBLE);
		
		super.onResume();
	}
}
