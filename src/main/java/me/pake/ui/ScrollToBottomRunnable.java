/*
 * Posted by ParticipantAdapter.addItem: selects position getCount, one past the last message, then
 * notifies the adapter so the new row appears.
 */
package me.pake.ui;

final class ScrollToBottomRunnable implements Runnable {
    final ParticipantAdapter adapter;

    ScrollToBottomRunnable(ParticipantAdapter participantadapter) {
        this.adapter = participantadapter;
    }

    @Override   // java.lang.Runnable
    public final void run() {
        adapter.activity.listView.setSelection(adapter.getCount());
        adapter.notifyDataSetChanged();
    }
}
