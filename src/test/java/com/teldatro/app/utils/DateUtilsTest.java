package com.teldatro.app.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The rules the device-setting screens rest on: the recorder's BCD digits ("yyyyMMdd", "HHmmss")
 * shown as "yyyy-MM-dd" / "HH:mm:ss" and sent back unchanged, and the three answers of timeCompare
 * that the date pickers test (1: first later, 2: equal, 3: second later).
 */
public class DateUtilsTest {

    @Test
    public void recorderDigitsShowAndGoBackUnchanged() {
        assertEquals("2026-12-17", DateUtils.bcdToString("20261217"));
        assertEquals("20261217", DateUtils.dateToStr2(DateUtils.strToDateYyyyMmDd("2026-12-17")));
        assertEquals("07:05:09", DateUtils.timeToStr(DateUtils.strToTime2("070509")));
        assertEquals("235959", DateUtils.timeToStr2(DateUtils.strToTime("23:59:59")));
        assertEquals("01:01:05", DateUtils.timeToHms(3665000L));
    }

    @Test
    public void timeCompareAnswersAsThePickersRead() {
        assertEquals(1, DateUtils.timeCompare("2026-12-18 00:00:00", "2026-12-17 23:59:59"));
        assertEquals(2, DateUtils.timeCompare("2026-12-17 08:00:00", "2026-12-17 08:00:00"));
        assertEquals(3, DateUtils.timeCompare("2026-12-17 00:00:00", "2026-12-17 23:59:59"));
    }
}
