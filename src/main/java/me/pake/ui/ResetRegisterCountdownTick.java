/*
 * One countdown step, run on the UI thread: it disables the send-code button and writes the
 * remaining seconds into its label.
 */
package me.pake.ui;

final class ResetRegisterCountdownTick implements Runnable {
	final ResetRegisterCountdownTask owner;
	private final int second;

	ResetRegisterCountdownTick(ResetRegisterCountdownTask owner, int count) {
		super();
		this.owner = owner;
		this.second = count;
	}

	@Override
	public final void run() {
		owner.activity.sendCodeButton.setEnabled(false);
		owner.activity.sendCodeButton
				.setText(String.format("%d秒后重发", second));
	}
}
