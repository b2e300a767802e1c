/*
 * Jackson names the keys after the getters, so renaming one changes the JSON. The times are sent
 * as given, unchecked.
 */
package com.teldatro.app.mvp.model.request;

import java.util.List;

/**
 * Body of the alarm list query by alarm type (Jackson): {"alarmType": [...], "startTime", "endTime"}.
 */
public class QueryHisAlarmLogReq {
    private List<String> alarmType;
    private String startTime;
    private String endTime;

    public List<String> getAlarmType() {
        return alarmType;
    }

    /**
     * The caller's list is stored, not copied, so later changes to it show in the body.
     */
    public void setAlarmType(List<String> alarmType) {
        this.alarmType = alarmType;
    }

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
