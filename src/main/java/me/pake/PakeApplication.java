package me.pake;

import android.app.Application;

import com.baidu.mapapi.BMapManager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import me.pake.event.User;
import me.pake.xmpp.dameon.ConnectionDaemon;
import util.MessageDatabase;
import util.cache.ImageLoader;

/**
 * The application: holds the current user (appConfig), that user's message database, the shared
 * task executor and the chat daemon.
 */
public class PakeApplication extends Application {
    private static PakeApplication instance;
    private static User appConfig;
    private static MessageDatabase appData;
    private static ExecutorService executor;
    private static ConnectionDaemon xmppDaemon;
    public BMapManager mapManager;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        executor = Executors.newCachedThreadPool();
        xmppDaemon = null;
        appConfig = new User(this);
        appData = new MessageDatabase(this, appConfig);
        // built here, on the main thread, so its handler posts to the main looper
        ImageLoader.getInstance(this);
    }

    public static PakeApplication getInstance() {
        return instance;
    }

    public static User getAppConfig() {
        return appConfig;
    }

    /**
     * Makes the user current: the message database is per user, and the chat daemon is restarted
     * so it logs in with this account.
     */
    public static void setAppConfig(User user) {
        appConfig = user;
        appData = new MessageDatabase(instance, user);
        if (xmppDaemon != null) {
            xmppDaemon.unregisterConnectivityReceiver();
            xmppDaemon = new ConnectionDaemon(user, instance);
        }
    }

    public static MessageDatabase getAppData() {
        return appData;
    }

    public static ExecutorService getExecutor() {
        return executor;
    }

    public static ConnectionDaemon getXmppDaemon() {
        if (xmppDaemon == null)
            xmppDaemon = new ConnectionDaemon(appConfig, instance);
        return xmppDaemon;
    }

    public static void startXmppDaemon() {
        if (xmppDaemon == null)
            getXmppDaemon();
        else
            xmppDaemon.setupAsync();
    }
}
