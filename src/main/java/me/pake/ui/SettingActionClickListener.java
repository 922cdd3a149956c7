package me.pake.ui;

import android.view.View;

final class SettingActionClickListener implements View.OnClickListener {
	
	final SettingActivity activity;
	
	SettingActionClickListener(SettingActivity settingActivity) {
		this.activity = settingActivity;
	}
	
	/**
	 * Hands the click to the activity's static performSettingAction.
	 */
	public final void onClick(View paramView) {
		SettingActivity.performSettingAction(this.activity);
	}
}
