/*
 * Receives upload results on the thread that created the uploader; message code 3 closes the
 * progress dialog and passes the response to the uploader, and other codes are ignored.
 */
package me.pake.ui;

import android.os.Handler;
import android.os.Message;

final class PostEventPictureUploadHandler extends Handler {
	final PostEventPictureUploader owner;

	PostEventPictureUploadHandler(PostEventPictureUploader owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void handleMessage(Message message) {
		switch (message.what) {
		case 3:
			owner.progressDialog.dismiss();
			owner.onUploadFinished(message.obj);
			break;
		}
	}
}
