/*
 * Caches the eight child views of one event list cell, so a recycled row can be refilled through
 * bind without repeating the findViewById lookups. The constructor looks the views up and binds
 * the first event straight away.
 */
package me.pake.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import me.pake.R;
import me.pake.event.Event;
import util.cache.ImageLoader;

public final class EventItemViewHolder {
    final EventListActivity activity;

    private ImageView image;

    private ImageView icon;

    private TextView title;

    private TextView description;

    private TextView location;

    private TextView distanceText;

    private TextView userCount;

    private TextView startTime;

    public EventItemViewHolder(EventListActivity activity, View view, Event eventRecord, boolean isOdd) {

        this.activity = activity;
        image = (ImageView) view.findViewById(R.id.eventImage);
        icon = (ImageView) view.findViewById(R.id.eventIcon);
        title = (TextView) view.findViewById(R.id.eventTitle);
        description = (TextView) view.findViewById(R.id.eventDescription);
        location = (TextView) view.findViewById(R.id.eventLocation);
        distanceText = (TextView) view.findViewById(R.id.eventDistance);
        userCount = (TextView) view.findViewById(R.id.eventUserCount);
        startTime = (TextView) view.findViewById(R.id.eventStartTime);

        bind(eventRecord, isOdd);
    }

    /**
     * Every field is rewritten on each call, because a recycled cell still shows the previous
     * row's values.
     */
    public final void bind(Event eventEntry, boolean isOdd) {
        // isOdd only picks between two icon images; EventListAdapter passes position % 2 == 0, so
        // rows 0 and 2 get true.
        if (isOdd) {
            icon.setImageResource(R.drawable.ic_odd_o);
        } else {
            icon.setImageResource(R.drawable.ic_even_o);
        }

        // Hands the image URL to ImageLoader with the application context and R.drawable.user.
        ImageLoader.display(activity.getApplicationContext(), image, eventEntry.getImageUrl(), R.drawable.user);
        // The icon's selected state comes from the creator's isNotMale result, independently of
        // the odd/even image chosen above.
        icon.setSelected(eventEntry.getCreator().isNotMale());
        title.setText(eventEntry.getTitle());
        description.setText(eventEntry.getDescription());
        location.setText(eventEntry.getLocation());
        distanceText.setText(eventEntry.getDistanceText());
        userCount.setText(eventEntry.getUserCountText());
        startTime.setText(eventEntry.formatStartDateTime());
    }
}
