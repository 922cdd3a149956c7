package me.pake.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import me.pake.PakeApplication;
import me.pake.R;
import me.pake.event.User;
import util.cache.ImageLoader;

/**
 * Caches a friend row's child views, so recycled rows only rebind data.
 */
public final class FriendViewHolder
{

    private ImageView avatarView;
    private ImageView favoriteView;
    private TextView nameView;
    private TextView subtitleView;
    private ImageView statusView;
    private TextView scoreView;
    private TextView levelView;
    private TextView countView;
    private TextView dateView;
    final UserFriendListActivity activity;

    public FriendViewHolder(UserFriendListActivity userfriendlistactivity, View view, User user)
    {
        activity = userfriendlistactivity;
        avatarView = (ImageView)view.findViewById(R.id.user_friend_list_item_photo);
        favoriteView = (ImageView)view.findViewById(R.id.user_friend_list_item_photo_surface);
        nameView = (TextView)view.findViewById(R.id.user_friend_list_item_name);
        subtitleView = (TextView)view.findViewById(R.id.user_friend_list_item_discription);
        statusView = (ImageView)view.findViewById(R.id.user_friend_list_item_sex);
        scoreView = (TextView)view.findViewById(R.id.user_friend_list_item_distance);
        levelView = (TextView)view.findViewById(R.id.user_friend_list_item_age);
        countView = (TextView)view.findViewById(R.id.user_friend_list_item_time);
        dateView = (TextView)view.findViewById(R.id.user_friend_list_item_credit);
        // Fills the row at once, so a new row needs no separate bind call.
        bind(user);
    }

    /**
     * Rewrites every field, so no value from a recycled row's earlier user remains.
     */
    public final void bind(User user)
    {
        ImageLoader.display(activity.getApplicationContext(), avatarView, user.getSmallAvatarUrl(), R.drawable.user_default_photo);
        avatarView.setOnClickListener(new FriendAvatarClickListener(activity, user));
        // favoriteView and statusView both follow isNotMale through their selected state.
        favoriteView.setSelected(user.isNotMale());
        nameView.setText(user.getDisplayName());
        subtitleView.setText(user.getDescription());
        statusView.setSelected(user.isNotMale());
        scoreView.setText(user.getDistanceText(PakeApplication.getAppConfig()));
        levelView.setText(user.getAge());
        countView.setText(user.getLastUpdateText());
        dateView.setText(user.getCreditText());
    }
}
