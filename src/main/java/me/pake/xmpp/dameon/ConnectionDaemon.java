/*
 * Drives a server connection for one account, built with the host and port from XmppSettings, and
 * turns incoming chat and group-chat messages into stored messages, notifications and screen
 * updates. Setup, logout, reconnect and outgoing sends are queued as Runnables on one shared
 * single-thread executor, so they run one at a time in submission order. Setup connects and logs
 * in at most once each, then registers a PacketDispatcher with an accept-all filter plus a
 * connection listener; packets reach handleMessage through it. The static currentActivity decides
 * which open screen is updated directly.
 */
package me.pake.xmpp.dameon;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

import b.b.a.af;
import b.b.a.f_2;

import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;

import me.pake.PakeApplication;
import me.pake.event.Message2;
import me.pake.event.User;
import me.pake.ui.BaseActivity;
import me.pake.ui.EventDetailActivity;
import me.pake.ui.MenuActivity;
import me.pake.ui.MessageActivity;
import me.pake.ui.MessageListActivity;

import util.JsonUtil;
import util.MessageDatabase;
import util.XmppSettings;

public final class ConnectionDaemon extends af {
    /**
     * Subscribed to data-connection state changes in registerConnectivityReceiver and detached
     * with LISTEN_NONE in unregisterConnectivityReceiver; both calls must pass this same instance.
     */
    private PhoneStateListener phoneStateListener;
    /**
     * Receiver for CONNECTIVITY_ACTION broadcasts, registered and unregistered on appContext, so
     * both calls must use this same object.
     */
    private BroadcastReceiver connectivityReceiver;
    /**
     * Created lazily by getPacketListener and then reused, so every registration passes the same
     * PacketDispatcher.
     */
    private b.b.a.l packetListener;
    /**
     * Created lazily by getPacketFilter; an AcceptAllFilter, so the packet listener is handed
     * every packet.
     */
    private b.b.a.a.a_2 packetFilter;
    /**
     * Falls back to the application config when the constructor gets no account or one without
     * userId; login does nothing while userId is null.
     */
    private User account;
    /**
     * Both this and context are set from the constructor's appContext argument, so they hold the
     * same object.
     */
    private Context appContext;
    private Context context;
    /**
     * Static, so every ConnectionDaemon instance queues its background tasks on the same executor.
     */
    private static ExecutorService executor;

    /**
     * Static, so one value serves every instance; a message is appended straight to this screen
     * when it shows the matching event or conversation, otherwise it is stored and the menu or
     * list screen is refreshed.
     */
    private static BaseActivity currentActivity;

    /**
     * Created on first use; because it has a single thread, a setup, send and logout queued in
     * that order also run in that order.
     */
    private static ExecutorService getExecutor() {
        if (executor == null)
            executor = Executors.newSingleThreadExecutor();
        if (executor.isShutdown() || executor.isTerminated())
            executor.notify();
        return executor;
    }

    /**
     * Returns the same filter on every call, so each registration passes an identical listener and
     * filter pair.
     */
    final b.b.a.a.a_2 getPacketFilter() {
        if (packetFilter == null)
            packetFilter = new AcceptAllFilter(this);
        return packetFilter;
    }

    /**
     * Setup, logout, reconnect and send all go through here, so none of them runs on the caller's
     * thread.
     */
    private static void runTask(final Runnable runnable) {
        String.format("run task with tasks=%s", getExecutor().isTerminated());
        getExecutor().execute(runnable);
    }

    /**
     * Passing null makes message handling skip every direct screen update, since each screen
     * branch checks currentActivity != null; notifications and saves still happen.
     */
    public static void setCurrentActivity(final BaseActivity activity) {
        currentActivity = activity;
        String.format("set current ac=%s", activity);
    }

    /**
     * Package-visible so SendMessageTask can register it; it is created in the constructor before
     * the first SetupTask is queued, so queued tasks see it non-null.
     */
    b.b.a.h connectionListener;

    /**
     * Construction has side effects: it registers the network listeners, queues a first setup on
     * the executor and starts NotificationService.
     */
    public ConnectionDaemon(final User account, final Context appContext) {
        super(new f_2(XmppSettings.getInstance().getHost(), XmppSettings.getInstance().getPort()));
        this.context = appContext;
        this.appContext = appContext;
        // For example, new ConnectionDaemon(null, ctx) uses getAppConfig() as its account.
        if (account != null && account.userId != null) {
            this.account = account;
        } else {
            this.account = PakeApplication.getAppConfig();
        }
        // These must exist before registerConnectivityReceiver below, which registers them and
        // queues a SetupTask.
        this.connectivityReceiver = new ConnectivityReceiver(this);
        this.phoneStateListener = new DataConnectionListener(this);
        this.connectionListener = new ConnectionListener(this);
        registerConnectivityReceiver();
        NotificationService.start();
    }

    /**
     * Calls A() on the base and swallows every exception, so callers learn the outcome only by
     * checking n() afterwards, as setupConnection and SendMessageTask do.
     */
    public final void connect() {
        try {
            final String userId = (this.account != null && this.account.userId != null)?this.account.userId:"";
            String.format("%s try to connect", userId);
            super.A();
            if (!super.n()) {
            }
        } catch (Exception e) {
            String.format("init failed:%s", e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Returns immediately; sending, the status update, saving and the UI callback happen in
     * SendMessageTask on the executor after any tasks queued earlier.
     */
    public final void sendMessage(final Activity activity, final Message2 message, final Runnable callback) {
        runTask(new SendMessageTask(this, message, activity, callback));
    }

    /**
     * handleEventMessage returns false on every path, so handleChatMessage runs for every message;
     * one acts only on groupchat and the other only on chat, so each message is processed by at
     * most one of them.
     */
    public final void handleMessage(final b.b.a.b.f chatRecord) {
        chatRecord.f();
        PakeApplication.getInstance();
        String.format("running activity=%s", currentActivity);
        if (handleEventMessage(chatRecord))
            return;
        handleChatMessage(chatRecord);
    }

    /**
     * Acts only on groupchat messages; the string server.a("type") picks the case: 1 builds one
     * message from the record, 2 builds a batch from a JSON array in the messages attribute, and
     * any other value does nothing.
     */
    private boolean handleEventMessage(final b.b.a.b.f chatRecord) {
        int sum = 0;
        if (chatRecord.a() == b.b.a.b.i.groupchat) {
            final b.b.a.b.c server = chatRecord.c("pake", "server");
            // A null server or a null or non-numeric type throws here; the exception leaves
            // handleMessage and is caught in MessageDispatchTask, so that packet is dropped.
            switch (Integer.parseInt(server.a("type"))) {
                case 1:
                    // Without a time attribute the message is ignored; when present, message.time
                    // is still set to the local clock and deadline to the epoch, new Date(0).
                    if (server.a("time") != null) {
                        final Message2 message = new Message2(chatRecord);
                        message.time = new Date();
                        message.deadline = new Date(0L);
                        String.format("instance message:%s->%s:%s@%s",
                                chatRecord.i(), chatRecord.h(), chatRecord.b(), message.time.toString());
                        // Messages for a blocked group are dropped before any notification, save
                        // or screen update.
                        if (PakeApplication.getAppData().isGroupBlocked(message.to.userId)) {
                            break;
                        }
                        // Notification and sound come before the routing below, so they fire even
                        // when the matching event screen is open.
                        new NotificationHelper(appContext).showNotification(message);
                        MessageDatabase.playNotification(this.context);
                        // When the open screen is this event's detail page, the message is saved
                        // with saveMessage and appended there, and the refreshing save and menu or
                        // list updates are skipped.
                        if (currentActivity != null && currentActivity instanceof EventDetailActivity) {
                            final EventDetailActivity eventActivity = (EventDetailActivity) currentActivity;
                            if (eventActivity.mEventData.eventId.equals(message.to.userId)) {
                                String.format("insert message 0=%s", JsonUtil.toJson(message));
                                PakeApplication.getAppData().saveMessage(message);
                                eventActivity.addMessage(message);
                                break;
                            }
                        }
                        String.format("insert message=%s", JsonUtil.toJson(message));
                        // Otherwise it is saved with saveMessageAndRefresh and whichever of the
                        // menu or message-list screens is current is refreshed.
                        PakeApplication.getAppData().saveMessageAndRefresh(message);
                        if (currentActivity != null && currentActivity instanceof MenuActivity) {
                            ((MenuActivity)currentActivity).setMenu();
                        }
                        if (currentActivity != null && currentActivity instanceof MessageListActivity) {
                            ((MessageListActivity)currentActivity).initList();
                        }
                    }
                    break;
                case 2:
                    // The sum attribute must be present, but the count used below is the local sum
                    // of kept entries; e.g. 3 entries with 1 blocked gives sum 2.
                    if (server.a("sum") != null) {
                        final String messagesStr = server.a("messages");
                        if (messagesStr != null) {
                            try {
                                final JSONArray messages = new JSONArray(messagesStr);
                                for (int i = 0, pullNumber = messages.length(); i < pullNumber; ++i) {
                                    final Message2 message2 = new Message2(messages.getJSONObject(i));
                                    message2.deadline = new Date(0L);
                                    // Blocked-group entries are skipped and not counted.
                                    if (PakeApplication.getAppData().isGroupBlocked(message2.to.userId)) {
                                        continue;
                                    }
                                    // Entries for the open event screen are saved without refresh
                                    // and appended there; they still count toward sum.
                                    if (currentActivity != null && currentActivity instanceof EventDetailActivity) {
                                        final EventDetailActivity eventActivity;
                                        if ((eventActivity = (EventDetailActivity)currentActivity).mEventData.eventId.equals(message2.to.userId)) {
                                            PakeApplication.getAppData().saveMessage(message2);
                                            eventActivity.addMessage(message2);
                                            ++sum;
                                            continue;
                                        }
                                    }
                                    ++sum;
                                    PakeApplication.getAppData().saveMessageAndRefresh(message2);
                                    String.format("offline message:%s->%s:%s@%s",
                                            message2.from, message2.to, message2.content, message2.time.toString());
                                }
                                // Sound plays once per batch and only if an entry was kept; an
                                // empty array or all entries blocked leaves sum at 0 and no sound.
                                if (sum > 0) {
                                    MessageDatabase.playNotification(this.appContext);
                                }
                                if (currentActivity != null && currentActivity instanceof MenuActivity) {
                                    ((MenuActivity)currentActivity).setMenu();
                                }
                                if (currentActivity != null && currentActivity instanceof MessageListActivity) {
                                    ((MessageListActivity)currentActivity).initList();
                                }
                            } catch (JSONException e) {
                                // A malformed array or entry stops the loop; entries saved before
                                // it stay saved, while the sound and screen refreshes are skipped.
                                e.printStackTrace();
                            }
                        }
                    }
            }
        }
        return false;
    }

    /**
     * Same two cases as the group handler but for chat messages, with no blocked-group check and
     * routing by sender and recipient instead of event id.
     */
    private void handleChatMessage(final b.b.a.b.f chatRecord) {
        if (chatRecord.a() == b.b.a.b.i.chat) {
            final b.b.a.b.c server = chatRecord.c("pake", "server");
            switch (Integer.parseInt(server.a("type"))) {
                case 1: {
                    if (server.a("time") != null) {
                        final Message2 message = new Message2(chatRecord);
                        message.time = new Date();
                        message.deadline = new Date(0L);
                        String.format("instance message:%s->%s:%s@%s",
                                chatRecord.i(), chatRecord.h(), chatRecord.b(), message.time.toString());
                        MessageDatabase.playNotification(this.context);
                        new NotificationHelper(appContext).showNotification(message);
                        // Appended to the open conversation only if it is with the sender and the
                        // message is addressed to getAppConfig().userId; e.g. a screen for user A
                        // takes A to me directly, while A to anyone else is stored and refreshed.
                        if (currentActivity != null && currentActivity instanceof MessageActivity) {
                            final MessageActivity messageActivity = (MessageActivity) currentActivity;
                            if (messageActivity.mUser.userId.equals(message.from.userId) && PakeApplication.getAppConfig().userId.equals(message.to.userId)) {
                                PakeApplication.getAppData().saveMessage(message);
                                messageActivity.addMessage(message);
                                break;
                            }
                        }
                        PakeApplication.getAppData().saveMessageAndRefresh(message);
                        if (currentActivity != null && currentActivity instanceof MenuActivity) {
                            ((MenuActivity)currentActivity).setMenu();
                        }
                        if (currentActivity != null && currentActivity instanceof MessageListActivity) {
                            ((MessageListActivity)currentActivity).initList();
                        }
                    }
                    break;
                }
                case 2:
                    if (server.a("sum") != null) {
                        final String messagesStr = server.a("messages");
                        if (messagesStr != null) {
                            try {
                                final JSONArray messages = new JSONArray(messagesStr);
                                for (int i = 0, pullNumber = messages.length(); i < pullNumber; ++i) {
                                    final Message2 message2 = new Message2(messages.getJSONObject(i));
                                    message2.deadline = new Date(0L);
                                    // Each entry follows the same open-conversation rule as a
                                    // single message.
                                    if (currentActivity != null && currentActivity instanceof MessageActivity) {
                                        final MessageActivity messageActivity;
                                        if ((messageActivity = (MessageActivity)currentActivity).mUser.userId
                                                .equals(message2.from.userId) && PakeApplication.getAppConfig().userId.equals(message2.to.userId)) {
                                            PakeApplication.getAppData().saveMessage(message2);
                                            messageActivity.addMessage(message2);
                                            continue;
                                        }
                                    }
                                    PakeApplication.getAppData().saveMessageAndRefresh(message2);
                                    String.format("offline message:%s->%s:%s@%s%s",
                                            message2.from, message2.to, message2.content, message2.time.toString(), message2.time.getTime());
                                }
                                // Unlike the group path, the sound plays after every batch, even
                                // an empty array or one whose entries all went to the open
                                // conversation.
                                MessageDatabase.playNotification(this.context);
                                if (currentActivity != null && currentActivity instanceof MenuActivity) {
                                    ((MenuActivity)currentActivity).setMenu();
                                }
                                if (currentActivity != null && currentActivity instanceof MessageListActivity) {
                                    ((MessageListActivity)currentActivity).initList();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                    }
                    break;
            }
        }
    }

    /**
     * Does nothing without an account userId; exceptions are caught and printed, so callers check
     * w() afterwards.
     */
    public final void login() {
        if (this.account != null && this.account.userId != null) {
            final String userId = this.account.userId;
            a = true;
            try {
                String.format("%s start to login", userId);
                super.a(userId, "XMPP_PASSWORD_PLACEHOLDER", "Smack");
                if (super.w()) {
                    String.format("%slogined success", userId);
                }
                else {
                    String.format("%slogined failed", userId);
                }
            }
            catch (Exception e) {
                String.format("init failed:%s", e.getMessage());
                e.printStackTrace();
            }
        }
        }

        /**
         * Same lazily created, reused instance that the packetListener field describes.
         */
        public final b.b.a.l getPacketListener() {
            if (this.packetListener == null) {
                this.packetListener = new PacketDispatcher(this);
            }
            return this.packetListener;
        }

        /**
         * login is tried only if n() is true after the connect step, and listener registration
         * runs only when both n() and w() are true, so a failed login attaches no listeners.
         */
        public final void setupConnection() {
            // a single connect attempt and a single login attempt
            for (int i = 0; i <= 0 && !this.n(); ++i) {
                this.connect();
            }
            if (this.n()) {
                for (int j = 0; j <= 0 && !this.w(); ++j) {
                    this.login();
                }
                this.w();
            }
            if (this.n() && this.w()) {
                // Each registration has its own try, so a failure adding the packet listener still
                // lets the connection listener be added.
                try {
                    Object value = this.u();
                    String.format("clear listeners %s", value);
                    value = this.getPacketListener();
                    String.format("add packet listener %s", value);
                    this.a(this.getPacketListener(), this.getPacketFilter());
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    final Object value = this.connectionListener;
                    String.format("add connection listener %s", value);
                    this.a(this.connectionListener);
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

        /**
         * Also called by registerConnectivityReceiver, so every registration queues a setup
         * attempt behind any pending task.
         */
        public final void setupAsync() {
            runTask(new SetupTask(this));
        }

        /**
         * Tasks queued before it, such as a pending send, finish first.
         */
        public final void logoutAsync() {
            runTask(new LogoutTask(this));
        }

        /**
         * 注册网络状态广播接收器
         */
        public final void registerConnectivityReceiver() {
            // Also subscribes phoneStateListener to data-connection state changes and queues a
            // setup; the constructor calls this, so a new daemon starts connecting at once.
            Log.d("message", "registerConnectivityReceiver()...");
            ((TelephonyManager)this.appContext.getSystemService(Context.TELEPHONY_SERVICE)).listen(this.phoneStateListener, PhoneStateListener.LISTEN_DATA_CONNECTION_STATE);
            final IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            this.appContext.registerReceiver(this.connectivityReceiver, intentFilter);
            this.setupAsync();
        }

        public final void unregisterConnectivityReceiver() {
            // Logout is only queued here; it runs later on the executor, not before this method
            // returns.
            this.logoutAsync();
            Log.d("message", "unregisterConnectivityReceiver()...");
            ((TelephonyManager)this.appContext.getSystemService(Context.TELEPHONY_SERVICE)).listen(this.phoneStateListener, PhoneStateListener.LISTEN_NONE);
            try {
                // unregisterReceiver throws IllegalArgumentException when the receiver is not
                // registered; swallowing it lets this method be called twice without failing.
                this.appContext.unregisterReceiver(this.connectivityReceiver);
            } catch (Exception e) {
            }
        }

        /**
         * Queues ReconnectTask behind any pending setup, send or logout on the shared executor.
         */
        public final void reconnectAsync() {
            runTask(new ReconnectTask(this));
        }

    }
