/*
 * Left button of the login prompt from UserMessageClickListener. It only dismisses the prompt,
 * leaving the user on the profile.
 */
package me.pake.ui;

import android.view.View;

final class UserMessageCancelListener implements View.OnClickListener {
	
	final UserMessageClickListener outer;
	private final PakeDialog dialog;
	
	UserMessageCancelListener(UserMessageClickListener outer, PakeDialog dialog) {
		this.outer = outer;
		this.dialog = dialog;
	}
	
	public final void onClick(View view) {
		this.dialog.dismiss();
	}
}
