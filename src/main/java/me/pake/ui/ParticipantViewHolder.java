/*
 * Looks up and fills the views of one chat row for a Message2, matching the three layouts
 * ParticipantAdapter picks. The constructor finds the views for the message's kind: system,
 * received or sent. bind then fills them by the same checks. Sent rows also show a status through
 * statusIcon and progressBar, and views a kind does not use stay null.
 */
package me.pake.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import me.pake.R;
import me.pake.PakeUtils;
import me.pake.event.Message2;
import util.cache.ImageLoader;

public final class ParticipantViewHolder {
    final EventDetailActivity activity;
    private TextView nameText;
    private ImageView avatarView;
    private ImageView selectedIcon;
    private TextView timeView;
    private ImageView statusIcon;
    private ProgressBar progressBar;

    public ParticipantViewHolder(EventDetailActivity eventdetailactivity, View view, Message2 message) {
        activity = eventdetailactivity;
        // isFromSystem is tested first here and in bind, so both pick the same set of views for a
        // message.
        if (message.isFromSystem()) {
            nameText = (TextView) view.findViewById(R.id.text_message_system);
        } else if (!message.from.isCurrentUser()) {
            avatarView = (ImageView) view.findViewById(R.id.image_avatar);
            selectedIcon = (ImageView) view.findViewById(R.id.selected_icon);
            timeView = (TextView) view.findViewById(R.id.text_time);
            nameText = (TextView) view.findViewById(R.id.text_content);
        } else {
            avatarView = (ImageView) view.findViewById(R.id.image_avatar_send);
            selectedIcon = (ImageView) view.findViewById(R.id.selected_icon_send);
            timeView = (TextView) view.findViewById(R.id.text_time_send);
            nameText = (TextView) view.findViewById(R.id.text_content_send);
            statusIcon = (ImageView) view.findViewById(R.id.status_icon);
            progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        }
        bind(message);
    }

    /**
     * Its branches must stay in the same order as the constructor's, or a branch would touch views
     * that were never looked up.
     */
    private void bind(Message2 message) {
        if (message.isFromSystem()) {
            nameText.setText(message.content);
        } else if (message.from.isCurrentUser()) {
            ImageLoader.display(activity.getApplicationContext(), avatarView, message.from.getSmallAvatarUrl(), R.drawable.ico_loader);
            selectedIcon.setSelected(message.from.isNotMale());
            nameText.setText(message.content);
            timeView.setText(PakeUtils.formatRelativeTime(message.time));
            // An avatar click opens UserActivity for the sender through
            // HistoryParticipantClickListener.
            avatarView.setOnClickListener(new HistoryParticipantClickListener(activity, message));
            // Any NullPointerException in this block, such as one from a status view missing in
            // the layout, is caught and ignored, and the fields set above remain.
            try {
                if (message.from.isCurrentUser()) {
                    // Status 1 or 2 shows only the progress bar, 4 to 6 only the status icon, and
                    // 3 or any other value neither; for example, status 5 makes statusIcon visible
                    // and hides progressBar.
                    switch (message.getStatus()) {
                        case 1:
                            statusIcon.setVisibility(View.INVISIBLE);
                            progressBar.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            statusIcon.setVisibility(View.INVISIBLE);
                            progressBar.setVisibility(View.VISIBLE);
                            break;
                        case 3:
                            statusIcon.setVisibility(View.INVISIBLE);
                            progressBar.setVisibility(View.INVISIBLE);
                            break;
                        case 4:
                            statusIcon.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.INVISIBLE);
                            break;
                        case 5:
                            statusIcon.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.INVISIBLE);
                            break;
                        case 6:
                            statusIcon.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.INVISIBLE);
                            break;
                        default:
                            statusIcon.setVisibility(View.INVISIBLE);
                            progressBar.setVisibility(View.INVISIBLE);
                            break;
                    }
                }
            } catch (NullPointerException nullpointerexception) {
            }
        } else {
            // Received rows get the same fields as sent rows but no status views.
            ImageLoader.display(activity.getApplicationContext(), avatarView, message.from.getSmallAvatarUrl(), R.drawable.ico_loader);
            selectedIcon.setSelected(message.from.isNotMale());
            nameText.setText(message.content);
            timeView.setText(PakeUtils.formatRelativeTime(message.time));
            avatarView.setOnClickListener(new HistoryParticipantClickListener(activity, message));
        }
    }
}
