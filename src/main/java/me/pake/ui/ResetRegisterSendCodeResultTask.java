/*
 * Runs on the UI thread with the auth code response: it re-enables the send button and calls
 * onTokenReceived only if handleSendResult accepts the result.
 */
package me.pake.ui;

import util.ApiResponse;

final class ResetRegisterSendCodeResultTask implements Runnable {
	final ResetRegisterSendCodeTask owner;
	private final ApiResponse result;

	ResetRegisterSendCodeResultTask(ResetRegisterSendCodeTask owner,
			ApiResponse result) {
		super();
		this.owner = owner;
		this.result = result;
	}

	@Override
	public final void run() {
		try{
		// The button is re-enabled before the result is checked, so it can be used again whatever
		// the outcome.
		owner.owner.activity.sendCodeButton.setEnabled(true);
		} catch (Exception e){
			e.printStackTrace();
		}
		if (owner.owner.activity.handleSendResult(result)) {
			owner.owner.activity.onTokenReceived();
		}
	}
}
