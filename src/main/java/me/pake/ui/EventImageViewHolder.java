/*
 * Sets up one avatar item in a user-history row: loads the small avatar with a default-photo
 * placeholder, marks the frame selected from isNotMale(), and shows the badge only for premium
 * users.
 */
package me.pake.ui;

import android.view.View;
import android.widget.ImageView;

import me.pake.R;
import me.pake.event.User;
import util.cache.ImageLoader;

public final class EventImageViewHolder
{

    public EventImageViewHolder(UserHistoryActivity userhistoryactivity, View view, User user)
    {
        activity = userhistoryactivity;
        image = (ImageView)view.findViewById(R.id.user_history_user_list_item_user);
        avatarSurface = (ImageView)view.findViewById(R.id.user_history_user_list_item_user_surface);
        vipBadge = (ImageView)view.findViewById(R.id.user_history_user_list_item_user_state);
        ImageLoader.display(userhistoryactivity.getApplicationContext(), image, user.getSmallAvatarUrl(), R.drawable.user_default_photo);
        avatarSurface.setSelected(user.isNotMale());
        // Storing the user in the tag lets the single listener from getItemClickListener tell
        // items apart; UserHistoryItemClickListener reads the tag back as a User.
        image.setTag(user);
        image.setOnClickListener(activity.getItemClickListener());
        // A gone badge takes up no space.
        if(user.isPremium())
            vipBadge.setVisibility(View.VISIBLE);
        else
            vipBadge.setVisibility(View.GONE);
    }

    final UserHistoryActivity activity;
    private ImageView image;
    private ImageView avatarSurface;
    private ImageView vipBadge;
}
