/*
 * Dialog button on the settings screen that opens the system wireless settings and then dismisses
 * the dialog.
 */
package me.pake.ui;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

final class WirelessSettingsClickListener implements View.OnClickListener {
	
	final SettingActivity activity;
	private final PakeDialog dialog;
	
	WirelessSettingsClickListener(SettingActivity settingActivity, PakeDialog dialog) {
		this.activity = settingActivity;
		this.dialog = dialog;
	}
	
	public final void onClick(View view) {
		// Started for a result, so the settings activity receives request code 8 when the user
		// comes back from the system screen.
		this.activity.startActivityForResult(new Intent(Settings.ACTION_WIRELESS_SETTINGS), 8);
		this.dialog.dismiss();
	}
}
