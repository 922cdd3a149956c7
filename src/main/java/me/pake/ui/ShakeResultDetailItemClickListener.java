package me.pake.ui;

import android.view.View;

import me.pake.event.User;

final class ShakeResultDetailItemClickListener implements View.OnClickListener {
	
	final ShakeResultDetailActivity activity;
	private User user;
	
	ShakeResultDetailItemClickListener(ShakeResultDetailActivity activity2, User paramUser) {
		this.activity = activity2;
		this.user = paramUser;
	}
	
	/**
	 * Opens the profile of the user captured when the item was bound.
	 */
	public final void onClick(View paramView) {
		UserActivity.show(this.activity, this.user);
	}
}
