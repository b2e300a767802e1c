package com.teldatro.app.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Dates and times as the screens show them ("yyyy-MM-dd", "HH:mm:ss") and as the recorder sends
 * them (BCD digits "yyyyMMdd", "HHmmss").
 */
public class DateUtils {

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    private static Date parse(String pattern, String text) {
        try {
            return new SimpleDateFormat(pattern, Locale.US).parse(text);
        } catch (ParseException | NullPointerException e) {
            return new Date();
        }
    }

    /** "yyyy-MM-dd" */
    public static String dateToStr(Date date) {
        return format("yyyy-MM-dd", date);
    }

    /** "yyyyMMdd", the recorder's date digits */
    public static String dateToStr2(Date date) {
        return format("yyyyMMdd", date);
    }

    /** "yyyy-MM-dd HH:mm:ss" */
    public static String dateToStrLong(Date date) {
        return format("yyyy-MM-dd HH:mm:ss", date);
    }

    /** "HH:mm:ss" */
    public static String timeToStr(Date date) {
        return format("HH:mm:ss", date);
    }

    /** "HHmmss", the recorder's time digits */
    public static String timeToStr2(Date date) {
        return format("HHmmss", date);
    }

    /** parses "HH:mm:ss" */
    public static Date strToTime(String time) {
        return parse("HH:mm:ss", time);
    }

    /** parses the recorder's "HHmmss" */
    public static Date strToTime2(String time) {
        return parse("HHmmss", time);
    }

    /** parses "yyyy-MM-dd" */
    public static Date strToDateYyyyMmDd(String date) {
        return parse("yyyy-MM-dd", date);
    }

    /**
     * Compares two "yyyy-MM-dd HH:mm:ss" times: 1 when the first is later, 2 when they are equal,
     * 3 when the second is later.
     */
    public static int timeCompare(String time1, String time2) {
        Date d1 = parse("yyyy-MM-dd HH:mm:ss", time1);
        Date d2 = parse("yyyy-MM-dd HH:mm:ss", time2);
        int c = d1.compareTo(d2);
        return c > 0 ? 1 : (c == 0 ? 2 : 3);
    }

    /** a play position in milliseconds as "HH:mm:ss" */
    public static String timeToHms(long millis) {
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss", Locale.US);
        formatter.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        return formatter.format(new Date(millis));
    }

    /** the player's position (MediaPlayer.getCurrentPosition, an int) as "HH:mm:ss" */
    public static String timeToHms(int millis) {
        return timeToHms((long) millis);
    }

    /** the recorder's date digits "yyyyMMdd" as "yyyy-MM-dd" */
    public static String bcdToString(String bcd) {
        if (bcd == null || bcd.length() < 8) {
            return bcd;
        }
        return bcd.substring(0, 4) + "-" + bcd.substring(4, 6) + "-" + bcd.substring(6, 8);
    }
}
