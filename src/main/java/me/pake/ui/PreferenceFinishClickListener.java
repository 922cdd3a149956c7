package me.pake.ui;

import android.view.View;

final class PreferenceFinishClickListener implements View.OnClickListener {
	
	final SettingPreferenceActivity activity;
	
	PreferenceFinishClickListener(SettingPreferenceActivity activity2) {
		this.activity = activity2;
	}
	
	/**
	 * Closes the preference screen.
	 */
	public final void onClick(View paramView) {
		this.activity.finish();
	}
}
