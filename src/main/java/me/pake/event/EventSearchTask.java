/*
 * Runs an event keyword search off the UI thread: run() calls the owning User's searchEvents, then
 * posts a UiCallback with the response, listener, activity and keyword to the activity's UI
 * thread; the task field is always null.
 */
package me.pake.event;

import me.pake.ui.BaseActivity;

import util.ApiResponse;
import util.ShakeController;

final class EventSearchTask implements Runnable {

	EventSearchTask(User owner, String keyword,
			BaseActivity activity, ShakeController listener) {
		super();
		this.owner = owner;
		this.keyword = keyword;
		this.activity = activity;
		this.listener = listener;
		task = null;
	}
	
	

	final User owner;
	private final String keyword;
	private final BaseActivity activity;
	private final ShakeController listener;
	private final Runnable task;

	@Override
	public final void run() {
		ApiResponse response = owner.searchEvents(keyword);
		activity.runOnUiThread(new UiCallback(this, listener, response, activity, task, keyword));
	}
}
