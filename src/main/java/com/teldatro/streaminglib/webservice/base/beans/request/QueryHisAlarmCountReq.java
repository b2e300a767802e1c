/*
 * Holds terminal numbers, a start and end time text and alarm type ids; Jackson writes them under
 * the annotated keys TerminalNoList, StartTime, EndTime and AlarmTypeIDList instead of the field
 * names.
 */
package com.teldatro.streaminglib.webservice.base.beans.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class QueryHisAlarmCountReq {

    /**
     * A list never set stays null and, under Jackson's default inclusion, is written as null
     * rather than as an empty array.
     */
    @JsonProperty(value = "TerminalNoList")
    private List<String> terminalNoList;
    @JsonProperty(value = "StartTime")
    private String startTime;
    @JsonProperty(value = "EndTime")
    private String endTime;
    @JsonProperty(value = "AlarmTypeIDList")
    private List<Integer> alarmTypeIDList;

    public List<String> getTerminalNoList() {
        return terminalNoList;
    }

    public void setTerminalNoList(List<String> terminalNoList) {
        this.terminalNoList = terminalNoList;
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

    public List<Integer> getAlarmTypeIDList() {
        return alarmTypeIDList;
    }

    public void setAlarmTypeIDList(List<Integer> alarmTypeIDList) {
        this.alarmTypeIDList = alarmTypeIDList;
    }
}
