/*
 * Holds one count row: an alarm count for one terminal, one alarm type and one month, read and
 * written by Jackson under the keys A to D.
 */
package com.teldatro.app.mvp.model.response;

import com.fasterxml.jackson.annotation.JsonProperty;

public class AlarmCountMonthInfo {
    @JsonProperty("A")
    private String TerminalNo;
    @JsonProperty("B")
    private int AlarmType;
    @JsonProperty("C")
    private String Month;
    @JsonProperty("D")
    private int AlarmCount;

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

    @Override
    public String toString() {
        // TerminalNo is printed inside single quotes but Month is printed without them, though
        // both are Strings. For example, the output reads TerminalNo='T1', Month=M.
        return "AlarmCountMonthInfo{" +
                "TerminalNo='" + TerminalNo + '\'' +
                ", AlarmType=" + AlarmType +
                ", Month=" + Month +
                ", AlarmCount=" + AlarmCount +
                '}';
    }
}
