/*
 * Holds one alarm count for a terminal and alarm type, bound by Jackson to keys "A", "B" and "C",
 * with a toString that prints all three.
 */
package com.teldatro.streaminglib.webservice.base.beans.response;

import com.fasterxml.jackson.annotation.JsonProperty;

public class AlarmCountInfo {

    @JsonProperty("A")
    private String TerminalNo;//车牌号
    @JsonProperty("B")
    private int AlarmType;//报警类型 0 紧急报警 1 所有异常报警 2停车报警 3 超速报警
    @JsonProperty("C")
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

    public int getAlarmCount() {
        return AlarmCount;
    }

    public void setAlarmCount(int alarmCount) {
        AlarmCount = alarmCount;
    }

    /**
     * Prints, for example, AlarmCountInfo{TerminalNo='T1', AlarmType=3, AlarmCount=2}; a null
     * TerminalNo prints as null inside the quotes.
     */
    @Override
    public String toString() {
        return "AlarmCountInfo{" +
                "TerminalNo='" + TerminalNo + '\'' +
                ", AlarmType=" + AlarmType +
                ", AlarmCount=" + AlarmCount +
                '}';
    }
}
