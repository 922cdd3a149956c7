// Stand-in for Umeng feedback's FeedbackAgent: does nothing.
package com.umeng.fb;

import android.content.Context;

public class FeedbackAgent {
    public FeedbackAgent(Context context) {
    }

    public void startFeedbackActivity() {
    }

    public void sync() {
    }
}
