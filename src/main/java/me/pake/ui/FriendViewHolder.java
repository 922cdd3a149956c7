/*
 * Caches the views of one friend list row and fills them from a User. The constructor looks each
 * view up once by id and binds the first user. FriendListAdapter calls bind again when the row is
 * recycled. So bind has to set every view and the avatar listener, or a recycled row would keep
 * the previous user's data.
 */
package me.pake.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import me.pake.PakeApplication;
import me.pake.R;
import me.pake.event.User;
import util.cache.ImageLoader;

public final class FriendViewHolder
{

    private ImageView avatarView;
    private ImageView avatarSurface;
    private TextView nameView;
    private TextView subtitleView;
    private ImageView genderIcon;
    private TextView distanceView;
    private TextView ageView;
    private TextView timeView;
    private TextView creditView;
    final UserFriendListActivity activity;

    public FriendViewHolder(UserFriendListActivity userfriendlistactivity, View view, User user)
    {
        activity = userfriendlistactivity;
        avatarView = (ImageView)view.findViewById(R.id.user_friend_list_item_photo);
        avatarSurface = (ImageView)view.findViewById(R.id.user_friend_list_item_photo_surface);
        nameView = (TextView)view.findViewById(R.id.user_friend_list_item_name);
        subtitleView = (TextView)view.findViewById(R.id.user_friend_list_item_discription);
        genderIcon = (ImageView)view.findViewById(R.id.user_friend_list_item_sex);
        distanceView = (TextView)view.findViewById(R.id.user_friend_list_item_distance);
        ageView = (TextView)view.findViewById(R.id.user_friend_list_item_age);
        timeView = (TextView)view.findViewById(R.id.user_friend_list_item_time);
        creditView = (TextView)view.findViewById(R.id.user_friend_list_item_credit);
        bind(user);
    }

    public final void bind(User user)
    {
        // The small avatar URL is loaded into the photo view, with the default user photo as the
        // fallback drawable.
        ImageLoader.display(activity.getApplicationContext(), avatarView, user.getSmallAvatarUrl(), R.drawable.user_default_photo);
        // A new listener on each bind captures this row's current user; keeping the old one would
        // open the wrong user after recycling.
        avatarView.setOnClickListener(new FriendAvatarClickListener(activity, user));
        // avatarSurface and genderIcon both follow isNotMale through their selected state.
        avatarSurface.setSelected(user.isNotMale());
        nameView.setText(user.getDisplayName());
        subtitleView.setText(user.getDescription());
        genderIcon.setSelected(user.isNotMale());
        // The distance text is computed with the shared app config passed in.
        distanceView.setText(user.getDistanceText(PakeApplication.getAppConfig()));
        ageView.setText(user.getAge());
        timeView.setText(user.getLastUpdateText());
        creditView.setText(user.getCreditText());
    }
}
