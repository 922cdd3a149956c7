/*
 * Click handler that asks the activity to submit the entered code.
 */
package me.pake.ui;

import android.view.View;

final class ResetRegisterSubmitClick implements View.OnClickListener {
	final ResetPasswdRegisterActivity activity;

	ResetRegisterSubmitClick(ResetPasswdRegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.submitCode();
	}

}
