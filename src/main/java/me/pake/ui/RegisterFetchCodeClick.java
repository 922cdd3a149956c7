/*
 * Click handler that starts the SMS code request on the app executor, keeping the network call off
 * the UI thread.
 */
package me.pake.ui;

import android.view.View;

import me.pake.PakeApplication;

final class RegisterFetchCodeClick implements View.OnClickListener {
	final RegisterActivity activity;

	RegisterFetchCodeClick(RegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		RegisterFetchCodeTask task = new RegisterFetchCodeTask(this);
		PakeApplication.getExecutor().execute(task);
	}

}
