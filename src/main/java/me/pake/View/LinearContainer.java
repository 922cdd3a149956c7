/*
 * Wraps a LinearLayout looked up by id in an Activity, or by the fixed layout id under a view,
 * empties it, then appends child views in call order.
 */
package me.pake.View;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import me.pake.R;

public class LinearContainer {

	private LinearLayout container = null;

	public LinearContainer(Activity parent, int id) {
		container = (LinearLayout) parent.findViewById(id);
		container.removeAllViews(); 
	}
	
	public LinearContainer(View parent) {
		container = (LinearLayout) parent.findViewById(R.id.layout);
		container.removeAllViews(); 
	}
	
	public final void addItem(View child) {
		if(container != null) {
			container.addView(child);
		}
	}
}
