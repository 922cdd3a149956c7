/*
 * Caches the views of one post row and fills them from an EventPost: the poster's avatar and
 * gender frame, the post's medium picture, its content, reply count and time. EventDetailAdapter
 * stores it in the row tag and calls bind again whenever the row is recycled.
 */
package me.pake.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import me.pake.R;
import me.pake.event.EventPost;
import util.cache.ImageLoader;

public final class EventEntryViewHolder
{

    /**
     * Position i is the post's index in the adapter's entries and is passed on to the picture's
     * click listener.
     */
    public EventEntryViewHolder(UserHistoryEventDetailActivity userhistoryeventdetailactivity, View view, EventPost eventpost, int i)
    {
        activity = userhistoryeventdetailactivity;
        avatar = (ImageView)view.findViewById(R.id.user_history_event_detail_item_creator);
        avatarSurface = (ImageView)view.findViewById(R.id.user_history_event_detail_item_creator_surface);
        photo = (ImageView)view.findViewById(R.id.user_history_event_detail_item_picture);
        timeView = (TextView)view.findViewById(R.id.user_history_event_detail_item_time);
        titleView = (TextView)view.findViewById(R.id.user_history_event_detail_item_title);
        commentCountView = (TextView)view.findViewById(R.id.user_history_event_detail_item_comment_number);
        bind(eventpost, i);
    }

    public final void bind(EventPost eventpost, int i)
    {
        avatarSurface.setSelected(eventpost.getPoster().isNotMale());
        // The last argument is the placeholder passed to ImageLoader: the default photo for the
        // avatar and transparent for the picture.
        ImageLoader.display(activity.getApplicationContext(), avatar, eventpost.getPoster().getSmallAvatarUrl(), R.drawable.user_default_photo);
        ImageLoader.display(activity.getApplicationContext(), photo, eventpost.getMediumPicUrl(), R.color.transparent);
        // Listeners are recreated on every bind, so a recycled row opens the profile and picture
        // of its current post, not of the post it first showed.
        avatar.setOnClickListener(new UserProfileClickListener(activity, eventpost.getPoster()));
        photo.setOnClickListener(new ImagePreviewClickListener(activity, eventpost, i));
        // The title view shows the post content.
        titleView.setText(eventpost.content);
        commentCountView.setText(eventpost.getReplyCountText());
        timeView.setText(eventpost.getTimeAgo());
    }

    final UserHistoryEventDetailActivity activity;
    private ImageView avatar;
    private ImageView avatarSurface;
    private ImageView photo;
    private TextView timeView;
    private TextView titleView;
    private TextView commentCountView;
}
