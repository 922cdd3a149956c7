/*
 * Lists message history in a ListView, with item clicks and touches handled by listeners bound to
 * this activity. Each time the screen resumes, the list is reloaded by MessageListLoadTask on the
 * app data runner, and all of this app's notifications are cancelled. showEmptyView reveals a hint
 * layout whose button is handled by MessageListCloseListener.
 */
package me.pake.ui;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.List;

import me.pake.PakeApplication;
import me.pake.R;
import me.pake.event.TypedMessage;

public class MessageListActivity extends MenuActivity {
    ListView listView;
    List<TypedMessage> historyItems;
    MessageListAdapter adapter;

    // Reveals the hint layout and its button that leads to the shake screen
    void showEmptyView() {
        LinearLayout emptyLayout = (LinearLayout) this.findViewById(R.id.message_list_error_layout);
        Button shakeButton = (Button) this.findViewById(R.id.message_list_error_button);
        this.findViewById(R.id.message_list_error_message);
        emptyLayout.setVisibility(View.VISIBLE);
        shakeButton.setText("去摇一摇");
        shakeButton.setClickable(true);
        shakeButton.setOnClickListener(new MessageListCloseListener(this));
    }

    public void initList() {
        MessageListLoadTask task = new MessageListLoadTask(this);
        PakeApplication.getAppData().runAsync(task);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.s_message_list);

        listView = (ListView) this.findViewById(R.id.messages);
        listView.setOnItemClickListener(new MessageItemClickListener(this));
        listView.setOnTouchListener(new MessageListTouchListener(this));

        // Runs as the last step of creation, after the list listeners are set.
        super.initViews();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate, so the list is rebuilt
        // each time the screen comes back.
        initList();
        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // cancelAll clears every notification this app has posted, not only message ones.
        nm.cancelAll();
    }

}
