/*
 * Shows one conversation with the user passed in by show, and lets the current user send text to
 * that user. onCreate restores the user from JSON, binds the list and input views, and starts
 * MessageLoadTask on the app data runner. sendMessage adds each outgoing Message2 to the list
 * adapter and then sends it, with a MessageRefreshTask on that adapter as callback. Incoming
 * messages reach the screen through addMessage, which moves onto the UI thread. Pausing saves new
 * messages through the app config, and resuming marks this conversation read.
 */
package me.pake.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.List;

import me.pake.PakeApplication;
import me.pake.R;
import me.pake.event.Message2;
import me.pake.event.User;

public class MessageActivity extends MessageBaseActivity {
    /**
     * The conversation partner is decoded in onCreate. When it is missing, the activity finishes
     * there, so the lifecycle methods below that read mUser.userId are not reached with it null.
     */
    public User mUser;
    private Button sendButton;
    private TextView titleView ;

    public final static int RECEIVE_NEW_MESSAGE = 0;
    ListView messageList;
    EditText messageInput;
    List<Message2> messages;

    void sendMessage() {
        String text = messageInput.getEditableText().toString();
        // Empty input sends nothing. Otherwise the item is added to the adapter before send is
        // called, so it is listed whatever the send does.
        if (text.length() > 0) {
            Message2 message = new Message2(PakeApplication.getAppConfig(), mUser, text);
            MessageAdapter adapter = (MessageAdapter) messageList.getAdapter();
            adapter.addItem(message);
            message.send(this, new MessageRefreshTask(this, adapter));
        }
    }

    public static void show(Activity activity,User user) {
        Intent i = new Intent();
        i.setClass(activity, MessageActivity.class);
        Bundle bundle = new Bundle();
        // The user is passed as a JSON string under the "user" key, and onCreate reads it back
        // with Gson.
        bundle.putString("user", new Gson().toJson(user));
        i.putExtras(bundle);
        activity.startActivity(i);
    }

    @Override
    public void addMessage(Message2 message) {
        // Posting through runOnUiThread lets callers on any thread use this method. On the UI
        // thread the task runs at once.
        runOnUiThread(new MessageAddTask(this,message));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Bundle bundle = this.getIntent().getExtras();
        // Gson returns null for a missing "user" string, and the check below then finishes the
        // activity before any view is set up.
        mUser = new Gson().fromJson(bundle.getString("user"), User.class);

        if(mUser == null) {
            finish();
            return;
        }

        this.setContentView(R.layout.s_message);

        titleView = (TextView) this.findViewById(R.id.message_list_title);
        messageList = (ListView) this.findViewById(R.id.message_list);

        messageInput = (EditText) this.findViewById(R.id.message_input);
        sendButton = (Button) this.findViewById(R.id.message_send_button);
        messageInput.setOnKeyListener(new MessageKeyListener(this));
        sendButton.setOnClickListener(new MessageSendClickListener(this));

        Button messageCloseButton = (Button) this.findViewById(R.id.message_list_back_button);
        messageCloseButton.setOnClickListener(new MessageCloseClickListener(this));

        titleView.setText(mUser.getDisplayName());

        PakeApplication.getAppData().runAsync(new MessageLoadTask(this));
        messageList.setOnTouchListener(new MessageTouchListener(this));
    }

    @Override
    protected void onPause() {
        super.onPause();
        PakeApplication.getAppConfig().saveNewMessages(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        PakeApplication.getAppData().markConversationRead(PakeApplication.getAppConfig(), mUser.userId);
    }
}
