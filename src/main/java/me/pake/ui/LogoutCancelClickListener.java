/*
 * Cancel button of the logout confirmation dialog built in LogoutClickListener. It only dismisses
 * that dialog and leaves the login state unchanged.
 */
package me.pake.ui;

import android.view.View;

final class LogoutCancelClickListener implements View.OnClickListener {
	
	final LogoutClickListener outer;
	private final PakeDialog dialog;
	
	LogoutCancelClickListener(LogoutClickListener outer, PakeDialog dialog) {
		this.outer = outer;
		this.dialog = dialog;
	}
	
	public final void onClick(View view) {
		this.dialog.dismiss();
	}
}
