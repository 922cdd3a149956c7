/*
 * Click handler that closes the reset token screen by finishing its activity.
 */
package me.pake.ui;

import android.view.View;

final class ResetTokenCloseClick implements View.OnClickListener {
	final ResetPasswdGetRegisterTokenActivity activity;

	ResetTokenCloseClick(ResetPasswdGetRegisterTokenActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}

}
