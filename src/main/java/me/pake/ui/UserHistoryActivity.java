package me.pake.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;

import me.pake.PakeApplication;
import me.pake.R;
import me.pake.event.User;

public class UserHistoryActivity extends MenuActivity {
    User user;
    ListView listView;
    public int type;
    public int typePara;
    TextView nameView;
    private UserHistoryItemClickListener itemClickListener;
    LayoutInflater inflater;
    /**
     * define the content of empty state
     */
    final void showEmptyState(int type) {
        LinearLayout emptyState = (LinearLayout) findViewById(R.id.empty_state);
        Button button = (Button) findViewById(R.id.empty_state_button);
        TextView holder = (TextView) findViewById(R.id.empty_state_holder);

        // type 0 is the user's own empty history and 1 is another user's. Any other value shows a
        // network error with a refresh button.
        emptyState.setVisibility(View.VISIBLE);
        if (type == 0) {

            // The message invites the user to shake and find nearby events, and the button leads
            // back to that screen.
            holder.setText("哎呀,你还没有参加任何活动，去摇一摇，发现附近有趣的活动吧！");
            button.setText("去摇一摇");
            button.setOnClickListener(new HistoryBackClickListener(this));
        } else if (type == 1) {
            holder.setText("哎呀,他还没有参加任何活动，邀请他出来走走吧！");
            button.setText("发消息");
            button.setOnClickListener(new HistoryMessageClickListener(this));
        } else {
            holder.setText("网络错误");
            button.setText("刷新");
            button.setOnClickListener(new HistoryReopenClickListener(this));
        }
    }

    /**
     * lets listeners reach the activity's own touch handling
     */
    static boolean callSuperOnTouchEvent(UserHistoryActivity activity, MotionEvent event) {
        // Goes through the private superOnTouchEvent because a static method cannot make a super
        // call.
        return activity.superOnTouchEvent(event);
    }

    /**
     * set up the views from the user data
     */
    static void initViews(UserHistoryActivity activity) {
        // Needs user, with a non-null events list, and type set before it runs, because both are
        // read below.
        activity.setContentView(R.layout.user_history);
        activity.inflater = LayoutInflater.from(activity);
        Button button = (Button) activity.findViewById(R.id.user_history_right_button);
        if (activity.type == 0) {
            button.setVisibility(View.VISIBLE);
            button.setText("我的资料");
            button.setOnClickListener(new OpenUserHistoryClickListener(activity));
        } else {
            button.setVisibility(View.GONE);
        }
        activity.nameView = (TextView) activity.findViewById(R.id.user_history_title_textview);
        activity.listView = (ListView) activity.findViewById(R.id.user_history_listview);
        activity.nameView.setText(activity.user.getDisplayName());
        // An empty list shows state 0 for the current user and state 1 for anyone else. The
        // ListView is hidden so only the empty-state layout shows.
        if (activity.user.events.isEmpty()) {
            if (activity.user.isCurrentUser()) {
                activity.showEmptyState(0);
            } else {
                activity.showEmptyState(1);
            }
            activity.listView.setVisibility(View.GONE);
        } else {
            activity.listView.setVisibility(View.VISIBLE);
            activity.listView.setAdapter(new UserHistoryAdapter(activity, activity, activity.user.events));
            activity.listView.setOnItemClickListener(new HistoryItemClickListener(activity));
        }
        if (activity.type == 0) {
            // Only the user's own history gets MenuActivity's side menu and the touch listener on
            // the list.
            activity.superInitMenu();
            activity.listView.setOnTouchListener(new HistoryTouchListener(activity));
        } else {
            // For another user's history, the menu button becomes a return button that closes this
            // screen.
            activity.menuButton = (Button) activity.findViewById(2131427354);
            activity.menuButton.setBackgroundResource(R.drawable.title_return_button);
            activity.menuButton.setOnClickListener(new HistoryCloseListener(activity));
        }
    }

    final UserHistoryItemClickListener getItemClickListener() {
        // Created on first use and reused on every later call.
        if (itemClickListener == null) {
            itemClickListener = new UserHistoryItemClickListener(this);
        }
        return itemClickListener;
    }

    /**
     * finish the given user activity when showing the current user, otherwise show this activity
     */
    public static void show(Activity activity, User user) {
        // Opening the current user's history from a UserActivity finishes that activity instead of
        // starting a new screen. Otherwise the screen starts with flags 0.
        if (user.isCurrentUser() && activity instanceof UserActivity) {
            activity.finish();
        } else {
            show(activity, user, 0);
        }
    }

    /**
     * show the user history activity
     */
    public static void show(Activity activity, User user, int flags) {
        Intent intent = new Intent();
        intent.setClass(activity, UserHistoryActivity.class);
        intent.setFlags(flags);

        Bundle bundle = new Bundle();
        // Only the id and username are serialized, so the new screen starts from a User built from
        // those two values.
        bundle.putString("user", new Gson().toJson(new User(user.getUserId(),
                user.getUsername())));
        // type is derived here from isCurrentUser and decides the layout in initViews.
        bundle.putInt("type", user.isCurrentUser() ? 0 : 1);
        intent.putExtras(bundle);

        activity.startActivity(intent);
        // With FLAG_ACTIVITY_CLEAR_TOP the caller is finished as well, unless it is a
        // ShakeActivity.
        if (flags == Intent.FLAG_ACTIVITY_CLEAR_TOP
                && !(activity instanceof ShakeActivity)) {
            activity.finish();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must come before setContentView, which happens later in initViews.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Expects the extras written by show. A missing bundle throws here.
        Bundle extras = getIntent().getExtras();
        user = new Gson().fromJson(extras.getString("user"), User.class);
        type = extras.getInt("type");

        // Gson returns null for a missing user string, and the screen then closes at once.
        if (user == null) {
            finish();
        } else {
            PakeProgressDialog progressDialog = new PakeProgressDialog(this, "加载中...", true);
            // HistoryCancelListener handles the dialog being cancelled while loading.
            progressDialog.setOnCancelListener(new HistoryCancelListener(this));
            progressDialog.show();

            Runnable r = new HistoryLoadRunnable(this, progressDialog);
            PakeApplication.getExecutor().execute(r);
        }
    }

    private boolean superOnTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    private void superInitMenu() {
        super.initViews();
    }

}
