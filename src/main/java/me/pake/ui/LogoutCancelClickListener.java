package me.pake.ui;

import android.view.View;

final class LogoutCancelClickListener implements View.OnClickListener {
	
	final LogoutClickListener outer;
	private final PakeDialog dialog;
	
	LogoutCancelClickListener(LogoutClickListener outer, PakeDialog paramPakeDialog) {
		this.outer = outer;
		this.dialog = paramPakeDialog;
	}
	
	/**
	 * Cancel only closes the dialog and leaves the login state untouched.
	 */
	public final void onClick(View paramView) {
		this.dialog.dismiss();
	}
}
