/*
 * Form for creating an event. show() serializes an EventRecord to JSON in the "eventtype" extra,
 * and onCreate parses it back to prefill title, description, address, time and map point. If that
 * record is missing, the time defaults to now and the point to the user's own position. The
 * address can be replaced by a result from PositionPickerActivity. createEvent checks the inputs
 * in a fixed order before handing off to EventCreateTask.
 */
package me.pake.ui;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.google.gson.Gson;

import java.util.Date;

import me.pake.PakeApplication;
import me.pake.R;
import me.pake.event.EventRecord;
import util.GBLocation;

public class EventCreateActivity extends BaseActivity {
    EditText titleInput, addressInput;
    TextView timeView;
    private TextView titleLabel;
    EditText descriptionInput;
    private Button addressButton;
    /**
     * Prefill source parsed from the intent; it stays null when extras exist but lack "eventtype".
     */
    EventRecord eventData;
    public GeoPoint mGeoPoint;
    public String mAddress;
    /**
     * When true, showTimePicker does nothing, so the time cannot be changed from this screen.
     */
    boolean timeLocked = false;

    // Opens a time picker preset to the currently selected time, unless the time is locked.
    static void showTimePicker(EventCreateActivity activity) {
        // The time view's tag holds the selected Date; createEvent reads the same tag.
        Date date = (Date) activity.timeView.getTag();
        if (!activity.timeLocked) {
            new TimePickerDialog(activity, new EventTimeSetListener(activity), date.getHours(),
                    date.getMinutes(), true).show();
        }
    }

    public static void show(Activity source, String eventType) {
        Intent intent = new Intent();
        intent.setClass(source, EventCreateActivity.class);
        Bundle bundle = new Bundle();
        // The keyword is passed as both constructor arguments of the record.
        bundle.putString("eventtype", (new Gson()).toJson(new EventRecord(eventType, eventType)));
        intent.putExtras(bundle);
        source.startActivity(intent);
    }

    public static void show(Activity source, EventRecord eventData) {
        Intent intent = new Intent();
        intent.setClass(source, EventCreateActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("eventtype", (new Gson()).toJson(eventData));
        intent.putExtras(bundle);
        source.startActivity(intent);
    }

    public void createEvent() {
        // Checks run in this order and the first failure shows its toast and returns, so only one
        // problem is reported at a time. A one-character title is rejected here before the address
        // is looked at.
        if (titleInput.getEditableText().toString().length() < 2) {
            this.showToastShort("请输入活动主题（至少2个字）");
            return;
        }
        if (addressInput.getEditableText().toString().length() < 2) {
            this.showToastShort("请输入活动地点");
            return;
        }
        if (mGeoPoint == null) {
            this.showToastShort("请在地图设置活动地点");
            return;
        }
        Date date = (Date) timeView.getTag();
        // A time already past when the button is pressed counts as unset, even by a minute.
        if (date == null || date.before(new Date())) {
            this.showToastShort("请设置活动时间");
            return;
        }
        if (descriptionInput.getEditableText().toString().length() < 5) {
            this.showToastShort("请输入活动介绍（至少5个字）");
            return;
        }
        EventCreateTask task = new EventCreateTask(this);
        task.createEvent();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // Only the position picker's request code is handled, and only with RESULT_OK; a
            // cancelled pick keeps the previous address and point.
            case PositionPickerActivity.REQUEST_CODE_GO_POSITION_PICKER: {
                if (resultCode == RESULT_OK) {
                    Bundle bundle = data.getExtras();
                    mAddress = bundle.getString("address");
                    GeoPoint geo =
                            new Gson().fromJson(bundle.getString("geo"),
                                    com.baidu.platform.comapi.basestruct.GeoPoint.class);
                    // A geo value that fails to arrive keeps the earlier point while the address
                    // may still be updated.
                    if (geo != null) {
                        mGeoPoint = geo;
                    }
                    if (mAddress != null) {
                        addressInput.setText(mAddress);
                        addressInput.requestFocus();
                        // Puts the cursor after the last character of the picked address.
                        addressInput.setSelection(addressInput.getText().length());
                        addressButton.setText(mAddress);
                    }
                }
            }
        }
    }


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.event_create);
        // Cleared first so a point or address from an earlier instance state is not reused.
        mGeoPoint = null;
        mAddress = null;

        Bundle extras = getIntent().getExtras();
        // Without extras an empty record is created, so the form is filled from its values. Extras
        // lacking "eventtype" leave eventData null and use the else branch.
        if (extras != null) {
            String json = extras.getString("eventtype");
            if (json != null) {
                eventData = (new Gson()).fromJson(json, EventRecord.class);
            }
        } else {
            eventData = new EventRecord("", "");
        }
        titleInput = (EditText) findViewById(R.id.event_create_title);
        addressInput = (EditText) findViewById(R.id.event_create_address);
        addressButton = (Button) findViewById(R.id.event_create_pick_address);
        addressButton.setOnClickListener(new EventPositionClickListener(this));
        timeView = (TextView) findViewById(R.id.event_create_time);

        titleLabel = (TextView) findViewById(R.id.event_create_title_label);
        descriptionInput = (EditText) findViewById(R.id.event_create_description);
        if (eventData != null) {
            titleInput.setText(eventData.etype);
            descriptionInput.setText(eventData.description);
            addressInput.setText(eventData.location);
            addressButton.setText(eventData.location);
            timeView.setText(eventData.getTimeText());
            timeView.setTag(eventData.getEventTime());
            // Degrees are scaled by 1E6 and truncated to int; for example latitude 39.9151234
            // becomes 39915123.
            mGeoPoint =
                    new GeoPoint((int) (eventData.lat * 1E6), (int) (eventData.lon * 1E6));
        } else {
            Date date = new Date();
            timeView.setTag(date);
            // Date.getYear counts from 1900 and getMonth from zero, hence the two offsets. Month,
            // day, hour and minute are zero-padded to two digits.
            String text =
                    String.format("%d-%02d-%02d %02d:%02d", date.getYear() + 1900,
                            date.getMonth() + 1, date.getDate(), date.getHours(), date.getMinutes());
            timeView.setText(text);
            // Without event data the point is the user's own position.
            GBLocation here = PakeApplication.getAppConfig().getLocation();
            mGeoPoint =
                    new GeoPoint((int) (here.getLatitude() * 1E6), (int) (here.getLongitude() * 1E6));
        }
        timeView.setOnClickListener(new EventDatePickClickListener(this));
        ((Button) findViewById(R.id.main_left_button)).setOnClickListener(new EventFinishClickListener(this));

        ((Button) findViewById(R.id.event_create_submit)).setOnClickListener(new EventCreateClickListener(this));
    }

    protected void onResume() {
        super.onResume();
    }
}
