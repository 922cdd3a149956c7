/*
 * Click listener that closes the agreement screen by finishing the activity it was built with.
 */
package me.pake.ui;

import android.view.View;

final class AgreementCloseClick implements View.OnClickListener {
	final RegisterAgreementActivity activity;
	AgreementCloseClick(RegisterAgreementActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public final void onClick(View view) {
		activity.finish();
	}

}
