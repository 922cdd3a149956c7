/*
 * Loads recommended tags for the tag editor. load shows a cancelable spinner and runs
 * RecommendTagsRunnable on the app executor. The response comes back through RecommendTagsHandler
 * to onLoaded, which fills the tags list. onLoaded then shows the list in the activity's tag
 * layout, with an add listener for each tag. The tags list is created in load, so onLoaded relies
 * on load having run first.
 */
package me.pake.ui;

import android.app.ProgressDialog;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

import me.pake.PakeApplication;
import util.ApiResponse;

import org.json.JSONArray;

final class RecommendTagsLoader
{

    /**
     * Filled in onLoaded by clearing and refilling, not by replacement, and passed to the tag
     * layout afterwards.
     */
    private List<String> tags;
    private PakeProgressDialog dialog;
    final UserEditTagActivity activity;
    Handler handler;

    RecommendTagsLoader(UserEditTagActivity usertagactivity)
    {
        activity = usertagactivity;
        handler = new RecommendTagsHandler(this);
    }

    protected final void load()
    {
        tags = new ArrayList<String>();
        dialog = new PakeProgressDialog(activity);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setMessage("\u8BF7\u7A0D\u7B49...");
        // Cancelling only closes the dialog; the request still completes and onLoaded still
        // updates the layout.
        dialog.setCancelable(true);
        dialog.show();
        RecommendTagsRunnable runnable = new RecommendTagsRunnable(this);
        PakeApplication.getExecutor().execute(runnable);
    }

    protected final void onLoaded(Object obj)
    {
        if(dialog != null)
            dialog.dismiss();
        boolean flag = false;
        // A null object means there was no response at all: a toast is shown and the layout is
        // left as it was.
        if(obj == null)
            activity.showToastShort("\u8FDE\u63A5\u9519\u8BEF\uFF0C\u8BF7\u68C0\u67E5\u7f51\u7edc\u72b6\u6001");
        else
        {
            ApiResponse apiresponse = (ApiResponse)obj;

            // Only a successful JSONArray payload is shown, and null entries are skipped. Any
            // other response leaves the layout unchanged.
            if(apiresponse != null && apiresponse.isSuccessful() && apiresponse.data != null && apiresponse.data.getClass() == JSONArray.class)
            {
                JSONArray array = (JSONArray)apiresponse.data;
                tags.clear();
                // Example: a 3-entry array reads indexes 0, 1 and 2 and stops when i reaches 3. An
                // empty array adds nothing but still sets flag, so the layout is redrawn with an
                // empty list.
                int i = 0;
                do
                {
                    if(i >= array.length())
                        break;
                    String s = array.optString(i, null);
                    if(s != null)
                        tags.add(s);
                    i++;
                } while(true);
                flag = true;
            }
        }
        // The user's current tags go along with the recommendations, and the tags are given
        // AddRecommendedTagClickListener as their click handler.
        if(flag)
            activity.tagsLayout.setTagsAdd(tags, activity.user.tags, new AddRecommendedTagClickListener(activity));
    }
}
