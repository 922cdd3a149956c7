/*
 * Runs on the UI thread after EventDataLoader has fetched album data, resetting the footer's
 * load-more state and then reacting to the response code.
 */
package me.pake.ui;

import android.view.View;

import util.ApiResponse;

final class EventDataLoadResultHandler
    implements Runnable
{

    EventDataLoadResultHandler(EventDataLoader eventdataloader, ApiResponse apiresponse)
    {
        loader = eventdataloader;
        result = apiresponse;
    }

    @Override
    public final void run()
    {
        // The footer is re-enabled and its label and spinner reset first, so every outcome leaves
        // it usable unless code 8001 disables it below.
        loader.activity.footerView.setClickable(true);
        loader.activity.loadMoreText.setText("\u66F4\u591A");
        loader.activity.loadMoreProgress.setVisibility(View.GONE);
        // A null or unsuccessful response shows a fixed network-error toast without touching the
        // list.
        if(result == null || !result.isSuccessful())
            loader.activity.showToastShort("\u7F51\u7EDC\u9519\u8BEF");
        else
        if(result.code == 8001)
        {
            loader.activity.footerView.setClickable(false);
            loader.activity.loadMoreText.setText("\u6CA1\u6709\u66F4\u591A");
        } else
        if(result.code != 0)
        {
            // Any other non-zero code shows the server message, falling back to the fixed toast
            // when the message is null.
            if(result.message != null)
                loader.activity.showToastShort(result.message);
            else
                loader.activity.showToastShort("\u7F51\u7EDC\u9519\u8BEF");
        } else
        {
            // Only code 0 notifies the adapter, so the list redraws with its current entries.
            loader.activity.adapter.notifyDataSetChanged();
            return;
        }
    }

    private final ApiResponse result;
    final EventDataLoader loader;
}
