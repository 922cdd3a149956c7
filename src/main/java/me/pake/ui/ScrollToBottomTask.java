/*
 * Posted by EventDetailAdapter.addEntry; moves the list selection to getCount(), one past the last
 * index, then notifies the adapter.
 */
package me.pake.ui;

final class ScrollToBottomTask
    implements Runnable
{

    ScrollToBottomTask(EventDetailAdapter eventdetailadapter)
    {
        adapter = eventdetailadapter;
    }

    @Override
    public final void run()
    {
        adapter.activity.commentList.setSelection(adapter.getCount());
        adapter.notifyDataSetChanged();
    }

    final EventDetailAdapter adapter;
}
