/*
 * Create-event button on the shake result screen. Logged-in users open the event editor for the
 * activity's current mEventType; others go to login with 7.
 */
package me.pake.ui;

import android.view.View;

import me.pake.PakeApplication;

final class ShakeResultEventCreateClickListener implements View.OnClickListener {
	
	final ShakeResultActivity activity;
	
	ShakeResultEventCreateClickListener(ShakeResultActivity activity) {
		this.activity = activity;
	}
	
	public final void onClick(View view) {
		if (PakeApplication.getAppConfig().isLoggedIn()) {
			EventCreateActivity.show(this.activity, this.activity.mEventType);
			return;
		}
		LoginActivity.show(this.activity, 7);
	}
}
