/*
 * Binds a settings-screen button to that activity's own update routine. The listener keeps no
 * state besides the activity reference.
 */
package me.pake.ui;

import android.view.View;

final class SettingActionClickListener implements View.OnClickListener {
	
	final SettingActivity activity;
	
	SettingActionClickListener(SettingActivity settingActivity) {
		this.activity = settingActivity;
	}
	
	/**
	 * Hands the click to the activity's checkNetworkAndUpdate.
	 */
	public final void onClick(View view) {
		this.activity.checkNetworkAndUpdate();
	}
}
