/*
 * Decodes a one-byte calibration flag followed by five speed sub-records, passing each sub-record
 * to SpeedSubResMessage.decode and collecting the results in a list.
 */
package com.teldatro.app.businessing.message.response;

import java.util.ArrayList;
import java.util.List;

public class AccelerationSpeedResMessage extends ResponseMessage {
    private int whetherToCalibrate;
    private List<SpeedSubResMessage> speedSubResMessages = new ArrayList<>();

    public int getWhetherToCalibrate() {
        return whetherToCalibrate;
    }

    public void setWhetherToCalibrate(int whetherToCalibrate) {
        this.whetherToCalibrate = whetherToCalibrate;
    }

    public List<SpeedSubResMessage> getSpeedSubResMessages() {
        return speedSubResMessages;
    }

    public void setSpeedSubResMessages(List<SpeedSubResMessage> speedSubResMessages) {
        this.speedSubResMessages = speedSubResMessages;
    }

    @Override
    public void decode(byte[] content, int offset) {
        // The flag is copied from a signed Java byte, so raw values 0x80 to 0xFF arrive here as
        // -128 to -1.
        whetherToCalibrate = content[offset];
        // five 7-byte entries follow the calibration flag
        for (int i = 0; i < 5; i++) {
            SpeedSubResMessage item = new SpeedSubResMessage();
            // Entry i starts 1 + 7i bytes past offset, giving 1, 8, 15, 22 and 29. decode appends
            // to the list without clearing it, so a second call on the same object leaves ten
            // entries.
            item.decode(content, offset + (1 + i * 7));
            speedSubResMessages.add(item);
        }
    }
}
