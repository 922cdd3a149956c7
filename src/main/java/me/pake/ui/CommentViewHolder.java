package me.pake.ui;

import android.view.View;
import android.widget.TextView;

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
      this.nameView = ((TextView)paramView.findViewById(2131427347));
      this.messageView = ((TextView)paramView.findViewById(2131427349));
      this.timeView = ((TextView)paramView.findViewById(2131427350));
    }
    else
    {
      this.nameView = ((TextView)paramView.findViewById(2131427351));
      this.messageView = ((TextView)paramView.findViewById(2131427352));
      this.timeView = ((TextView)paramView.findViewById(2131427353));
    }
    // The comment must have a poster, because its name is read straight from it.
    this.nameView.setText(paramEventPost.getPoster().getDisplayName());
    this.nameView.setSelected(paramEventPost.getPoster().isNotMale());
    this.timeView.setText(paramEventPost.content);
    this.messageView.setText(paramEventPost.getTimeAgo());
  }
}
