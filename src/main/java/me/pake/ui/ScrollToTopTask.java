/*
 * Runnable posted to the comment list; it selects row zero and then tells the adapter its data
 * changed, so a newly added top item is shown.
 */
package me.pake.ui;

final class ScrollToTopTask
  implements Runnable
{
  final CommentAdapter adapter;

  ScrollToTopTask(CommentAdapter adapter)
  {
    this.adapter = adapter;
  }

  @Override
  public final void run()
  {
    this.adapter.activity.commentList.setSelection(0);
    this.adapter.notifyDataSetChanged();
  }
}
