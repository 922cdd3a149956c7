/*
 * Click handler that forwards the clicked view to the activity's searchPoi.
 */
package me.pake.ui;

import android.view.View;

final class PositionPickerViewClick implements View.OnClickListener {
	final PositionPickerActivity activity;
	PositionPickerViewClick(PositionPickerActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View view) {
		activity.searchPoi(view);
	}

}
