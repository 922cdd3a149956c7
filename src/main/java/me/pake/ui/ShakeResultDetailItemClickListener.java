/*
 * Opens the profile of one user from the shake result detail screen. The user is fixed when the
 * listener is created, one listener per avatar.
 */
package me.pake.ui;

import android.view.View;

import me.pake.event.User;

final class ShakeResultDetailItemClickListener implements View.OnClickListener {
	
	final ShakeResultDetailActivity activity;
	private User user;
	
	ShakeResultDetailItemClickListener(ShakeResultDetailActivity activity, User user) {
		this.activity = activity;
		this.user = user;
	}
	
	public final void onClick(View view) {
		UserActivity.show(this.activity, this.user);
	}
}
