/*
 * Requests the next page of point-of-interest results and shows a hint toast when the search call
 * returns nonzero.
 */
package me.pake.ui;

import android.view.View;
import android.widget.Toast;

final class PositionPickerNextPageClick implements View.OnClickListener {
	final PositionPickerActivity activity;
	PositionPickerNextPageClick(PositionPickerActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public void onClick(View view) {
        // The page index is incremented before the call, so it advances even when the call returns
        // nonzero.
        if (activity.search.goToPoiPage(++activity.load_Index)!=0){
        	Toast.makeText(activity, "先搜索开始，然后再搜索下一组数据", Toast.LENGTH_SHORT).show();
        }
	}

}
