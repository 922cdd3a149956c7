/*
 * UI-thread receiver for the reset result; message code 3 closes the progress dialog and passes
 * the response object to onSubmitFinished.
 */
package me.pake.ui;

import android.os.Handler;
import android.os.Message;

final class ResetPasswordSubmitHandler extends Handler {
	final ResetPasswordSubmitter owner;

	ResetPasswordSubmitHandler(ResetPasswordSubmitter owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void handleMessage(Message message) {
		switch (message.what) {
		case 3:
			owner.progressDialog.dismiss();
			owner.onSubmitFinished(message.obj);
			break;
		}
	}
}
