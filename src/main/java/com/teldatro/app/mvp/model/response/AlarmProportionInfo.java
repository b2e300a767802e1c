package com.teldatro.app.mvp.model.response;

/**
 * The number of alarms in one month ("yyyy-MM") of the trend chart.
 */
public class AlarmProportionInfo {
    private String time;
    private String count;

    public String getTime() {
        return time;
    }

    public String getCount() {
        return count;
    }
}
