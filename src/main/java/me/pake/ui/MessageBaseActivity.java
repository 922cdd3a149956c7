/*
 * Base screen for the message views: it requests a title-less window and offers addMessage as an
 * empty hook, which MessageActivity overrides to show incoming messages. show starts this base
 * class itself.
 */
package me.pake.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import me.pake.event.Message2;

public class MessageBaseActivity extends BaseActivity {
    public static void show(Activity activity) {
        Intent i = new Intent();
        i.setClass(activity, MessageBaseActivity.class);
        activity.startActivity(i);
    }

    public void addMessage(Message2 message) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
