/*
 * Stores the application context in a static field when the process starts, so getContext()
 * returns null only before onCreate has run.
 */
package com.alrania.erjian.application;

import android.app.Application;
import android.content.Context;

/**
 * The Application: keeps the application context for TGConfig.
 */
public class TGApplication extends Application {
    private static Context context;
    /**
     * Link of the first home banner.
     */
    public static String bannerUrl;

    @Override
    public void onCreate() {
        super.onCreate();
        // getApplicationContext() outlives every screen, so keeping it statically does not hold an
        // activity.
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
