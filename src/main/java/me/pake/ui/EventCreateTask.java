package me.pake.ui;

import android.app.ProgressDialog;
import android.os.Handler;
import android.widget.Toast;

import java.util.Date;

import me.pake.PakeApplication;
import me.pake.event.Event;
import util.ApiResponse;

final class EventCreateTask {
    EventCreateTask(EventCreateActivity activity) {
        // The Handler binds to the looper of the thread that builds this task, which is where
        // results are delivered.
        this.handler = new EventCreateHandler(this);
        this.activity = activity;
    }

    final EventCreateActivity activity;
    PakeProgressDialog dialog;
    Event event;
    Handler handler;

    protected final void createEvent() {
        this.event = new Event();
        this.event.setTypeId(this.activity.eventData.id);
        this.event.setType(this.activity.titleInput.getText().toString());
        this.event.setTitle(this.activity.titleInput.getText().toString());
        this.event.setLocation(this.activity.addressInput.getText().toString());

        // The centre coordinates come from the app config's current location, while the event's
        // own point comes from the point picked on the map.
        this.event.setCenterLat(PakeApplication.getAppConfig().location
                .getLatitude());
        this.event.setCenterLon(PakeApplication.getAppConfig().location
                .getLongitude());
        // The GeoPoint stores microdegrees, so scaling by 1e-6 gives degrees. For example,
        // 39904200 becomes 39.9042.
        this.event.setLat(1.0E-006D * this.activity.mGeoPoint.getLatitudeE6());
        this.event.setLon(1.0E-006D * this.activity.mGeoPoint.getLongitudeE6());

        // The start time is kept as a Date in the time view's tag. A tag of any other type makes
        // this cast throw.
        this.event.setStartTime((Date) this.activity.timeView.getTag());
        this.event.setDescription(this.activity.descriptionInput.getText()
                .toString());
        this.event.setCreateTime(new Date());

        this.dialog = new PakeProgressDialog(this.activity, "请稍等...", true);
        this.dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Cancelling only closes the dialog. The request keeps running and its result is still
        // handled.
        this.dialog.setCancelable(true);
        this.dialog.show();

        Runnable task = new EventCreateRunnable(this);
        PakeApplication.getExecutor().execute(task);
    }

    public final void onEventCreated(Object result) {
        // A null result means failure. Otherwise the invite list opens when parseCreateResult
        // succeeds, and the server's message shows when it does not.
        if (result == null)
            Toast.makeText(this.activity, "创建活动失败", Toast.LENGTH_SHORT).show();
        else {
            ApiResponse response = (ApiResponse) result;
            if (this.event.parseCreateResult(response))
                InviteUserListActivity.show(this.activity, this.event, 1);
            else
                Toast.makeText(this.activity, response.message, Toast.LENGTH_SHORT).show();
        }
    }
}
