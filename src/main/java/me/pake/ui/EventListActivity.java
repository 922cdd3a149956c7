/*
 * Lists events passed from another screen. The static show(List) stores the list in a static
 * field, which onCreate copies and binds to an EventListAdapter. Item clicks lead to
 * EventDetailActivity through openEventDetail. The EventRecord overload either offers to create an
 * event when reCount is zero, or loads the events in the background behind a progress dialog.
 */
package me.pake.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;

import java.util.List;

import me.pake.PakeApplication;
import me.pake.R;
import me.pake.event.Event;
import me.pake.event.EventRecord;

public class EventListActivity extends BaseActivity {
    /**
     * Hands the list from show() to the next onCreate; it stays set afterwards.
     */
    public static List<Event> mEventListStatic;
    public List<Event> mEventList;
    private ListView eventListView;
    EventListAdapter eventAdapter;

    public static void show(Activity source, List<Event> events) {
        Intent intent = new Intent();
        intent.setClass(source, EventListActivity.class);
        // Stored before startActivity so the new instance finds it in onCreate.
        mEventListStatic = events;
        source.startActivity(intent);
    }

    public static void show(final BaseActivity source, final EventRecord event) {
        // A null record is ignored with no feedback.
        if (event != null) {
            // A zero count skips loading and shows the dialog whose right button leads to creating
            // an event from this record.
            if (event.reCount == 0) {
                final PakeDialog eventNotFoundDialog =
                        new PakeDialog(source, "没有相关活动，组个局吧！", true);
                eventNotFoundDialog.mLeftButton.setText("取消");
                eventNotFoundDialog.mRightButton.setText("确定");
                eventNotFoundDialog.setLeftButtonListener(new DismissClickListener(eventNotFoundDialog));
                eventNotFoundDialog.setRightButtonListener(new CreateEventClickListener(source, event, eventNotFoundDialog));
                eventNotFoundDialog.show();
            } else {
                // The progress dialog is shown before the loader starts and is passed to it.
                final PakeProgressDialog dialog =
                        new PakeProgressDialog(source, "加载中...", true);
                dialog.setOnCancelListener(new CancelListener());
                dialog.show();
                final EventLoaderRunnable eventLoaderRunnable =
                        new EventLoaderRunnable(event, source, dialog);
                PakeApplication.getExecutor().execute(eventLoaderRunnable);
            }
        }

    }

    /**
     * Opens details through EventDetailActivity.show, which does its own loading.
     */
    final void openEventDetail(final Event event) {
        EventDetailActivity.show(EventListActivity.this, event);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mEventList = EventListActivity.mEventListStatic;
        // After the process was restarted the handed-over list is gone, so the screen closes.
        if (mEventList == null) {
            finish();
            return;
        }
        setContentView(R.layout.event_list);
        ((Button) findViewById(R.id.main_left_button)).setOnClickListener(new EventListCloseListener(this));
        eventListView = (ListView) findViewById(R.id.event_list_list);
        eventAdapter = new EventListAdapter(this, this, mEventList);
        eventListView.setAdapter(eventAdapter);
        eventListView.setOnItemClickListener(new EventItemClickListener(this));
    }
}
