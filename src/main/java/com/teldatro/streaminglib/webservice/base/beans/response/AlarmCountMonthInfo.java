/*
 * Repeats the terminal, alarm type and count of AlarmCountInfo and adds a month string, so here
 * the month sits under "C" and the count moves to "D". All four fields are plain Jackson-bound
 * values.
 */
package com.teldatro.streaminglib.webservice.base.beans.response;

import com.fasterxml.jackson.annotation.JsonProperty;

public class AlarmCountMonthInfo {

    @JsonProperty("A")
    private String TerminalNo;//车牌号
    @JsonProperty("B")
    private int AlarmType;//报警类型 0 紧急报警 1 所有异常报警 2停车报警 3 超速报警
    /**
     * As yyyyMM, the value is six digits with the month last and a leading zero for months below
     * 10, so string order matches time order.
     */
    @JsonProperty("C")
    private String Month;//月份 yyyyMM 格式
    @JsonProperty("D")
    private int AlarmCount;//数量

    public String getTerminalNo() {
        return TerminalNo;
    }

    public void setTerminalNo(String terminalNo) {
        TerminalNo = terminalNo;
    }

    public int getAlarmType() {
        return AlarmType;
    }

    public void setAlarmType(int alarmType) {
        AlarmType = alarmType;
    }

    public String getMonth() {
        return Month;
    }

    public void setMonth(String month) {
        Month = month;
    }

    public int getAlarmCount() {
        return AlarmCount;
    }

    public void setAlarmCount(int alarmCount) {
        AlarmCount = alarmCount;
    }

    /**
     * Unlike TerminalNo, Month is printed without quotes, so a null month shows as Month=null.
     */
    @Override
    public String toString() {
        return "AlarmCountMonthInfo{" +
                "TerminalNo='" + TerminalNo + '\'' +
                ", AlarmType=" + AlarmType +
                ", Month=" + Month +
                ", AlarmCount=" + AlarmCount +
                '}';
    }
}
