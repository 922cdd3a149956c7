/*
 * Delivers QueryTask results on the controller's thread: message 3 goes to handleResult, then the
 * spinner from startQuery is dismissed, and other codes are ignored.
 */
package util;

import android.os.Handler;
import android.os.Message;

final class ShakeHandler extends Handler {
	final ShakeController controller;

	ShakeHandler(ShakeController controller) {
		this.controller = controller;
	}

	public final void handleMessage(Message msg) {
		switch (msg.what) {
		default:
			return;
		case 3:
			controller.handleResult(msg.obj);
			controller.progressDialog.dismiss();
		}
	}
}
