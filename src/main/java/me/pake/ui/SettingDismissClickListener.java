/*
 * Button handler that closes the given PakeDialog on click and takes no other action.
 */
package me.pake.ui;

import android.view.View;

final class SettingDismissClickListener implements View.OnClickListener {
	
	final SettingActivity activity;
	private final PakeDialog dialog;
	
	SettingDismissClickListener(SettingActivity settingActivity, PakeDialog dialog) {
		this.activity = settingActivity;
		this.dialog = dialog;
	}
	
	public final void onClick(View view) {
		this.dialog.dismiss();
	}
}
