/*
 * Holds the filters for a historical media query, bound by Jackson to the single-letter keys "A"
 * through "J". Lists of terminal numbers and channel IDs, a time window as strings and paging
 * values sit beside three int code filters and an alarm ID. Every field has a plain getter and
 * setter, and nothing checks the values.
 */
package com.teldatro.streaminglib.webservice.base.beans.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class QueryHisMediaInfoReq {

    @JsonProperty("A")
    private List<String> TerminalNoList;//车牌号ID列表
    @JsonProperty("B")
    private String StartTime;//开始时间 格式：2016-10-01 00:00:00
    @JsonProperty("C")
    private String EndTime;//结束时间
    @JsonProperty("D")
    private List<Integer> ChannelIDList;//通道ID列表
    /**
     * With the defaults 0 and 50, the first page of 50 records is asked for; by the field
     * comments, index 2 with size 50 covers the 101st to 150th records, and size 0 turns paging
     * off.
     */
    @JsonProperty("E")
    private int PageIndex = 0;//页码（从0开始） 默认0
    @JsonProperty("F")
    private int PageSize = 50;//每页条数（0，不分页） 默认50
    /**
     * The three code filters start at -1, a value outside every code their comments list, and keep
     * it unless a setter is called.
     */
    @JsonProperty("G")
    private int MediaType = -1; //媒体类型 （0图像 1音频 2视频）
    @JsonProperty("H")
    private int MediaFormatCode = -1; //媒体编码类型（0 JPEG 1 TIF 2 MP3 3 WAV 4 WMV 5 MP4）
    @JsonProperty("I")
    private int EventCode = -1; //事件类型（0平台下发指令 1定时动作 2抢劫报警 3碰撞侧翻报警 4门开拍摄 5门关拍摄）
    @JsonProperty("J")
    private String AlarmID;//报警ID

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

    public List<Integer> getChannelIDList() {
        return ChannelIDList;
    }

    public void setChannelIDList(List<Integer> channelIDList) {
        ChannelIDList = channelIDList;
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

    public int getMediaType() {
        return MediaType;
    }

    public void setMediaType(int mediaType) {
        MediaType = mediaType;
    }

    public int getMediaFormatCode() {
        return MediaFormatCode;
    }

    public void setMediaFormatCode(int mediaFormatCode) {
        MediaFormatCode = mediaFormatCode;
    }

    public int getEventCode() {
        return EventCode;
    }

    public void setEventCode(int eventCode) {
        EventCode = eventCode;
    }

    public String getAlarmID() {
        return AlarmID;
    }

    public void setAlarmID(String alarmID) {
        AlarmID = alarmID;
    }
}
