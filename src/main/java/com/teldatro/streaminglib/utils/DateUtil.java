package com.teldatro.streaminglib.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts: "yyyy-MM-dd HH:mm:ss" for date-times, "yyyy-MM-dd" for dates.
 */
public class DateUtil {

    public static String datetimeToString(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(date);
    }

    public static String formatDateToSQLString(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
    }

    /** Reads "yyyy-MM-dd HH:mm:ss", or else "yyyy-MM-dd"; null when it is neither. */
    public static Date getDate(String text) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(text);
        } catch (ParseException e) {
            try {
                return new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(text);
            } catch (ParseException e2) {
                return null;
            }
        }
    }
}
