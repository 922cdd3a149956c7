/*
 * Submits the chosen picture. With no bitmap it shows a prompt; otherwise it encodes the bitmap as
 * JPEG, copies the typed text into the event request, and hands the bytes to a new uploader.
 */
package me.pake.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;

final class PostEventPictureSubmitClick implements View.OnClickListener {
	final PostEventPictureActivity activity;

	PostEventPictureSubmitClick(PostEventPictureActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View view) {
		if (activity.bitmap == null) {
			Toast.makeText(activity, "请先选择图片",
					Toast.LENGTH_SHORT).show();
		} else {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			activity.bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos); // 质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
			// The content must be set before the upload starts, because the background task sends
			// this same request object.
			activity.eventRequest.content = activity.contentInput.getEditableText().toString();
			PostEventPictureUploader uploader = new PostEventPictureUploader(activity);
			uploader.startUpload(baos.toByteArray());
		}
	}

}
