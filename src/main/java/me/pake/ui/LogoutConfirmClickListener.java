/*
 * Confirm action of the logout dialog. It logs out through the app config, writes that config
 * back, refreshes the settings menu and relabels the entry for login.
 */
package me.pake.ui;

import android.view.View;
import android.widget.TextView;

import me.pake.PakeApplication;
import me.pake.R;

final class LogoutConfirmClickListener implements View.OnClickListener {
	
	final LogoutClickListener outer;
	private final PakeDialog dialog;
	
	LogoutConfirmClickListener(LogoutClickListener outer, PakeDialog dialog) {
		this.outer = outer;
		this.dialog = dialog;
	}
	
	public final void onClick(View view) {
		PakeApplication.getAppConfig().logout(outer.activity);
		PakeApplication.setAppConfig(PakeApplication.getAppConfig());
		outer.activity.setMenu();
		((TextView)outer.activity.findViewById(R.id.mine_logout)).setText("登录");
		// The dialog is closed last, after the logout and all screen updates are done.
		dialog.dismiss();
	}
}
