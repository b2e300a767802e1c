package com.teldatro.app.utils;

import com.teldatro.app.mvp.model.AlarmMonthData;

import java.util.Comparator;

/**
 * Orders months ("yyyy-MM") from the oldest to the newest.
 */
public class ComparatorDate implements Comparator<AlarmMonthData> {
    @Override
    public int compare(AlarmMonthData a, AlarmMonthData b) {
        return a.getMonth().compareTo(b.getMonth());
    }
}
