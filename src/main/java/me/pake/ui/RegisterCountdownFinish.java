/*
 * Last countdown step, run on the UI thread: it re-enables the resend button and restores its
 * resend label, only logging any exception.
 */
package me.pake.ui;

final class RegisterCountdownFinish implements Runnable {
	final RegisterCountdownTask owner;

	RegisterCountdownFinish(RegisterCountdownTask owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		try {
			owner.activity.resendButton.setEnabled(true);
			owner.activity.resendButton
					.setText("重发验证码");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
