package me.pake.ui;

import android.view.View;

final class ShakeResultDetailReloadClickListener implements View.OnClickListener {
	
	final ShakeResultDetailActivity activity;
	
	ShakeResultDetailReloadClickListener(ShakeResultDetailActivity activity2) {
		this.activity = activity2;
	}
	
	/**
	 * Both the reload and refresh buttons call openEventDetail.
	 */
	public final void onClick(View paramView) {
		this.activity.openEventDetail();
	}
}
