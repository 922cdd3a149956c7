package me.pake.ui;

import android.view.View;
import android.widget.TextView;

import me.pake.R;
import me.pake.event.EventPost;

/**
 * Binds one comment's poster name, highlight state, text and age into a row view at construction
 * time.
 */
public final class CommentViewHolder
{
  final CommentActivity activity;
  private TextView messageView;
  private TextView nameView;
  private TextView timeView;

  public CommentViewHolder(CommentActivity paramCommentActivity, View paramView, EventPost paramEventPost, boolean paramBoolean)
  {
    this.activity = paramCommentActivity;
    // Each row layout has its own view ids. If the flag does not match the layout the view came
    // from, findViewById returns null.
    if (paramBoolean)
    {
      this.nameView = ((TextView)paramView.findViewById(R.id.comment_list_item_left_message_title));
      this.messageView = ((TextView)paramView.findViewById(R.id.comment_list_item_left_message_time));
      this.timeView = ((TextView)paramView.findViewById(R.id.comment_list_item_left_message_content));
    }
    else
    {
      this.nameView = ((TextView)paramView.findViewById(R.id.comment_list_item_right_message_title));
      this.messageView = ((TextView)paramView.findViewById(R.id.comment_list_item_right_message_time));
      this.timeView = ((TextView)paramView.findViewById(R.id.comment_list_item_right_message_content));
    }
    // The comment must have a poster, because its name is read straight from it.
    this.nameView.setText(paramEventPost.getPoster().getDisplayName());
    this.nameView.setSelected(paramEventPost.getPoster().isNotMale());
    this.timeView.setText(paramEventPost.content);
    this.messageView.setText(paramEventPost.getTimeAgo());
  }
}
