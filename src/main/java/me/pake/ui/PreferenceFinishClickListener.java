/*
 * Click handler that closes the preference screen by finishing the SettingPreferenceActivity it
 * was built with.
 */
package me.pake.ui;

import android.view.View;

final class PreferenceFinishClickListener implements View.OnClickListener {
	
	final SettingPreferenceActivity activity;
	
	PreferenceFinishClickListener(SettingPreferenceActivity activity) {
		this.activity = activity;
	}
	
	public final void onClick(View view) {
		this.activity.finish();
	}
}
