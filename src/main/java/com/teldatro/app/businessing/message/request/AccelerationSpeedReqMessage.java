/*
 * Request that encodes a calibration flag byte followed by a list of speed sub-messages.
 */
package com.teldatro.app.businessing.message.request;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;

public class AccelerationSpeedReqMessage extends ReqMessage {
    private int whetherToCalibrate;
    private List<SpeedSubReqMessage> speedSubReqMessages;

    public AccelerationSpeedReqMessage() {
        speedSubReqMessages = new ArrayList<>();
    }

    public int getWhetherToCalibrate() {
        return whetherToCalibrate;
    }

    public void setWhetherToCalibrate(int whetherToCalibrate) {
        this.whetherToCalibrate = whetherToCalibrate;
    }

    public List<SpeedSubReqMessage> getSpeedSubReqMessages() {
        return speedSubReqMessages;
    }

    public void setSpeedSubReqMessages(List<SpeedSubReqMessage> speedSubReqMessages) {
        this.speedSubReqMessages = speedSubReqMessages;
    }
    @Override
    public void encode(ByteBuf buffer) throws Exception {
        buffer.writeByte(whetherToCalibrate);
        // Always encodes exactly the first five entries. A list shorter than five throws
        // IndexOutOfBoundsException from get, and any entries past the fifth are ignored.
        for (int i = 0; i < 5; i++) {
            speedSubReqMessages.get(i).encode(buffer);
        }
    }
}
