/*
 * Background job that calls resetPassword on the account with the activity's token and delivers
 * the response to the submitter's handler as message 3.
 */
package me.pake.ui;

import android.os.Message;

import util.ApiResponse;

final class ResetPasswordSubmitTask implements Runnable {
	final ResetPasswordSubmitter owner;

	ResetPasswordSubmitTask(ResetPasswordSubmitter owner) {
		this.owner = owner;
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public final void run() {
		ApiResponse response = owner.activity.account.resetPassword(owner.activity.token);

		Message.obtain(owner.handler,
				3, response)
				.sendToTarget();
	}
}
