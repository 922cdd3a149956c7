/*
 * Sets up one avatar item in the event detail user strip: loads the small avatar with a default
 * placeholder, marks the frame selected from isNotMale(), and shows the badge only for premium
 * users.
 */
package me.pake.ui;

import android.view.View;
import android.widget.ImageView;

import me.pake.R;
import me.pake.event.User;
import util.cache.ImageLoader;

public final class UserImageViewHolder
{

    public UserImageViewHolder(UserHistoryEventDetailActivity userhistoryeventdetailactivity, View view, User user)
    {
        activity = userhistoryeventdetailactivity;
        image = (ImageView)view.findViewById(R.id.user_history_user_list_item_user);
        selectedMark = (ImageView)view.findViewById(R.id.user_history_user_list_item_user_surface);
        vipBadge = (ImageView)view.findViewById(R.id.user_history_user_list_item_user_state);
        ImageLoader.display(userhistoryeventdetailactivity.getApplicationContext(), image, user.getSmallAvatarUrl(), R.drawable.user_default_photo);
        selectedMark.setSelected(user.isNotMale());
        // Each item gets its own listener bound to this user, rather than a shared listener
        // reading the tag.
        image.setOnClickListener(new UserProfileClickListener(userhistoryeventdetailactivity, user));
        if(user.isPremium())
            vipBadge.setVisibility(View.VISIBLE);
        else
            vipBadge.setVisibility(View.GONE);
    }

    final UserHistoryEventDetailActivity activity;
    private ImageView image;
    private ImageView selectedMark;
    private ImageView vipBadge;
}
