/*
 * Decodes a fixed 55-byte speed-setting record: four single-byte settings, two 4-byte numbers and
 * one 2-byte number, two 3-byte BCD times, then five 7-byte alarm entries handed to
 * SpeedSubResMessage. Every position is fixed from the offset and nothing checks the array length.
 * A short array therefore throws ArrayIndexOutOfBoundsException after earlier fields are already
 * set.
 */
package com.teldatro.app.businessing.message.response;

import com.teldatro.streaminglib.utils.BigBitOperator;
import com.teldatro.streaminglib.utils.BCD8421Operater;
import java.util.ArrayList;
import java.util.List;

/**
 * 车速设置 0xF00C, 55 bytes: source, unit, limit type, night limit (1 each), pulse factor (4),
 * driven distance (4), limit value (2), start and end time (BCD 3 each), five 7-byte alarm entries.
 */
public class SpeedResMessage extends ResponseMessage {
    private int speedsource;
    private int speedunit;
    private int speedlimitType;
    private int nightSpeedLimit;
    private int pulseFactor;
    private int drivenDistance;
    private int speedlimitValue;
    /**
     * The two times start as empty strings so the getters do not return null before decode.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * decode appends to this list without clearing it, so decoding the same object twice leaves
     * ten entries.
     */
    private List<SpeedSubResMessage> speedSubResMessages = new ArrayList<>();

    public int getSpeedsource() {
        return speedsource;
    }

    public void setSpeedsource(int speedsource) {
        this.speedsource = speedsource;
    }

    public int getSpeedunit() {
        return speedunit;
    }

    public void setSpeedunit(int speedunit) {
        this.speedunit = speedunit;
    }

    public int getSpeedlimitType() {
        return speedlimitType;
    }

    public void setSpeedlimitType(int speedlimitType) {
        this.speedlimitType = speedlimitType;
    }

    public int getNightSpeedLimit() {
        return nightSpeedLimit;
    }

    public void setNightSpeedLimit(int nightSpeedLimit) {
        this.nightSpeedLimit = nightSpeedLimit;
    }

    public int getPulseFactor() {
        return pulseFactor;
    }

    public void setPulseFactor(int pulseFactor) {
        this.pulseFactor = pulseFactor;
    }

    public int getDrivenDistance() {
        return drivenDistance;
    }

    public void setDrivenDistance(int drivenDistance) {
        this.drivenDistance = drivenDistance;
    }

    public int getSpeedlimitValue() {
        return speedlimitValue;
    }

    public void setSpeedlimitValue(int speedlimitValue) {
        this.speedlimitValue = speedlimitValue;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public List<SpeedSubResMessage> getSpeedSubResMessages() {
        return speedSubResMessages;
    }

    public void setSpeedSubResMessages(List<SpeedSubResMessage> speedSubResMessages) {
        this.speedSubResMessages = speedSubResMessages;
    }

    @Override
    public void decode(byte[] data, int offset) {
        // Bytes 0..3 are read unsigned, each in 0..255.
        speedsource = data[offset] & 0xff;
        speedunit = data[offset + 1] & 0xff;
        speedlimitType = data[offset + 2] & 0xff;
        nightSpeedLimit = data[offset + 3] & 0xff;
        // Pulse factor comes from bytes 4..7 and driven distance from bytes 8..11, both via
        // fourBytes2Int; the speed limit value uses the two bytes 12 and 13.
        pulseFactor = BigBitOperator.fourBytes2Int(data[offset + 4], data[offset + 5], data[offset + 6], data[offset + 7]);
        drivenDistance = BigBitOperator.fourBytes2Int(data[offset + 8], data[offset + 9], data[offset + 10], data[offset + 11]);
        speedlimitValue = BigBitOperator.twoBytes2Int(data[offset + 12], data[offset + 13]);
        // bcd2String takes a whole array, so each 3-byte time is copied out first, each into a
        // fresh buffer: start time from bytes 14..16, end time from bytes 17..19.
        byte[] time = new byte[3];
        System.arraycopy(data, offset + 14, time, 0, 3);
        startTime = BCD8421Operater.bcd2String(time);
        time = new byte[3];
        System.arraycopy(data, offset + 17, time, 0, 3);
        endTime = BCD8421Operater.bcd2String(time);
        // Alarm entries begin at offset+20 and step by 7, landing at 20, 27, 34, 41 and 48; the
        // last ends at 54, which gives the 55-byte total.
        for (int i = 0; i < 5; i++) {
            SpeedSubResMessage sub = new SpeedSubResMessage();
            sub.decode(data, offset + 20 + i * 7);
            speedSubResMessages.add(sub);
        }
    }
}
