/*
 * Adds or removes one user tag on the server and mirrors the change locally. start shows a
 * cancelable spinner and runs TagEditRunnable on the app executor. That runnable fills text and
 * posts the response to TagEditHandler. onResult changes the tag layout, the user's tag list and
 * the saved prefs only when the response passes its checks.
 */
package me.pake.ui;

import android.app.ProgressDialog;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import me.pake.PakeApplication;
import util.ApiResponse;

final class TagEditTask
{

	
    /**
     * Set by TagEditRunnable before the response is posted, so onResult sees the text that was
     * sent.
     */
    String text;
    final UserEditTagActivity activity;
    Handler handler;
    /**
     * Set once at construction and read both on the executor thread and in onResult.
     */
    int mode;
    PakeProgressDialog dialog;
    /**
     * Either the input box, for typed tags, or the tapped tag view; on success it is cleared,
     * disabled or removed from the layout.
     */
    View view;

    public TagEditTask(UserEditTagActivity usertagactivity, View view, int mode)
    {
        activity = usertagactivity;
        handler = new TagEditHandler(this);
        this.view = view;
        this.mode = mode;
    }

    protected final void start()
    {
        dialog = new PakeProgressDialog(activity);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setMessage("\u8BF7\u7A0D\u7B49...");
        // Cancelling hides the spinner only; the request keeps running and onResult still applies
        // its result.
        dialog.setCancelable(true);
        dialog.show();
        TagEditRunnable runnable = new TagEditRunnable(this);
        PakeApplication.getExecutor().execute(runnable);
    }

    protected final void onResult(Object obj)
    {
        dialog.dismiss();
        boolean flag = false;
        if(obj == null)
            activity.showToastShort("\u8FDE\u63A5\u9519\u8BEF\uFF0C\u8BF7\u68C0\u67E5\u7f51\u7edc\u72b6\u6001");
        else
        {
            ApiResponse apiresponse = (ApiResponse)obj;

            // A missing response, a missing status or an unsuccessful call counts as a network
            // failure. A successful call fails only with a nonzero code and a non-null message.
            // Example: code 0 succeeds, and code 5 with a null message also succeeds.
            if(apiresponse == null || apiresponse.status == null || !apiresponse.isSuccessful())
            {
                activity.showToastShort("\u7F51\u7edc\u8FDE\u63A5\u5931\u8D25");
                flag = false;
            } else
            if(apiresponse.code != 0 && apiresponse.message != null)
            {
                activity.showToastShort(apiresponse.message);
                flag = false;
            } else
            {
                flag = true;
            }
        }
        if(!flag){
        	return;
        }
        // mode 0 adds the tag, any other mode removes it
        if(mode == 0)
        {
            // A typed tag clears the input box; a tapped recommended tag is disabled instead.
            if(view.getClass() == EditText.class)
                ((EditText)view).setText("");
            else
                view.setEnabled(false);
            // The layout and the tag list grow only when the text is non-empty.
            if(text != null && text.length() > 0)
            {
                activity.boundTagsLayout.addTagDel(text, new RemoveTagClickListener(activity));
                activity.user.tags.add(text);
            }
        } else
        {
            // Any exception from remove is ignored, so the view still leaves the layout.
            try
            {
                activity.user.tags.remove(text);
            }
            catch(Exception _ex) { }
            activity.boundTagsLayout.removeView(view);
        }
        // Saved after either branch so the stored prefs match the in-memory tags.
        activity.user.saveToPrefs(activity);
    }


}
