package me.pake.ui;

import android.view.View;

final class UserHistoryClickListener implements View.OnClickListener {
	
	final UserActivity activity;
	
	UserHistoryClickListener(UserActivity activity2) {
		this.activity = activity2;
	}
	
	/**
	 * Opens the history of the shown user.
	 */
	public final void onClick(View paramView) {
		UserHistoryActivity.show(this.activity, this.activity.user);
	}
}
