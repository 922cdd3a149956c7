/*
 * On click, runs a search on the shake screen's detector with an empty keyword.
 */
package me.pake.ui;

import android.view.View;

final class ShakeSearchClickListener implements View.OnClickListener {
	
	final ShakeActivity activity;
	
	ShakeSearchClickListener(ShakeActivity activity) {
		this.activity = activity;
	}
	
	public final void onClick(View view) {
		this.activity.shakeDetector.search("");
	}
}
