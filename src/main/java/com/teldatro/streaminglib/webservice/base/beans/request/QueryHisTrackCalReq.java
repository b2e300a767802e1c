/*
 * Holds one terminal ID and a start and end time, bound by Jackson to keys "H", "I" and "J", with
 * the times as strings in the format the field comments give.
 */
package com.teldatro.streaminglib.webservice.base.beans.request;

import com.fasterxml.jackson.annotation.JsonProperty;

public class QueryHisTrackCalReq {

    /**
     * Unlike the media query, the terminal here is a single int rather than a list of strings.
     */
    @JsonProperty("H")
    private int TerminalID;//车辆ID
    @JsonProperty("I")
    private String StartTime;//开始时间 格式 yyyy-MM-dd HH: mm: ss
    @JsonProperty("J")
    private String EndTime;//结束时间 格式 yyyy-MM-dd HH: mm: ss

    public int getTerminalID() {
        return TerminalID;
    }

    public void setTerminalID(int terminalID) {
        TerminalID = terminalID;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }
}
