/*
 * Runs on the UI thread with the SMS request response and calls onTokenReceived only when the
 * activity's handleResponse accepts that response.
 */
package me.pake.ui;

import util.ApiResponse;

final class RegisterFetchCodeResultTask implements Runnable {
	final RegisterFetchCodeTask owner;
	private final ApiResponse result;

	RegisterFetchCodeResultTask(RegisterFetchCodeTask owner, ApiResponse result) {
		super();
		this.owner = owner;
		this.result = result;
	}

	@Override
	public final void run() {
		if (owner.owner.activity.handleResponse(result)) {
			owner.owner.activity.onTokenReceived();
		}
	}
}
