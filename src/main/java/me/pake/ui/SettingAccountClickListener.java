/*
 * Account entry on the settings screen. When PakeUtils.isAppReady is true it opens the password
 * reset screen; otherwise it opens login.
 */
package me.pake.ui;

import android.view.View;

import me.pake.PakeUtils;

final class SettingAccountClickListener implements View.OnClickListener {
	
	final SettingActivity activity;
	
	SettingAccountClickListener(SettingActivity settingActivity) {
		this.activity = settingActivity;
	}
	
	public final void onClick(View view) {
		if (PakeUtils.isAppReady()) {
			UserResetPasswordActivity.show(this.activity);
			return;
		}
		LoginActivity.show(this.activity);
	}
}
