package me.pake.ui;

import android.view.View;

/**
 * Opens the registration agreement from the phone entry screen.
 */
final class AgreementOpenClick implements View.OnClickListener {
	final GetRegisterTokenActivity activity;

	AgreementOpenClick(GetRegisterTokenActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.show(RegisterAgreementActivity.class);
	}
}
