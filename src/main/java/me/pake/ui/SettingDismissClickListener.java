package me.pake.ui;

import android.view.View;

/**
 * Click handler whose only action is to dismiss the dialog it was built with.
 */
final class SettingDismissClickListener implements View.OnClickListener {
	
	final SettingActivity activity;
	private final PakeDialog dialog;
	
	SettingDismissClickListener(SettingActivity paramSettingActivity, PakeDialog paramPakeDialog) {
		this.activity = paramSettingActivity;
		this.dialog = paramPakeDialog;
	}
	
	public final void onClick(View paramView) {
		this.dialog.dismiss();
	}
}
