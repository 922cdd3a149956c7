package me.pake.ui;

import me.pake.PakeApplication;
import me.pake.event.User;
import util.ApiResponse;

/**
 * A silent apply: sends the new user type on the executor, with no dialog. On code 0 the local
 * current user takes that type, and EventStatusUpdateRunnable refreshes the screen.
 */
final class EventStatusTask implements Runnable {
    final EventDetailActivity activity;
    private int type;

    EventStatusTask(EventDetailActivity activity) {
        this.activity = activity;
    }

    final void start(TaskPriority priority, int type) {
        this.type = type;
        PakeApplication.getExecutor().execute(this);
    }

    @Override
    public final void run() {
        User user = activity.mEventData.getOrCreateCurrentUser();
        ApiResponse response = activity.mEventData.applyToEvent(user, type);
        if (response != null && response.isSuccessful() && response.code == 0) {
            user.userType = type;
            activity.runOnUiThread(new EventStatusUpdateRunnable(activity));
        }
    }
}
