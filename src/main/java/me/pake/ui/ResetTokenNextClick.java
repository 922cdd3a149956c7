package me.pake.ui;

import android.view.View;

/**
 * Asks the activity to fetch the reset token for itself.
 */
final class ResetTokenNextClick implements View.OnClickListener {
	final ResetPasswdGetRegisterTokenActivity activity;

	ResetTokenNextClick(ResetPasswdGetRegisterTokenActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.submitPhone();
	}

}
