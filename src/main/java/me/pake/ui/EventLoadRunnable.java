package me.pake.ui;

final class EventLoadRunnable implements Runnable {
    EventLoadRunnable(EventDetailActivity activity) { this.activity = activity; }
    final EventDetailActivity activity;

    @Override
    public final void run() {
        // Loading runs on whatever thread calls run; the view update is posted to the UI thread
        // afterwards.
        this.activity.mEventData.loadParticipants(this.activity);
        this.activity.runOnUiThread(new EventDetailInitRunnable(this));
    }

}
