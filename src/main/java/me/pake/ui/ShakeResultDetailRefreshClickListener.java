package me.pake.ui;

import android.view.View;

final class ShakeResultDetailRefreshClickListener implements View.OnClickListener {
	
	final ShakeResultDetailActivity activity;
	
	ShakeResultDetailRefreshClickListener(ShakeResultDetailActivity activity) {
		this.activity = activity;
	}
	
	/**
	 * Both the refresh and reload buttons call openEventDetail.
	 */
	public final void onClick(View view) {
		this.activity.openEventDetail();
	}
}
