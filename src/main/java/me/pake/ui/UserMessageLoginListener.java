/*
 * Login button of the message prompt. It opens the login screen from the profile activity, then
 * dismisses the prompt.
 */
package me.pake.ui;

import android.view.View;

final class UserMessageLoginListener implements View.OnClickListener {
	
	final UserMessageClickListener outer;
	private final PakeDialog dialog;
	
	UserMessageLoginListener(UserMessageClickListener outer, PakeDialog dialog) {
		this.outer = outer;
		this.dialog = dialog;
	}
	
	public final void onClick(View view) {
		LoginActivity.show(this.outer.activity);
		this.dialog.dismiss();
	}
}
