/*
 * Click handler that closes the picture-posting screen by finishing its activity, without setting
 * a result.
 */
package me.pake.ui;

import android.view.View;

final class PostEventPictureCloseClick implements View.OnClickListener {
	final PostEventPictureActivity activity;

	PostEventPictureCloseClick(PostEventPictureActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View view) {
		activity.finish();
	}

}
