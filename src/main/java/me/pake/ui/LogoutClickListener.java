package me.pake.ui;

import android.view.View;

import me.pake.PakeApplication;

final class LogoutClickListener implements View.OnClickListener {
	
	final SettingActivity activity;
	
	LogoutClickListener(SettingActivity settingActivity) {
		this.activity = settingActivity;
	}
	
	/**
	 * A logged-in user gets a confirm dialog. A logged-out user goes straight to login with
	 * argument 0.
	 */
	public final void onClick(View paramView) {
		if (PakeApplication.getAppConfig().isLoggedIn()) {
			PakeDialog localPakeDialog = new PakeDialog(this.activity, "确定退出当前账号？", true);
			localPakeDialog.mLeftButton.setText("确认");
			// Both button listeners keep this listener so they can reach the settings activity.
			// The left button confirms and the right button cancels.
			localPakeDialog.setLeftButtonListener(new LogoutConfirmClickListener(this, localPakeDialog));
			localPakeDialog.mRightButton.setText("取消");
			localPakeDialog.setRightButtonListener(new LogoutCancelClickListener(this, localPakeDialog));
			localPakeDialog.show();
			return;
		}
		LoginActivity.show(this.activity, 0);
	}
}
