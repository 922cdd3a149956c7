/*
 * Fetches a recommendation for controller.userCid on a worker thread, then posts the response as
 * message 3 to the controller's handler, which ShakeHandler routes to handleResult.
 */
package util;

import android.os.Message;

import me.pake.PakeApplication;
import me.pake.event.EventRecord;

final class QueryTask implements Runnable {
	final ShakeController controller;

	QueryTask(ShakeController controller) {
		this.controller = controller;
	}

	public final void run() {
		ApiResponse response = EventRecord.fetchRecommended(
				PakeApplication.getAppConfig(), controller.userCid);
		Message message = Message.obtain(controller.handler, 3, response);
		message.sendToTarget();
	}
}
