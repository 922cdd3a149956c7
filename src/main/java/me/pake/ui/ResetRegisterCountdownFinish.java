/*
 * Last countdown step, run on the UI thread: it re-enables the send-code button and restores its
 * resend label, logging any exception.
 */
package me.pake.ui;

final class ResetRegisterCountdownFinish implements Runnable {
	final ResetRegisterCountdownTask owner;

	ResetRegisterCountdownFinish(ResetRegisterCountdownTask owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		try{
		owner.activity.sendCodeButton.setEnabled(true);
		owner.activity.sendCodeButton
				.setText("重发验证码");
		} catch (Exception e){
			e.printStackTrace();
		}
	}
}
