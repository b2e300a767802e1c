/*
 * Holds the same terminal and time keys "H" to "J" as QueryHisTrackCalReq, plus paging and a speed
 * range under keys "K" to "N".
 */
package com.teldatro.streaminglib.webservice.base.beans.request;

import com.fasterxml.jackson.annotation.JsonProperty;

public class QueryHisTrackReq {

    @JsonProperty("H")
    private int TerminalID;//车辆ID
    @JsonProperty("I")
    private String StartTime;//开始时间 格式 yyyy-MM-dd HH: mm: ss
    @JsonProperty("J")
    private String EndTime;//结束时间 格式 yyyy-MM-dd HH: mm: ss
    /**
     * Paging has no defaults here, so both values start at 0; by the field comments, page size 0
     * means no paging, so an unset request asks for every record in the window.
     */
    @JsonProperty("K")
    private int PageIndex;//页码（从0开始）
    @JsonProperty("L")
    private int PageSize;//每页条数（0， 不分页）
    /**
     * Both speed bounds also start at 0, and nothing compares MinSpeed with MaxSpeed before
     * sending.
     */
    @JsonProperty("M")
    private int MinSpeed;//最小速度
    @JsonProperty("N")
    private int MaxSpeed;//最大速度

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

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public int getMinSpeed() {
        return MinSpeed;
    }

    public void setMinSpeed(int minSpeed) {
        MinSpeed = minSpeed;
    }

    public int getMaxSpeed() {
        return MaxSpeed;
    }

    public void setMaxSpeed(int maxSpeed) {
        MaxSpeed = maxSpeed;
    }
}
