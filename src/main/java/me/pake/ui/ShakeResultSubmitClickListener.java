package me.pake.ui;

import android.view.View;

import me.pake.PakeApplication;

final class ShakeResultSubmitClickListener implements View.OnClickListener {
	
	final ShakeResultActivity activity;
	
	ShakeResultSubmitClickListener(ShakeResultActivity activity) {
		this.activity = activity;
	}
	
	/**
	 * Non-empty input is sent as a search keyword, and empty input runs a search instead. Whitespace-only
	 * text counts as non-empty because the length is not trimmed.
	 */
	public final void onClick(View view) {
		String keyword = this.activity.commentInput.getEditableText().toString();
		if (keyword.length() > 0) {
			PakeApplication.getAppConfig().startEventSearch(this.activity, this.activity.shakeDetector, keyword);
			return;
		}
		this.activity.shakeDetector.search(keyword);
	}
}
