/*
 * Background job that requests the phone SMS code for the activity's user and posts the response
 * back to the UI thread.
 */
package me.pake.ui;

import util.ApiResponse;

final class RegisterFetchCodeTask implements Runnable {
	final RegisterFetchCodeClick owner;

	RegisterFetchCodeTask(RegisterFetchCodeClick owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		ApiResponse result = owner.activity.user.requestPhoneSms();

		owner.activity.runOnUiThread(new RegisterFetchCodeResultTask(this,
				result));
	}

}
