/*
 * One countdown step, run on the UI thread: it disables the resend button and puts the remaining
 * seconds into its label.
 */
package me.pake.ui;

final class RegisterCountdownTick implements Runnable {
	final RegisterCountdownTask owner;
	private final int second;

	RegisterCountdownTick(RegisterCountdownTask owner, int count) {
		super();
		this.owner = owner;
		this.second = count;
	}

	@Override
	public final void run() {
		owner.activity.resendButton.setEnabled(false);
		owner.activity.resendButton
				.setText(String.format("%d秒后重发", second));
	}
}
