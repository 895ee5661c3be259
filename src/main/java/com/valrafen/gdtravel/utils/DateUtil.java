/*
 * Converts between date strings, Date objects and epoch-millisecond values using a caller-given
 * SimpleDateFormat pattern. Each call builds its own SimpleDateFormat, so no formatter state is
 * shared between callers. Parse failures never reach the caller; the methods return null, an empty
 * string or the current time instead.
 */
package com.valrafen.gdtravel.utils;

import com.valrafen.gdtravel.common.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {
    public static Date parse(String date_str, String format) {
        Date date = null;
        // Null or empty input, or text the pattern cannot parse, gives null.
        if (CommonUtils.isEmpty(date_str)) {
            return null;
        }
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            date = sdf.parse(date_str);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    public static String format(Date date, String format) {
        String result = "";
        if (date != null) {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            result = sdf.format(date);
        }
        return result;
    }

    public static String formatStrDate(String date_str, String format) {
        Date date = parse(date_str, format);

        // Parses and then re-prints with the same pattern, which normalizes the text: with
        // "HH:mm", "9:5" becomes "09:05", and unparseable input yields "".
        return format(date, format);
    }

    public static String formatLongDate(long date_long, String format) {
        Date date = new Date(date_long);
        return format(date, format);
    }

    public static String formatLongDate(String date_long, String format) {
        long longDate = 0;
        try {
            longDate = Long.valueOf(date_long);
            Date date = new Date(longDate);
            return format(date, format);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static Date long2Date(String time) {
        long timeLong = 0;
        try {
            timeLong = Long.valueOf(time);
            return new Date(timeLong);
        } catch (Exception e) {
            e.printStackTrace();
            // A non-numeric string yields the current time rather than null.
            return new Date();
        }

    }
}
