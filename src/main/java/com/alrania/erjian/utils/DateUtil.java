/*
 * Reformats a date string whose beginning parses as yyyy-MM-dd into the given pattern.
 */
package com.alrania.erjian.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateUtil {

    /**
     * "yyyy-MM-dd" 开头的日期按 pattern 格式化；无法解析时原样返回
     */
    public static String dateFormat(String date, String pattern) {
        try {
            // parse reads from the start of the string and ignores any trailing text such as a
            // time, so only the date part reaches the output.
            return new SimpleDateFormat(pattern, Locale.CHINA).format(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }
}
