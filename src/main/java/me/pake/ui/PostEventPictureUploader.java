/*
 * Runs one picture upload. startUpload shows a cancelable spinner and queues the upload task on
 * the app executor. The handler then calls onUploadFinished on the thread that built the uploader;
 * that method checks the response and, on success, returns the event request as JSON with
 * RESULT_OK.
 */
package me.pake.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import com.google.gson.Gson;

import me.pake.PakeApplication;
import util.ApiResponse;

final class PostEventPictureUploader {
	final PostEventPictureActivity activity;
	Handler handler;
	/**
	 * Created in startUpload, so onUploadFinished must not run before startUpload has been called.
	 */
	PakeProgressDialog progressDialog;
	
 
	PostEventPictureUploader(PostEventPictureActivity activity) {
		this.activity = activity;
		this.handler = new PostEventPictureUploadHandler(this);
	}
	
	protected final void onUploadFinished(Object result)
	{
		progressDialog.dismiss();
		// When the check fails, this method does nothing further and the screen stays open for
		// another try.
		if (ApiResponse.checkData(activity.getApplicationContext(), result)){
			Toast.makeText(activity, "上传图片成功",
					Toast.LENGTH_SHORT).show();
			Intent i = new Intent();
			Bundle d = new Bundle();
			d.putString("comment", (new Gson()).toJson(activity.eventRequest));
			i.putExtras(d);
			activity.setResult(Activity.RESULT_OK, i);
			activity.finish();
		}
	}
	
	protected final void startUpload(byte[] data)
	{
		progressDialog = new PakeProgressDialog(activity);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setMessage("请稍等...");
		progressDialog.setCancelable(true);
		progressDialog.show();
		PostEventPictureUploadTask task = new PostEventPictureUploadTask(this, data);
		PakeApplication.getExecutor().execute(task);
	}

}
