package me.pake.ui;

import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Hides the soft keyboard on any touch.
 */
final class HideKeyboardTouchListener
  implements View.OnTouchListener
{
  final CommentActivity activity;

  HideKeyboardTouchListener(CommentActivity paramCommentActivity)
  {
    this.activity = paramCommentActivity;
  }

  @Override
  public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    View localFocusView = this.activity.getCurrentFocus();
    // With no focused view there is no window token to hide the keyboard from.
    if (localFocusView != null)
      ((InputMethodManager)this.activity.getSystemService("input_method")).hideSoftInputFromWindow(localFocusView.getApplicationWindowToken(), 2);
    // Returning false leaves the touch unconsumed, so the view still handles it normally.
    return false;
  }
}
