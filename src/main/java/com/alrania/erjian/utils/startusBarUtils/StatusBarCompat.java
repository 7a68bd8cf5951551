/*
 * Sets the status bar's colour and switches its icons between dark and light through window flags.
 * Each call does nothing on API levels that lack the feature.
 */
package com.alrania.erjian.utils.startusBarUtils;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

/**
 * Status bar colour and icon mode on the window's flags.
 */
public class StatusBarCompat {

    public static void setStatusBarColor(Activity activity, int color) {
        // Below API 21 this is a no-op; from 21 on, the draws-system-bar-backgrounds flag must be
        // set before the colour is painted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(color);
        }
    }

    /**
     * 状态栏深色图标（浅色背景）
     */
    public static void StatusBarLightMode(Activity activity) {
        setLightFlag(activity, true);
    }

    /**
     * 状态栏浅色图标（深色背景）
     */
    public static void StatusBarDarkMode(Activity activity) {
        setLightFlag(activity, false);
    }

    private static void setLightFlag(Activity activity, boolean light) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            // Reads the current flags and changes only the light-status-bar bit, so any other
            // system UI flags stay as they were; below API 23 nothing changes.
            int flags = decor.getSystemUiVisibility();
            decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
