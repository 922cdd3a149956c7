package me.pake.ui;

import android.view.View;

final class ShakeResultUserClickListener implements View.OnClickListener {
	
	final ShakeResultActivity activity;
	private final int position;
	
	ShakeResultUserClickListener(ShakeResultActivity activity, int position) {
		this.activity = activity;
		this.position = position;
	}
	
	/**
	 * position must still be a valid index into mEventType.rcUsers at click time, since the list is
	 * read only when the user clicks.
	 */
	public final void onClick(View view) {
		UserActivity.show(this.activity, this.activity.mEventType.rcUsers.get(this.position));
	}
}
