/*
 * Adapts a list of EventPost comments to the activity's comment list, newest first. addItem
 * inserts at index zero and posts a ScrollToTopTask to the list view, which selects row zero and
 * then notifies the adapter's observers. getView inflates a fresh row on each call and hands it to
 * CommentViewHolder, choosing between two layouts by position.
 */
package me.pake.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import me.pake.R;
import me.pake.event.EventPost;

public final class CommentAdapter extends BaseAdapter
{
  private LayoutInflater inflater;

  /**
   * Held as given rather than copied, so addItem also changes the caller's list; the raw List
   * constructor parameter means element types are not checked.
   */
  public List<EventPost> items;
  final CommentActivity activity;

  public CommentAdapter(CommentActivity activity, Context context, List items)
  {
    this.activity = activity;
    this.inflater = LayoutInflater.from(context);
    this.items = items;
  }

  public final void addItem(EventPost eventPost)
  {
    // The insert happens now, but the refresh is deferred: the posted task runs later on the
    // list's UI queue and calls notifyDataSetChanged there.
    this.items.add(0, eventPost);
    this.activity.commentList.post(new ScrollToTopTask(this));
  }

  @Override
  public final int getCount()
  {
    return this.items.size();
  }

  @Override
  public final Object getItem(int position)
  {
    return this.items.get(position);
  }

  @Override
  public final long getItemId(int position)
  {
    // The position doubles as the id, so ids shift whenever addItem inserts at the front.
    return position;
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent)
  {
    EventPost eventPost = this.items.get(position);
    View view;
    CommentViewHolder holder;
    // odd and even rows use different layouts
    if (position % 2 == 1)
    {
      // Odd positions (1, 3, 5 and so on) get the left layout and the holder is told left is true;
      // even positions, including the newest item at 0, get the right layout.
      view = this.inflater.inflate(R.layout.comment_list_item_left, null);
      holder = new CommentViewHolder(this.activity, view, eventPost, true);
    }
    else
    {
      view = this.inflater.inflate(R.layout.comment_list_item_right, null);
      holder = new CommentViewHolder(this.activity, view, eventPost, false);
    }
    // convertView is ignored, so every call inflates a new row; the tag keeps the holder with its
    // row.
    view.setTag(holder);
    return view;
  }
}
