/*
 * Caches the views of one recent-conversation row and fills them from a TypedMessage. The
 * constructor looks the views up once; bind runs again each time the row is reused for another
 * message.
 */
package me.pake.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import me.pake.R;
import me.pake.event.TypedMessage;
import me.pake.PakeUtils;
import util.cache.ImageLoader;

public final class MessageListItemHolder {

    final MessageListActivity activity;
    private ImageView avatar;
    private ImageView badge;
    private TextView title;
    private TextView subtitle;
    private TextView time;
    private TextView unreadCount;

    public MessageListItemHolder(MessageListActivity a, View view, TypedMessage item) {
        activity = a;
        avatar = (ImageView) view.findViewById(R.id.ivAvatar);
        badge = (ImageView) view.findViewById(R.id.ivBadge);
        title = (TextView) view.findViewById(R.id.tvTitle);
        subtitle = (TextView) view.findViewById(R.id.tvSubTitle);
        time = (TextView) view.findViewById(R.id.tvTime);
        unreadCount = (TextView) view.findViewById(R.id.tvCount);

        bind(item);
    }

    public final void bind(TypedMessage message) {
        // 系统消息 (系统，活动，团队）
        if (message.isToEnterprise()) {
            // Visibility is set explicitly because a recycled row may have had its badge hidden by
            // the system branch.
            badge.setVisibility(View.VISIBLE);
            badge.setImageResource(R.drawable.pake_badge_enterprise);
            ImageLoader.display(activity.getApplicationContext(), this.avatar, message.getIconUrl(), R.drawable.pake_default_header);
            badge.setSelected(message.from.isNotMale());
        }
        // 服务器消息
        else if (message.isFromSystem()) {
            this.avatar.setImageResource(R.drawable.pake_default_system);
            badge.setVisibility(View.GONE);
        }
        else {
            // For a private chat the other party is pictured. If the current user sent it, the
            // message icon and the recipient's isNotMale are used; otherwise the sender's small
            // avatar and isNotMale.
            if (message.from.isCurrentUser()) {
                badge.setVisibility(View.VISIBLE);
                ImageLoader.display(activity.getApplicationContext(), this.avatar, message.getIconUrl(), R.drawable.pake_default_pic);
                badge.setImageResource(R.drawable.pake_default_user_badge);
                badge.setSelected(message.to.isNotMale());
            }
            else {
                badge.setVisibility(View.VISIBLE);
                ImageLoader.display(activity.getApplicationContext(), this.avatar, message.from.getSmallAvatarUrl(), R.drawable.pake_default_pic);
                badge.setImageResource(R.drawable.pake_default_user_badge);
                badge.setSelected(message.from.isNotMale());
            }
        }

        this.title.setText(message.getDisplayName());
        this.subtitle.setText(message.content);
        this.time.setText(PakeUtils.formatRelativeTime(message.time));

        // A positive type is shown as the unread count, e.g. 3 shows "3"; zero or less hides it.
        // Both branches set visibility, so a reused row never keeps an old count.
        if (message.type > 0) {
            this.unreadCount.setText(String.valueOf(message.type));
            this.unreadCount.setVisibility(View.VISIBLE);
        }
        else {
            this.unreadCount.setVisibility(View.GONE);
        }
    }
}
