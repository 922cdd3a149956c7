/*
 * Posted by MessageAdapter.addItem: selects the last row to scroll there, then refreshes the
 * adapter.
 */
package me.pake.ui;

final class MessageScrollTask implements Runnable {

    final MessageAdapter adapter;

    MessageScrollTask(MessageAdapter adp) {
        adapter = adp;
    }

    @Override
    public void run() {
        adapter.activity.messageList.setSelection(adapter.getCount());
        adapter.notifyDataSetChanged();
    }
}
