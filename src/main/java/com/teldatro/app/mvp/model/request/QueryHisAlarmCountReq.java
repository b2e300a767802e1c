/*
 * Jackson takes the key names from the getters, so renaming one changes the JSON. Both times are
 * passed on as given, unchecked.
 */
package com.teldatro.app.mvp.model.request;

/**
 * Body of the alarm statistics queries (Jackson): {"startTime", "endTime"}.
 */
public class QueryHisAlarmCountReq {
    private String startTime;
    private String endTime;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
