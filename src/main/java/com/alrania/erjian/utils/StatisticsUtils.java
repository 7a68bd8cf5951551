/*
 * Analytics stand-in: page starts and ends and events are written to the log; no analytics SDK is
 * called.
 */
package com.alrania.erjian.utils;

import android.content.Context;

public class StatisticsUtils {

    /**
     * Pairs with endStatis4Fragment, which logs under the same Statistics tag.
     */
    public static void startStatis4Fragment(String pageName) {
        DebugUtil.i("Statistics", "start " + pageName);
    }

    public static void endStatis4Fragment(String pageName) {
        DebugUtil.i("Statistics", "end " + pageName);
    }

    /**
     * context is accepted but not used, and only the event id reaches the log.
     */
    public static void onEvent(Context context, String eventId) {
        DebugUtil.i("Statistics", "event " + eventId);
    }
}
