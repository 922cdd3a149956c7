package me.pake.ui;

/**
 * Runs on the UI thread after EventStatusTask: the participant row and the apply button follow
 * the new user type.
 */
final class EventStatusUpdateRunnable implements Runnable {
    final EventDetailActivity activity;

    EventStatusUpdateRunnable(EventDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.participantSection.refresh();
        activity.setUserApplyButton();
    }
}
