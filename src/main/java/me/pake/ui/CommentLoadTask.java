/*
 * Background job that loads the replies of one comment with the app config. It stores the comment
 * in CommentActivity's static mComment and then posts a CommentOpenRunnable to the UI thread with
 * the response, activity and progress dialog.
 */
package me.pake.ui;

import android.app.Activity;

import me.pake.PakeApplication;
import me.pake.event.EventPost;
import util.ApiResponse;

final class CommentLoadTask implements Runnable {
	
	private final Activity activity;
	private final EventPost comment;
	private final PakeProgressDialog dialog;
	
	CommentLoadTask(EventPost eventPost, Activity activity, PakeProgressDialog dialog) {
		this.comment = eventPost;
		this.activity = activity;
		this.dialog = dialog;
	}
	
	public final void run() {
		ApiResponse response = this.comment.loadReplies(PakeApplication.getAppConfig());
		// This is assigned before the UI-thread post, so the static field is already set by the
		// time CommentOpenRunnable runs.
		CommentActivity.mComment = this.comment;
		this.activity.runOnUiThread(new CommentOpenRunnable(this, response, this.activity, this.dialog));
	}
}
