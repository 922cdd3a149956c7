/*
 * Click handler that asks the search object to reverse-geocode the current map centre; it does
 * nothing while search is null.
 */
package me.pake.ui;

import android.view.View;

final class PositionPickerReverseGeocodeClick implements View.OnClickListener {
	final PositionPickerActivity activity;

	PositionPickerReverseGeocodeClick(PositionPickerActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View view) {
		if (activity.search != null) {
			activity.search.reverseGeocode(activity.mapView.getMapCenter());
		}
	}

}
