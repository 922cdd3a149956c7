/*
 * Map callbacks for the position picker: tapping a point of interest toasts its text, and
 * finishing a map drag asks the search object to reverse-geocode the new centre.
 */
package me.pake.ui;

import android.widget.Toast;

import com.baidu.mapapi.map.MKMapViewListener;
import com.baidu.mapapi.map.MapPoi;

final class PositionPickerMapListener implements MKMapViewListener {
	final PositionPickerActivity activity;
	PositionPickerMapListener(PositionPickerActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClickMapPoi(MapPoi mapPoiInfo) {
		String title = "";
		if (mapPoiInfo != null) {
			title = mapPoiInfo.strText;
			Toast.makeText(activity, title, Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public final void onMapMoveFinish() {
		String strLog = "map moved" + activity.mapView.getMapCenter();
		// While search is null, moving the map triggers no lookup.
		if (activity.search != null) {
			activity.search.reverseGeocode(activity.mapView.getMapCenter());
		}
	}
}
