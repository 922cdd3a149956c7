package me.pake.ui;

import android.view.View;

final class UserMessageLoginListener implements View.OnClickListener {
	
	final UserMessageClickListener outer;
	private final PakeDialog dialog;
	
	UserMessageLoginListener(UserMessageClickListener outer, PakeDialog paramPakeDialog) {
		this.outer = outer;
		this.dialog = paramPakeDialog;
	}
	
	/**
	 * Login is started before the prompt is dismissed.
	 */
	public final void onClick(View paramView) {
		LoginActivity.show(this.outer.activity);
		this.dialog.dismiss();
	}
}
