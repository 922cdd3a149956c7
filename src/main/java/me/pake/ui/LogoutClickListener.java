/*
 * Handles the login/logout entry on the settings screen. A logged-in user gets a confirmation
 * dialog first, and anyone else is sent to the login screen.
 */
package me.pake.ui;

import android.view.View;

import me.pake.PakeApplication;

final class LogoutClickListener implements View.OnClickListener {
	
	final SettingActivity activity;
	
	LogoutClickListener(SettingActivity settingActivity) {
		this.activity = settingActivity;
	}
	
	public final void onClick(View view) {
		if (PakeApplication.getAppConfig().isLoggedIn()) {
			// Both button listeners get this dialog so that each can dismiss it. Left confirms the
			// logout and right cancels.
			PakeDialog dialog = new PakeDialog(this.activity, "确定退出当前账号？", true);
			dialog.mLeftButton.setText("确认");
			dialog.setLeftButtonListener(new LogoutConfirmClickListener(this, dialog));
			dialog.mRightButton.setText("取消");
			dialog.setRightButtonListener(new LogoutCancelClickListener(this, dialog));
			dialog.show();
			return;
		}
		// This is reached only when not logged in. The 0 is passed through to LoginActivity.show
		// unchanged.
		LoginActivity.show(this.activity, 0);
	}
}
