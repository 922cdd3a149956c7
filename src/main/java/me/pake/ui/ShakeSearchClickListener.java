package me.pake.ui;

import android.view.View;

final class ShakeSearchClickListener implements View.OnClickListener {
	
	final ShakeActivity activity;
	
	ShakeSearchClickListener(ShakeActivity activity2) {
		this.activity = activity2;
	}
	
	/**
	 * Starts a search with an empty keyword.
	 */
	public final void onClick(View paramView) {
		this.activity.shakeDetector.search("");
	}
}
