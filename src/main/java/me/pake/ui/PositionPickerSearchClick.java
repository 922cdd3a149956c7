/*
 * Click handler that delegates to the activity's searchSuggestions and passes no data of its own.
 */
package me.pake.ui;

import android.view.View;

final class PositionPickerSearchClick implements View.OnClickListener {
	final PositionPickerActivity activity;

	PositionPickerSearchClick(PositionPickerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.searchSuggestions();
	}

}
