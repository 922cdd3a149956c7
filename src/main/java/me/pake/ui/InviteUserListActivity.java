package me.pake.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.List;
import java.util.concurrent.Executor;

import me.pake.PakeApplication;
import me.pake.R;
import me.pake.event.Event;
import me.pake.event.User;

/**
 * 邀请用户页面
 */
public class InviteUserListActivity extends BaseActivity {

    public int mType;
    public Event mEvent = null;
    private ListView listView;
    List<User> users;
    InviteUserAdapter adapter;

    /**
     * Shows a loading dialog and then runs InviteListLoadRunnable on the shared application executor.
     * The dialog and the request type are handed to it.
     */
    public static void show(Activity context, Event event, int type) {
        PakeProgressDialog progressDialog = new PakeProgressDialog(context, "加载中...", true);
        progressDialog.setOnCancelListener(new NoopCancelListener());
        progressDialog.show();
        Runnable complete = new InviteListLoadRunnable(event, context, progressDialog, type);
        Executor executor = PakeApplication.getExecutor();
        executor.execute(complete);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Expects extras holding "event" as Event JSON and an int "type". Without extras,
        // getString throws.
        Bundle extras = getIntent().getExtras();
        Gson gson = new Gson();
        String eventJson = extras.getString("event");
        mEvent = gson.fromJson(eventJson, Event.class);
        mType = extras.getInt("type");

        setContentView(R.layout.create_event_invite_friend_list);

        ((Button) findViewById(R.id.menu_button)).setOnClickListener(new CloseInviteListener(this));

        TextView textView = (TextView) findViewById(R.id.title);

        // Type 1 lists the event's recommended users, any other type lists friends. An empty or
        // null list leaves the screen: type 1 opens the event detail, others show a toast.
        if (mType == 1) {
            users = mEvent.recommendedUsers;
            textView.setText("邀请附近的人");
            if (users == null || users.isEmpty()) {
                EventDetailActivity.show(this, mEvent);
                finish();
                return;
            }
        } else {
            users = PakeApplication.getAppConfig().getFriends();
            textView.setText("邀请好友");
            if (users == null || users.isEmpty()) {
                showToastShort("暂时还没有好友可邀，表难过！pat!pat!");
                finish();
                return;
            }
        }
        ((Button) findViewById(R.id.invite_button)).setOnClickListener(new InviteButtonListener(this));

        listView = (ListView) findViewById(R.id.user_list_view);

        adapter = new InviteUserAdapter(this, this, users);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new UserItemClickListener(this));
    }
}
