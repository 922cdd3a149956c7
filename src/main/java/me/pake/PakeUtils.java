package me.pake;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Small static helpers used across the app.
 */
public final class PakeUtils {

    /**
     * True when a user is logged in.
     */
    public static boolean isAppReady() {
        return PakeApplication.getAppConfig() != null && PakeApplication.getAppConfig().isLoggedIn();
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static String readRawText(Context context, int rawId) throws Exception {
        InputStream in = context.getResources().openRawResource(rawId);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0;)
                out.write(buf, 0, n);
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }

    /**
     * Scales a picture down for upload so its longest side is at most 720 pixels.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap) {
        if (bitmap == null)
            return null;
        int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (side <= 720)
            return bitmap;
        return Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() * 720 / side, bitmap.getHeight() * 720 / side, true);
    }

    /**
     * "刚刚", "N分钟前", "N小时前", "N天前", then the date.
     */
    public static String formatRelativeTime(Date date) {
        if (date == null)
            return "";
        long minutes = (System.currentTimeMillis() - date.getTime()) / 60000;
        if (minutes < 1)
            return "刚刚";
        if (minutes < 60)
            return minutes + "分钟前";
        if (minutes < 24 * 60)
            return minutes / 60 + "小时前";
        if (minutes < 30 * 24 * 60)
            return minutes / (24 * 60) + "天前";
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    /**
     * Keeps a scroll strip inside a list row from taking the row's clicks.
     */
    public static void disableScrollClickable(View parent, int id) {
        View view = parent.findViewById(id);
        if (view != null) {
            view.setClickable(false);
            view.setFocusable(false);
        }
    }

    /**
     * The user id of a jid: drops "@host" and "/resource".
     */
    public static String truncate(String jid) {
        if (jid == null)
            return null;
        int at = jid.indexOf('@');
        if (at >= 0)
            return jid.substring(0, at);
        int slash = jid.indexOf('/');
        return slash >= 0 ? jid.substring(0, slash) : jid;
    }
}
