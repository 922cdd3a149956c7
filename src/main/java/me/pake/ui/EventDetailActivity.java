/*
 * Detail and chat screen for one event. show() opens a progress dialog and runs an EventLoadTask
 * on the executor. onCreate parses the Event from the "event" extra, refreshes the hometown data,
 * wires the view listeners and queues an EventLoadRunnable through the app data. Messages typed
 * here are appended to the participant adapter and then sent, and setUserApplyButton sets the
 * apply button from the current user's userType. On pause the event is marked read and new
 * messages are saved.
 */
package me.pake.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;

import me.pake.PakeApplication;
import me.pake.R;
import me.pake.event.Event;
import me.pake.event.Message2;
import me.pake.event.User;

public class EventDetailActivity extends MessageBaseActivity {

    public static final int RECEIVE_NEW_MESSAGE = 0;
    public static final String RECEIVE_NEW_MESSAGE_ACTION =
            "me.pake.ui.EventDetailActivity";

    /**
     * Parsed from the intent in onCreate; the send path and onPause both read it.
     */
    public Event mEventData;
    TextView titleView;
    ImageView posterView;
    private ImageView genderIcon;
    ImageView shareIcon;
    private ImageView backIcon;
    LinearLayout actionBar;
    TextView dateView;
    TextView addressView, detailView;
    ParticipantSection participantSection;
    ParticipantAdapter participantAdapter;
    ParticipantItem currentUserItem;
    ListView listView;

    private Button applyButton;
    EditText messageInput;
    private Button sendButton;
    View inputPanel;

    // Shows the action bar again (hiding the keyboard) or hides it, depending on the view's selection.
    static void toggleActionBar(EventDetailActivity activity, View view) {
        // The view's selected flag is the toggle state: selected means the action bar is hidden.
        if (view.isSelected()) {
            activity.actionBar.setVisibility(View.VISIBLE);
            view.setSelected(false);
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(activity.getCurrentFocus().getApplicationWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
        } else {
            activity.actionBar.setVisibility(View.GONE);
            view.setSelected(true);
        }
    }

    static void sendMessage(EventDetailActivity activity) {
        String text = activity.messageInput.getEditableText().toString();
        // Empty input does nothing.
        if (text.length() > 0) {
            Message2 message = new Message2(PakeApplication.getAppConfig(),
                    new User(activity.mEventData.eventId, activity.mEventData.getTitle()), text);
            // The message is added to the list before sending, so it appears at once whatever the
            // send outcome.
            activity.participantAdapter.addItem(message);
            // Only for userType 5 does sending also start an EventStatusTask.
            if (activity.mEventData.getOrCreateCurrentUser().userType == 5) {
                new EventStatusTask(activity).start(TaskPriority.NORMAL, 2);
            }
            message.send(activity, new MessageSendRunnable(activity, message));
        }
    }

    public static void show(Activity source, Event event) {

        // The dialog is shown first and handed to the task, and its cancel listener is a
        // NoOpCancelListener.
        final PakeProgressDialog dialog =
                new PakeProgressDialog(source, "加载中...", true);
        dialog.setOnCancelListener(new NoOpCancelListener());
        dialog.show();
        final EventLoadTask eventLoaderRunnable = new EventLoadTask(event, source, dialog);
        PakeApplication.getExecutor().execute(eventLoaderRunnable);
    }

    @Override
    public void addMessage(final Message2 message) {
        // The adapter change is posted to the UI thread, so callers on other threads may use this.
        runOnUiThread(new Runnable() {
            public void run() {
                participantAdapter.addItem(message);
            }
        });
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Any exception during setup, such as missing extras or JSON that does not parse, is
        // logged and the activity finishes.
        try {
            Bundle bundle = getIntent().getExtras();
            mEventData = (new Gson()).fromJson(bundle.getString("event"), Event.class);
            PakeApplication.getAppConfig().getHometown().refresh(mEventData);
            setContentView(R.layout.event_detail);

            titleView = (TextView) findViewById(R.id.event_detail_title);
            actionBar = (LinearLayout) findViewById(R.id.event_detail_action);
            backIcon = (ImageView) findViewById(R.id.event_detail_left_icon);
            shareIcon = (ImageView) findViewById(R.id.event_detail_right_icon);
            // The action bar starts hidden when the share icon is already selected, matching the
            // toggle rule in toggleActionBar.
            actionBar.setVisibility((shareIcon.isSelected() ? View.GONE : View.VISIBLE));
            backIcon.setOnClickListener(new InviteClickListener(this));
            shareIcon.setOnClickListener(new ActionClickListener(this));
            posterView = (ImageView) findViewById(R.id.event_detail_avatar);
            genderIcon = (ImageView) findViewById(R.id.event_detail_gender);
            // The gender icon is shown selected when the creator is not male.
            genderIcon.setSelected(mEventData.getCreator().isNotMale());

            posterView.setOnClickListener(new UserListClickListener(this));
            dateView = (TextView) findViewById(R.id.event_detail_date);
            detailView = (TextView) findViewById(R.id.event_detail_content);
            addressView = (TextView) findViewById(R.id.event_detail_address);
            listView = (ListView) findViewById(R.id.event_detail_participants);
            messageInput = (EditText) findViewById(R.id.comment_input);
            sendButton = (Button) findViewById(R.id.comment_send);
            messageInput.setOnKeyListener(new EnterKeyListener(this));
            detailView.setOnClickListener(new EventMapClickListener(this));
            detailView.setOnLongClickListener(new EventMapLongClickListener(this));

            messageInput.setOnTouchListener(new ContentTouchListener(this));
            listView.setOnTouchListener(new EventDetailTouchListener(this));
            sendButton.setOnClickListener(new EventDetailSendListener(this));
            ((Button) findViewById(R.id.window_top_button_left))
                    .setOnClickListener(new EventDetailCloseListener(this));
            ((Button) findViewById(R.id.window_top_button_right))
                    .setOnClickListener(new InviteDialogOpenListener(this));
            applyButton = (Button) findViewById(R.id.event_detail_apply);
            applyButton.setOnClickListener(new CheckInClickListener(this));

            final EventLoadRunnable eventLoaderRunnable = new EventLoadRunnable(this);
            // Loading runs through the app data's runAsync after all views and listeners are in
            // place.
            PakeApplication.getAppData().runAsync(eventLoaderRunnable);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    protected void onPause() {
        super.onPause();
        // Uses mEventData.eventId, so this relies on onCreate having parsed the event.
        PakeApplication.getAppData().markRecentRead(PakeApplication.getAppConfig(), mEventData.eventId);
        PakeApplication.getAppConfig().saveNewMessages(this);
    }

    protected void onResume() {
        super.onResume();
    }

    public void setUserApplyButton() {
        // userType 1 and 4 share one label, 2, 3 and 5 share another, and 7 and 8 disable the
        // button with a third. Only 4, 7 and 8 use the sign background. Any other value, 6
        // included, just disables the button and keeps its text.
        switch (mEventData.getOrCreateCurrentUser().userType) {
            case 1:
                applyButton.setText("签到");
                applyButton.setEnabled(true);
                applyButton.setBackgroundResource(R.drawable.btn_orange_background);
                break;
            case 2:
                applyButton.setText("报名");
                applyButton.setEnabled(true);
                applyButton.setBackgroundResource(R.drawable.btn_orange_background);
                break;
            case 3:
                applyButton.setText("报名");
                applyButton.setEnabled(true);
                applyButton.setBackgroundResource(R.drawable.btn_orange_background);
                break;
            case 4:
                applyButton.setText("签到");
                applyButton.setEnabled(true);
                applyButton.setBackgroundResource(R.drawable.btn_sign_background);
                break;
            case 5:
                applyButton.setText("报名");
                applyButton.setEnabled(true);
                applyButton.setBackgroundResource(R.drawable.btn_orange_background);
                break;
            case 7:
                applyButton.setText("签到成功");
                applyButton.setEnabled(false);
                applyButton.setBackgroundResource(R.drawable.btn_sign_background);
                break;
            case 8:
                applyButton.setText("签到成功");
                applyButton.setEnabled(false);
                applyButton.setBackgroundResource(R.drawable.btn_sign_background);
                break;
            default:
                applyButton.setEnabled(false);
                break;
        }
    }
}
