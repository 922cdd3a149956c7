/*
 * Opens the preference screen by passing SettingPreferenceActivity's class to the settings
 * activity's show method.
 */
package me.pake.ui;

import android.view.View;

final class SettingPreferenceClickListener implements View.OnClickListener {
	
	final SettingActivity activity;
	
	SettingPreferenceClickListener(SettingActivity settingActivity) {
		this.activity = settingActivity;
	}
	
	public final void onClick(View view) {
		this.activity.show(SettingPreferenceActivity.class);
	}
}
