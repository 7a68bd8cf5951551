/*
 * Detects any character outside ASCII letters and digits.
 */
package com.alrania.erjian.utils;

import java.util.regex.Pattern;

public class StringUtils {
    private static final Pattern SPECIAL = Pattern.compile("[^a-zA-Z0-9]");

    /**
     * Anything but letters and digits counts as special.
     */
    public static boolean isSpecialChar(String str) {
        // find stops at the first match anywhere in str, so a single space or non-ASCII letter is
        // enough to return true.
        return SPECIAL.matcher(str).find();
    }
}
