package com.teldatro.app.mvp.model;

/**
 * One month ("yyyy-MM") of the alarm trend chart.
 */
public class AlarmMonthData {
    private String month;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }
}
