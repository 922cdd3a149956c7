/*
 * Background job that posts the event comment with the picture bytes for the activity's user.
 */
package me.pake.ui;

import android.os.Message;

import util.ApiResponse;

final class PostEventPictureUploadTask implements Runnable {
	final PostEventPictureUploader owner;
	private final byte[] data;

	PostEventPictureUploadTask(PostEventPictureUploader owner, byte[] data) {
		super();
		this.owner = owner;
		this.data = data;
	}


	@Override
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public final void run() {
		ApiResponse response = owner.activity.eventRequest.comment(owner.activity.user, this.data);
		// It then sends the response to the uploader's handler as message 3, the only code that
		// handler acts on.
		Message.obtain(owner.handler, 3, response).sendToTarget();
	}
}
