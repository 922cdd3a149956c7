package me.pake.ui;

import android.view.View;

final class ShakeResultDetailReloadClickListener implements View.OnClickListener {
	
	final ShakeResultDetailActivity activity;
	
	ShakeResultDetailReloadClickListener(ShakeResultDetailActivity activity) {
		this.activity = activity;
	}
	
	/**
	 * Both the reload and refresh buttons call openEventDetail.
	 */
	public final void onClick(View view) {
		this.activity.openEventDetail();
	}
}
