/*
 * Background job that requests an auth code for the account and hands the response to the UI
 * thread.
 */
package me.pake.ui;

import util.ApiResponse;

final class ResetRegisterSendCodeTask implements Runnable {
	final ResetRegisterSendCodeClick owner;

	ResetRegisterSendCodeTask(ResetRegisterSendCodeClick owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		ApiResponse result = owner.activity.account.requestAuthCode();

		owner.activity.runOnUiThread(new ResetRegisterSendCodeResultTask(this,
				result));
	}

}
