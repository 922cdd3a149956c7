package me.pake.ui;

import android.view.View;

final class ShakeResultDetailRefreshClickListener implements View.OnClickListener {
	
	final ShakeResultDetailActivity activity;
	
	ShakeResultDetailRefreshClickListener(ShakeResultDetailActivity activity2) {
		this.activity = activity2;
	}
	
	/**
	 * Both the refresh and reload buttons call openEventDetail.
	 */
	public final void onClick(View paramView) {
		this.activity.openEventDetail();
	}
}
