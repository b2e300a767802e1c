/*
 * Carries the filter for an alarm query: terminal numbers, a time window, alarm type IDs, handler
 * status, and a page index and page size. Jackson writes each field under a one-letter key, A to
 * G, instead of its Java name.
 */
package com.teldatro.app.mvp.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class AlarmInfoReq {
    /**
     * The single letters in these annotations are the JSON keys. Renaming a field keeps its key,
     * but changing a letter changes the JSON.
     */
    @JsonProperty("A")
    private List<String> TerminalNoList;//车辆编号集合
    @JsonProperty("B")
    private String StartTime;//开始时间
    @JsonProperty("C")
    private String EndTime;//结束时间
    /**
     * PageIndex, PageSize and HandlerStatus are primitive ints, so if they are never set they hold
     * 0 rather than null.
     */
    @JsonProperty("D")
    private int PageIndex;//页码
    @JsonProperty("E")
    private int PageSize;
    @JsonProperty("F")
    private List<Integer> AlarmTypeIDList;//报警类型
    @JsonProperty("G")
    private int HandlerStatus;//处理状态

    public List<String> getTerminalNoList() {
        return TerminalNoList;
    }

    public void setTerminalNoList(List<String> terminalNoList) {
        TerminalNoList = terminalNoList;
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

    public List<Integer> getAlarmTypeIDList() {
        return AlarmTypeIDList;
    }

    public void setAlarmTypeIDList(List<Integer> alarmTypeIDList) {
        AlarmTypeIDList = alarmTypeIDList;
    }

    public int getHandlerStatus() {
        return HandlerStatus;
    }

    public void setHandlerStatus(int handlerStatus) {
        HandlerStatus = handlerStatus;
    }
}
