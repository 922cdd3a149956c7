package me.pake.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.Gson;

import me.pake.PakeApplication;
import me.pake.PakeUtils;
import me.pake.R;
import me.pake.event.Event;
import me.pake.event.EventPost;
import me.pake.event.User;
import util.cache.DiskCache;
import util.cache.ImageLoader;

public class UserHistoryEventDetailActivity extends PictureActivity {

    public static final String RECEIVE_NEW_MESSAGE_ACTION = "me.pake.ui.EventDetailActivity";
    //消息类型
    public static final int RECEIVE_NEW_MESSAGE = 0;

    public static final int REQUEST_CODE_GOTO_POST_PICTURE = 2;
    /**
     * Shared by every instance and overwritten in each onCreate with the parsed event, which is
     * null when none was found.
     */
    public static Event mEventDataStatic;

    /**
     * the cover view
     */
    private ImageView coverImage;
    private ImageView favoriteView;
    ListView commentList;
    public Event mEventData;//活动总对象

    /**
     * manage the header view
     */
    private View headerView;
    EventDetailAdapter adapter;
    private TextView titleView;
    private TextView detailView;
    private TextView pictureCountView;
    private TextView commentCountView;
    private TextView timeView;
    private TextView placeView;

    private ImageView avatarView;
    private LinearLayout infoLayout;

    private EventDetailImageListHolder pictureAdapter;

    View footerView;
    TextView loadMoreText;
    ProgressBar loadMoreProgress;

    /**
     * initialize the views
     */
    private void initViews() {
        // Reads mEventData throughout, so it must only run after onCreate has set it to a non-null
        // value.
        setContentView(R.layout.user_history_event_detail);
        //绑定头部
        headerView = LayoutInflater.from(this).inflate(R.layout.user_history_event_detail_header, null);
        ((LinearLayout) headerView.findViewById(R.id.event_detail_info))
                .setOnClickListener(new EventDetailOpenClickListener(this));
        PakeUtils.disableScrollClickable(headerView,
                R.id.user_history_map_view);

        //定义头部变量
        titleView = (TextView) headerView
                .findViewById(R.id.event_detail_title);
        detailView = (TextView) headerView
                .findViewById(R.id.event_detail_description);
        placeView = (TextView) headerView
                .findViewById(R.id.event_detail_location);
        timeView = (TextView) headerView
                .findViewById(R.id.event_detail_start_time);
        pictureCountView = (TextView) headerView
                .findViewById(R.id.info_attachment_action);
        commentCountView = (TextView) headerView
                .findViewById(R.id.info_comment_action);
        avatarView = (ImageView) headerView
                .findViewById(R.id.event_history_create_picture);
        coverImage = (ImageView) headerView.findViewById(R.id.event_cover);
        favoriteView = (ImageView) headerView
                .findViewById(R.id.favorite);
        infoLayout = (LinearLayout) headerView
                .findViewById(R.id.user_info_layout);

        //关闭Button点击事件
        ((Button) findViewById(R.id.user_history_action_close))
                .setOnClickListener(new CloseClickListener(this));

        //右侧Button点击事件
        ((Button) findViewById(R.id.user_discuss_action_public))
                .setOnClickListener(new NoOpClickListener(this));

        //Event主体
        commentList = ((ListView) findViewById(R.id.event_history_detail_info_list));
        // The header and footer are added before setAdapter below, an order that older ListView
        // versions require.
        commentList.addHeaderView(headerView);


        //尾部
        footerView = LayoutInflater.from(this).inflate(
                R.layout.pake_list_footer, null);
        loadMoreText = ((TextView) footerView
                .findViewById(R.id.more_load_button));
        loadMoreProgress = ((ProgressBar) footerView
                .findViewById(R.id.more_load_progress));
        loadMoreProgress.setVisibility(View.GONE);
        footerView.setClickable(true);//设置是否点击
        footerView.setOnClickListener(new RefreshClickListener(this));
        commentList.addFooterView(footerView);


        // The info layout shows only when findCurrentUser finds the signed-in user in this event.
        if (mEventData.findCurrentUser() != null) {
            infoLayout.setVisibility(View.VISIBLE);
        } else {
            infoLayout.setVisibility(View.GONE);
        }

        //图片显示
        favoriteView.setSelected(PakeApplication.getAppConfig().isNotMale());
        // The cover shows the signed-in user's avatar from the app config, with the default
        // drawable as a fallback.
        ImageLoader.display(this, coverImage, PakeApplication
                .getAppConfig().getAvatarUrl(), R.drawable.pake_default_avatar_60);

        titleView.setText(mEventData.getTitle());
        detailView.setText(mEventData.getDescription());

        placeView.setText(mEventData.getLocation());
        placeView.setSelected(true);

        timeView.setText(mEventData.formatStartDateTime());
        pictureCountView
                .setText(String.format("%d", mEventData.picCount));
        commentCountView.setText(String.valueOf(mEventData.reCount));

        //获得活动的照片页面
        adapter = new EventDetailAdapter(this, this,
                mEventData.albums);
        commentList.setAdapter(adapter);

        //获得参与者头像
        pictureAdapter = new EventDetailImageListHolder(this, this,
                mEventData.userList.users);

        findViewById(R.id.history_event_detail_take_location);

        avatarView.setOnClickListener(new PhotoUploadClickListener2(this));


        //没有照片加载更多消失
        if (mEventData.albums == null || mEventData.albums.size() < 8) {
            loadMoreText.setVisibility(View.GONE);
        }
    }

    /**
     * show the loading footer and fetch more entries
     */
    static void loadMore(UserHistoryEventDetailActivity activity) {
        // The footer stops taking clicks while loading, so repeated taps cannot start more loads.
        activity.loadMoreText.setText("加载中...");
        activity.footerView.setClickable(false);
        activity.loadMoreProgress.setVisibility(View.VISIBLE);
        EventDataLoader task = new EventDataLoader(activity);
        PakeApplication.getExecutor().execute(task);
    }

    /**
     * load the event detail and then show it
     *
     * @param activity
     */
    public static void show(Activity activity, Event event, User user) {
        PakeProgressDialog progress = new PakeProgressDialog(activity, "加载中...", true);
        progress.setOnCancelListener(new NoOpCancelListener3());
        // The fetch runs on the executor and receives this dialog.
        progress.show();

        EventDetailFetcher fetcher = new EventDetailFetcher(event, activity, progress);
        PakeApplication.getExecutor().execute(fetcher);
    }

    /**
     * Raises picCount and reCount by one each, so 3 pictures and 5 comments become 4 and 6. It
     * then appends the entry and refreshes both header counts, which means it must run on the UI
     * thread.
     */
    public void addPicture(EventPost eventpost) {
        this.mEventData.picCount++;
        this.mEventData.reCount++;
        this.adapter.addEntry(eventpost);
        this.pictureCountView.setText(String
                .format("%d", this.mEventData.picCount));
        this.commentCountView.setText(String
                .valueOf(this.mEventData.reCount));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == REQUEST_CODE_PHOTO_CAMERAR && resultCode == RESULT_OK) {
            // When the camera returns no intent, a new one is built pointing at PHOTO_TEMP_FILE in
            // the disk cache.
            if (intent == null) {
                intent = new Intent();
                intent.setData(Uri.fromFile(DiskCache.getInstance(getApplicationContext()).fileFor(PHOTO_TEMP_FILE)));
            }
            intent.setClass(this, PostEventPictureActivity.class);
            PostEventPictureActivity.show(this, intent);
        }
        if (requestCode == REQUEST_CODE_PHOTO_ALBUM && resultCode == RESULT_OK) {
            // An album result without an intent is ignored.
            if (intent != null) {
                intent.setClass(this, PostEventPictureActivity.class);
                PostEventPictureActivity.show(this, intent);
            }
        }
        if (requestCode == REQUEST_CODE_GOTO_POST_PICTURE && resultCode == RESULT_OK) {
            // The posted entry comes back as JSON under "comment". The result intent must carry
            // extras here. A null parse skips addPicture.
            String json = (String) intent.getExtras().get("comment");
            EventPost p = new Gson().fromJson(json, EventPost.class);
            if (p != null) {
                addPicture(p);
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A saved-state bundle takes priority over the launching intent. On either path, a missing
        // event or any parse failure closes the screen.
        if (bundle != null) {
            try {
                String eventString = (String) bundle.get("event");
                if (eventString != null) {
                    mEventData = new Gson().fromJson(eventString, Event.class);
                }
                // Updated before the null check, so a failed parse also clears the static copy.
                mEventDataStatic = mEventData;

                if (mEventData == null) {
                    finish();
                } else {
                    initViews();
                }
            } catch (Exception e) {
                e.printStackTrace();
                finish();
            }
        } else {
            try {
                String event = (String) getIntent().getExtras().get("event");
                if (event != null) {
                    mEventData = new Gson().fromJson(event, Event.class);
                }
                mEventDataStatic = mEventData;

                if (mEventData == null) {
                    finish();
                } else {
                    initViews();
                }
            } catch (Exception e) {
                e.printStackTrace();
                finish();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // The whole event is saved as JSON, so after recreation onCreate rebuilds it from this
        // bundle rather than from the intent.
        bundle.putString("event", new Gson().toJson(mEventData));
    }

}
