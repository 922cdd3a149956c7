/*
 * Cancelling the dialog this is attached to cancels the owning ShakeController's loading.
 */
package util;

import android.content.DialogInterface;

final class DialogCancelListener implements DialogInterface.OnCancelListener {
	final ShakeController owner;

	DialogCancelListener(ShakeController shakecontroller) {
		owner = shakecontroller;
	}

	public final void onCancel(DialogInterface dialoginterface) {
		owner.cancelLoading();
	}
}
