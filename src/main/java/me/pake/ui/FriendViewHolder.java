package me.pake.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import me.pake.PakeApplication;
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
        avatarView = (ImageView)view.findViewById(0x7f0b01ee);
        favoriteView = (ImageView)view.findViewById(0x7f0b01ef);
        nameView = (TextView)view.findViewById(0x7f0b01f0);
        subtitleView = (TextView)view.findViewById(0x7f0b01f7);
        statusView = (ImageView)view.findViewById(0x7f0b01f1);
        scoreView = (TextView)view.findViewById(0x7f0b01f5);
        levelView = (TextView)view.findViewById(0x7f0b01f2);
        countView = (TextView)view.findViewById(0x7f0b01f6);
        dateView = (TextView)view.findViewById(0x7f0b01f3);
        // Fills the row at once, so a new row needs no separate bind call.
        bind(user);
    }

    /**
     * Rewrites every field, so no value from a recycled row's earlier user remains.
     */
    public final void bind(User user)
    {
        ImageLoader.display(activity.getApplicationContext(), avatarView, user.getSmallAvatarUrl(), 0x7f020194);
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
