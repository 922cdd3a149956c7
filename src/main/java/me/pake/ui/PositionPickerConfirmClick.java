/*
 * Confirms the picked position: it stores the map centre and the typed address on the activity,
 * returns them as extras with RESULT_OK, and closes the screen.
 */
package me.pake.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;

final class PositionPickerConfirmClick implements View.OnClickListener {
	final PositionPickerActivity activity;

	PositionPickerConfirmClick(PositionPickerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.location = activity.mapView.getMapCenter();
		activity.address = activity.addressInput.getEditableText().toString();

		Intent i = new Intent();
		Bundle d = new Bundle();
		d.putString("address", activity.address);

		// The address extra is always set, but geo is added only when the map has a centre; it
		// holds that point serialized to JSON.
		if (activity.location != null) {
			d.putString("geo", (new Gson()).toJson(activity.location));
		}
		
		i.putExtras(d);
		activity.setResult(Activity.RESULT_OK, i);
		activity.finish();
	}

}
