/*
 * Fills one chat row once, at construction. It finds the row's views, then shows a system icon or
 * the sender's avatar, the text and relative time. For the current user's own messages it also
 * switches the status icon and progress bar by send status. View IDs differ between the sent and
 * received layouts, so the branch chosen must match the layout MessageAdapter inflated. There is
 * no rebinding; a holder serves exactly one message.
 */
package me.pake.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import me.pake.R;
import me.pake.event.Message2;
import me.pake.PakeUtils;
import util.cache.ImageLoader;

public final class MessageItemHolder {

    final MessageBaseActivity activity;
    private ImageView avatar;
    private ImageView badge;
    private TextView title;
    private TextView subtitle;
    private ImageView statusIcon;
    private ProgressBar progressBar;

    public MessageItemHolder(MessageBaseActivity a, View view, Message2 item) {
        activity = a;

        // 自己发的消息
        if (item.from.isCurrentUser()) {
            // Only sent rows have a status icon and progress bar. For received rows these fields
            // stay null.
            this.avatar = (ImageView) view.findViewById(R.id.iv_userhead);
            this.badge = (ImageView) view.findViewById(R.id.ivBadge);
            this.title = (TextView) view.findViewById(R.id.tv_userchat_time_date);
            this.subtitle = (TextView) view.findViewById(R.id.tv_userchat_content);
            this.statusIcon = (ImageView) view.findViewById(R.id.msg_status);
            this.progressBar = (ProgressBar) view.findViewById(R.id.pb_sending);
        }
        // 收到的消息
        else {
            if (item.isUserToUser()) {

            }
            else if (item.isFromSystem()) {

            }
            else {

            }
            // Received rows use these IDs whatever kind of sender the message has.
            this.avatar = (ImageView) view.findViewById(R.id.iv_userhead3);
            this.badge = (ImageView) view.findViewById(R.id.ivBadge3);
            this.title = (TextView) view.findViewById(R.id.tv_usercell_time_date2);
            this.subtitle = (TextView) view.findViewById(R.id.tv_userchat_content2);
        }

        // 判断是否来自系统消息
        if (item.isFromSystem()) {
            // System messages get the fixed system picture and a hidden badge, and no tap handler
            // is attached.
            this.avatar.setImageResource(R.drawable.pake_default_system);
            this.badge.setVisibility(View.GONE);
        }
        else {
            // Other senders get their small avatar, with pake_default_pic passed as the fallback.
            // The badge's selected state follows isNotMale, and tapping it opens the sender's
            // profile.
            ImageLoader.display(activity.getApplicationContext(), this.avatar, item.from.getSmallAvatarUrl(), R.drawable.pake_default_pic);
            badge.setSelected(item.from.isNotMale());
            badge.setOnClickListener(new MessageAvatarClickListener(this, item));
        }
        this.subtitle.setText(item.content);
        // Time is shown relative to now by PakeUtils.formatRelativeTime.
        this.title.setText(PakeUtils.formatRelativeTime(item.time));

        // 只对于自己而言，状态才会变化
        try {
            // A NullPointerException thrown while setting the status views is caught and ignored,
            // leaving those views as inflated.
            if (item.from.isCurrentUser()) {
                // Statuses 1 and 2 show only the progress bar. Status 3 and any unlisted value
                // hide both views. Statuses 4 to 6 show only the status icon; for example, 4 makes
                // the icon visible and hides the bar.
                switch (item.getStatus()) {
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
        }
        catch (NullPointerException e) {

        }

    }

}
