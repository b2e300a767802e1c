/*
 * Reads a temperature-settings response: one unit byte, then two fixed-size records that are each
 * decoded by a SpeedSubResMessage and kept in the list in read order.
 */
package com.teldatro.app.businessing.message.response;

import java.util.ArrayList;
import java.util.List;

public class TemperatureResMessage extends ResponseMessage {
    /**
     * 温度单位 1摄氏度/2华氏度
     */
    private int temperatureunit;
    /**
     * 2 组温度数据设置
     */
    private List<SpeedSubResMessage> speedSubResMessages = new ArrayList<>();

    public int getTemperatureunit() {
        return temperatureunit;
    }

    public void setTemperatureunit(int temperatureunit) {
        this.temperatureunit = temperatureunit;
    }

    public List<SpeedSubResMessage> getSpeedSubResMessages() {
        return speedSubResMessages;
    }

    public void setSpeedSubResMessages(List<SpeedSubResMessage> speedSubResMessages) {
        this.speedSubResMessages = speedSubResMessages;
    }

    @Override
    public void decode(byte[] data,int offset) {
        // The byte is sign-extended to int, so 0x01 gives 1 and 0x02 gives 2.
        temperatureunit = data[offset];
        for (int index = 0; index < 2; index++) {
            SpeedSubResMessage link = new SpeedSubResMessage();
            // The records start at array positions 1 and 8, seven bytes apart; each call appends,
            // so a new instance ends with two entries.
            link.decode(data, index * 7 + 1);
            speedSubResMessages.add(link);
        }
    }
}
