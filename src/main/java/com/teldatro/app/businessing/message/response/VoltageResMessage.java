/*
 * Reads a voltage-settings response: one delay byte, then two fixed-size records decoded by
 * SpeedSubResMessage and kept in the list in read order.
 */
package com.teldatro.app.businessing.message.response;

import java.util.ArrayList;
import java.util.List;

public class VoltageResMessage extends ResponseMessage {
    /**
     * 电压延时关机时间 0:关闭电压检测 其他数值打开，单位：秒
     */
    private int voltageDelayShutdownTime;
    /**
     * 2 组电压数据设置
     */
    private List<SpeedSubResMessage> speedSubResMessages = new ArrayList<>();

    public int getVoltageDelayShutdownTime() {
        return voltageDelayShutdownTime;
    }

    public void setVoltageDelayShutdownTime(int voltageDelayShutdownTime) {
        this.voltageDelayShutdownTime = voltageDelayShutdownTime;
    }

    public List<SpeedSubResMessage> getSpeedSubResMessages() {
        return speedSubResMessages;
    }

    public void setSpeedSubResMessages(List<SpeedSubResMessage> speedSubResMessages) {
        this.speedSubResMessages = speedSubResMessages;
    }

    @Override
    public void decode(byte[] data,int offset) {
        // The value is one signed byte, so delays from 128 to 255 seconds read as negative
        // numbers.
        voltageDelayShutdownTime = data[offset];
        for (int index = 0; index < 2; index++) {
            SpeedSubResMessage link = new SpeedSubResMessage();
            // The records begin at array positions 1 and 8, seven bytes each. Each call appends,
            // so a fresh instance ends with two entries.
            link.decode(data, index * 7 + 1);
            speedSubResMessages.add(link);
        }
    }
}
