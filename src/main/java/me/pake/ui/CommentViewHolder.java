/*
 * Binds one EventPost to a comment row. It picks the left or right set of view ids to match the
 * layout CommentAdapter inflated, then fills in the name, time and body text right away in the
 * constructor.
 */
package me.pake.ui;

import android.view.View;
import android.widget.TextView;

import me.pake.R;
import me.pake.event.EventPost;

public final class CommentViewHolder
{
  final CommentActivity activity;
  private TextView messageView;
  private TextView nameView;
  private TextView timeView;

  public CommentViewHolder(CommentActivity activity, View view, EventPost eventPost, boolean left)
  {
    this.activity = activity;
    // The flag must match the inflated layout; otherwise findViewById returns null and the setText
    // calls below throw a NullPointerException.
    if (left)
    {
      this.nameView = ((TextView)view.findViewById(R.id.comment_list_item_left_message_title));
      this.timeView = ((TextView)view.findViewById(R.id.comment_list_item_left_message_time));
      this.messageView = ((TextView)view.findViewById(R.id.comment_list_item_left_message_content));
    }
    else
    {
      this.nameView = ((TextView)view.findViewById(R.id.comment_list_item_right_message_title));
      this.timeView = ((TextView)view.findViewById(R.id.comment_list_item_right_message_time));
      this.messageView = ((TextView)view.findViewById(R.id.comment_list_item_right_message_content));
    }
    this.nameView.setText(eventPost.getPoster().getDisplayName());
    // The selected state is set from isNotMale, which lets state-based styling on the name view
    // tell posters apart.
    this.nameView.setSelected(eventPost.getPoster().isNotMale());
    this.messageView.setText(eventPost.content);
    this.timeView.setText(eventPost.getTimeAgo());
  }
}
