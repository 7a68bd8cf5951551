/*
 * Measures and empties the app's internal and external cache folders by walking each tree
 * recursively. getTotalCacheSize sums file lengths and formats the total as a short string with a
 * unit. clearAllCache deletes everything inside each folder but keeps the folders themselves.
 */
package com.alrania.erjian.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of the app's cache folders.
 */
public class DataCleanManager {

    public static String getTotalCacheSize(Context context) {
        long size = 0;
        for (File dir : cacheDirs(context)) {
            size += getFolderSize(dir);
        }
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        for (File dir : cacheDirs(context)) {
            deleteContents(dir);
        }
    }

    private static File[] cacheDirs(Context context) {
        // getExternalCacheDir returns null when external storage is unavailable, and both walkers
        // skip a null entry.
        return new File[]{context.getCacheDir(), context.getExternalCacheDir()};
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        // Directories add no size of their own; only file lengths are summed.
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        for (File child : file.listFiles()) {
            size += getFolderSize(child);
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        for (File child : dir.listFiles()) {
            // Children are emptied first, because File.delete fails on a non-empty directory.
            deleteContents(child);
            child.delete();
        }
    }

    /**
     * 0K below one kilobyte, else one decimal in KB, MB or GB, e.g. 12.5KB.
     */
    public static String getFormatSize(long size) {
        // For example, 12800 bytes gives 12.5, which is below 1024 and prints as 12.5KB, while
        // 3145728 bytes passes the KB step and prints as 3.0MB.
        double value = size / 1024.0;
        if (value < 1) {
            return "0K";
        }
        for (String unit : new String[]{"KB", "MB"}) {
            if (value < 1024) {
                // Locale.US keeps a dot as the decimal separator whatever the device language.
                return String.format(Locale.US, "%.1f%s", value, unit);
            }
            value /= 1024;
        }
        return String.format(Locale.US, "%.1fGB", value);
    }
}
