/*
 * Submit-button counterpart of CommentEnterKeyListener; both call the same static
 * CommentActivity.submitComment.
 */
package me.pake.ui;

import android.view.View;

final class CommentSubmitClickListener
    implements android.view.View.OnClickListener
{

    final CommentActivity activity;

    CommentSubmitClickListener(CommentActivity commentactivity)
    {
        activity = commentactivity;
    }

    @Override
    public final void onClick(View view)
    {
        CommentActivity.submitComment(activity);
    }
}
