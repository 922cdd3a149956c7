package me.pake.ui;

import android.view.View;

final class UserMessageCancelListener implements View.OnClickListener {
	
	final UserMessageClickListener outer;
	private final PakeDialog dialog;
	
	UserMessageCancelListener(UserMessageClickListener outer, PakeDialog paramPakeDialog) {
		this.outer = outer;
		this.dialog = paramPakeDialog;
	}
	
	/**
	 * Only closes the prompt.
	 */
	public final void onClick(View paramView) {
		this.dialog.dismiss();
	}
}
