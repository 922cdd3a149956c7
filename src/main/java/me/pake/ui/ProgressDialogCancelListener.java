/*
 * Cancel listener with an empty body, so cancelling the dialog triggers no extra work.
 */
package me.pake.ui;

import android.content.DialogInterface;

final class ProgressDialogCancelListener implements DialogInterface.OnCancelListener {
	
	public final void onCancel(DialogInterface dialog) {
	}
}
