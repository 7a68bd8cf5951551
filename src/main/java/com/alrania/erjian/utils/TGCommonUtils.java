/*
 * Small helpers around Android services: network state, the download folder, empty URL checks and
 * resource strings.
 */
package com.alrania.erjian.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public class TGCommonUtils {

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, which counts as
        // disconnected here.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * 下载目录，没有可用存储时为null
     */
    public static String getCurrSelectPath(Context context) {
        // Checked first, so unmounted external storage gives null instead of a path that cannot be
        // written.
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return null;
        }
        // This app-specific external folder is removed with the app, and the call itself can still
        // return null.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        return dir == null ? null : dir.getAbsolutePath();
    }

    public static boolean isUrlEmpty(String url) {
        // True for both null and a zero-length string.
        return TextUtils.isEmpty(url);
    }

    public static String getString(Context context, int resId) {
        return context.getResources().getString(resId);
    }
}
