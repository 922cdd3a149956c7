/*
 * Click handler that starts photo selection through the activity's selectPhoto method.
 */
package me.pake.ui;

import android.view.View;

final class PostEventPictureSelectClick implements View.OnClickListener {
	final PostEventPictureActivity activity;

	PostEventPictureSelectClick(PostEventPictureActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View view) {
		activity.selectPhoto();
	}

}
