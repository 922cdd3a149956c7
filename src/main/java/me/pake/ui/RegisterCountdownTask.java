/*
 * Background countdown for the resend button: it posts a tick with the values 60, 59 and so on
 * down to 1, one second apart, and then posts the finish step.
 */
package me.pake.ui;

final class RegisterCountdownTask implements Runnable {
	final RegisterActivity activity;

	RegisterCountdownTask(RegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		int count = 60;
		while (count > 0) {
			try {
				activity.resendButton.post(new RegisterCountdownTick(this,
						count));

				// An interrupt only cuts the current wait short; the loop keeps counting down.
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
			--count;
		}
		try {
			activity.resendButton
					.post(new RegisterCountdownFinish(this));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
