/*
 * Fetches recommended tags from a fixed REST endpoint off the UI thread, sending the user's token
 * and user id as request headers.
 */
package me.pake.ui;

import android.os.Message;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.apache.http.message.BasicHeader;

import util.ApiResponse;
import util.Http;

final class RecommendTagsRunnable
    implements Runnable
{

    final RecommendTagsLoader owner;

    RecommendTagsRunnable(RecommendTagsLoader recommendtagsloader)
    {
        owner = recommendtagsloader;
    }

    @Override
    public final void run()
    {
    	
    	  String url  = String.format("https://api.service.example/rest/pksys/recomtags");
          List<Header> headers = new ArrayList<Header>();
          headers.add(new BasicHeader("token", owner.activity.user.token));
          headers.add(new BasicHeader("uid", String.valueOf(owner.activity.user.userId)));
          // This blocking request runs on the executor thread, not the UI thread.
          ApiResponse response = Http.getWithHeaders(url, headers);
          // The response is posted even when it is null; onLoaded treats null as a connection
          // error.
          Message.obtain(owner.handler, 3, response).sendToTarget();
    }
}
