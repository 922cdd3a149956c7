/*
 * Background job that requests an auth code for the activity's user and sends the response to the
 * requester's handler as message 3.
 */
package me.pake.ui;

import android.os.Message;

import util.ApiResponse;

final class ResetTokenFetchTask implements Runnable {
	final ResetTokenRequester owner;

	ResetTokenFetchTask(ResetTokenRequester owner) {
		this.owner = owner;
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public final void run() {
		ApiResponse response = owner.activity.user.requestAuthCode();
		Message.obtain(owner.handler, 3, response).sendToTarget();
	}

}
