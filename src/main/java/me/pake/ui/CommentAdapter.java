package me.pake.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import me.pake.R;
import me.pake.event.EventPost;

/**
 * List adapter for comments. Comments added locally are inserted at the top.
 */
public final class CommentAdapter extends BaseAdapter
{
  private LayoutInflater inflater;

  public List<EventPost> items;
  final CommentActivity activity;

  public CommentAdapter(CommentActivity paramCommentActivity, Context paramContext, List paramList)
  {
    activity = paramCommentActivity;
    this.inflater = LayoutInflater.from(paramContext);
    this.items = paramList;
  }

  public final void addItem(EventPost paramEventPost)
  {
    this.items.add(0, paramEventPost);
    // Posting to the list view runs the scroll and the refresh on the UI thread, after the current
    // work.
    this.activity.commentList.post(new ScrollToTopTask(this));
  }

  @Override
  public final int getCount()
  {
    return this.items.size();
  }

  @Override
  public final Object getItem(int paramInt)
  {
    return this.items.get(paramInt);
  }

  @Override
  public final long getItemId(int paramInt)
  {
    // Ids are positions, so every id shifts when an item is inserted at the top.
    return paramInt;
  }

  @Override
  public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    // Each row is inflated fresh and the recycled view is never reused. The holder is kept only as
    // the view's tag.
    EventPost localEventPost = this.items.get(paramInt);
    View localView;
    CommentViewHolder localHolder;
    // odd and even rows use different layouts
    if (paramInt % 2 == 1)
    {
      localView = this.inflater.inflate(R.layout.comment_list_item_left, null);
      // The flag tells the holder which layout's view ids to look up, so it must match the layout
      // inflated above.
      localHolder = new CommentViewHolder(this.activity, localView, localEventPost, true);
    }
    else
    {
      localView = this.inflater.inflate(R.layout.comment_list_item_right, null);
      localHolder = new CommentViewHolder(this.activity, localView, localEventPost, false);
    }
    localView.setTag(localHolder);
    return localView;
  }
}
