/*
 * UI-thread receiver that passes the response carried by message code 3 to onFetchFinished; other
 * codes are ignored.
 */
package me.pake.ui;

import android.os.Handler;
import android.os.Message;

final class ResetTokenHandler extends Handler {
	final ResetTokenRequester owner;

	ResetTokenHandler(ResetTokenRequester owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void handleMessage(Message message) {
		switch (message.what) {
		case 3:
			owner.onFetchFinished(message.obj);
			break;
		}
	}
}
