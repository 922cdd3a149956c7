/*
 * Background countdown for the send-code button: it posts a tick each second from 60 down to 1 and
 * then posts the finish step to the button's queue.
 */
package me.pake.ui;

final class ResetRegisterCountdownTask implements Runnable {
	final ResetPasswdRegisterActivity activity;

	ResetRegisterCountdownTask(ResetPasswdRegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		int count = 60;
		// Sixty ticks take about a minute, because each post is followed by a one-second sleep.
		while (count > 0) {
			try {
				activity.sendCodeButton.post(new ResetRegisterCountdownTick(
						this, count));

				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			} catch (Exception e){ 
				e.printStackTrace();
			}
			--count;
		}
		try {
			activity.sendCodeButton.post(new ResetRegisterCountdownFinish(
					this));
		} catch (Exception e){
			e.printStackTrace();
		}
	}

}
