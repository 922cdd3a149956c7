/*
 * Sends one Message2 on the daemon's executor: connects and logs in if needed, builds a chat or
 * group-chat record, stores the outcome as a status on the message, saves it only on success and
 * posts the callback to the UI thread.
 */
package me.pake.xmpp.dameon;

import android.app.Activity;

import me.pake.PakeApplication;
import me.pake.event.Message2;

import util.XmppSettings;

final class SendMessageTask implements Runnable {
    private final Message2 message;
    private final Activity activity;
    private final Runnable callback;

    final ConnectionDaemon service;

    SendMessageTask(final ConnectionDaemon service, final Message2 message, final Activity activity, final Runnable callback) {
        this.service = service;
        this.message = message;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void run() {
        for (int attempt = 0; attempt <= 0 && !this.service.n(); ++attempt) {
            this.service.connect();
        }
        // Listeners are registered only inside this login loop, so only after a login attempt; an
        // already logged-in daemon keeps its earlier registration.
        if (this.service.n()) {
            for (int attempt = 0; attempt <= 0 && !this.service.w(); ++attempt) {
                this.service.login();
                if (this.service.n() && this.service.w()) {
                    try {
                        Object value = this.service.u();
                        String.format("clear listeners %s", value);
                        value = this.service.getPacketListener();
                        String.format("add packet listener %s", value);
                        this.service.a(this.service.getPacketListener(), this.service.getPacketFilter());
                    }
                    catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    try {
                        final Object value = this.service.connectionListener;
                        String.format("add connection listener %s", value);
                        this.service.a(this.service.connectionListener);
                    }
                    catch (Exception ex2) {
                        ex2.printStackTrace();
                    }
                }
            }
            if (this.service.w()) {
                try {
                    // ids starting with 'e' are event group chats
                    final b.b.a.b.f chatRecord = new b.b.a.b.f("", (this.message.to.userId.charAt(0) != 'e')?b.b.a.b.i.chat:b.b.a.b.i.groupchat);
                    // Sender is the bare id joined to the configured host, e.g. u7@ plus host; the
                    // recipient id is set as given.
                    chatRecord.h(this.message.from.userId + "@" + XmppSettings.getInstance().getHost());
                    chatRecord.g(this.message.to.userId);
                    chatRecord.c(this.message.toJson());
                    this.service.a(chatRecord);
                    String.format("send message:%s->%s:%s", this.message.from, this.message.to, this.message.content);
                    // Status is set by outcome: 3 after the send returns, 6 if building or sending
                    // throws, 5 if w() is false after login, 4 if n() is false after connect.
                    this.message.setStatus(3);
                }
                catch (Exception ex3) {
                    this.message.setStatus(6);
                }
            }
            else {
                this.message.setStatus(5);
            }
        }
        else {
            this.message.setStatus(4);
        }
        // Only status 3 is saved here; the callback is posted whatever the outcome and can read
        // getStatus().
        if (this.message.getStatus() == 3) {
            PakeApplication.getAppData().saveMessageAndRefresh(this.message);
        }
        if (this.activity != null && this.callback != null) {
            this.activity.runOnUiThread(this.callback);
        }
    }
}
