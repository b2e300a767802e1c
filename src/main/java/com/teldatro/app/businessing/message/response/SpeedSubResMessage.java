/*
 * Reads one 7-byte alarm entry at fixed positions from the offset: a switch byte, two 2-byte
 * values and two linkage bytes. The array must hold offset + 7 bytes.
 */
package com.teldatro.app.businessing.message.response;

import com.teldatro.streaminglib.utils.BigBitOperator;

/**
 * One 7-byte alarm entry: switch (1), threshold (2), duration (2), video linkage (1), alarm linkage (1).
 */
public class SpeedSubResMessage extends ResponseMessage {
    private int powerSwitch;
    private int threshold;
    private int duration;
    private int videoLinkage;
    private int alarmLinkage;

    public int getPowerSwitch() {
        return powerSwitch;
    }

    public void setPowerSwitch(int powerSwitch) {
        this.powerSwitch = powerSwitch;
    }

    public int getThreshold() {
        return threshold;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getVideoLinkage() {
        return videoLinkage;
    }

    public void setVideoLinkage(int videoLinkage) {
        this.videoLinkage = videoLinkage;
    }

    public int getAlarmLinkage() {
        return alarmLinkage;
    }

    public void setAlarmLinkage(int alarmLinkage) {
        this.alarmLinkage = alarmLinkage;
    }

    @Override
    public void decode(byte[] data, int offset) {
        // Single bytes are masked with 0xff so they read as 0..255.
        powerSwitch = data[offset] & 0xff;
        // Threshold comes from bytes 1 and 2 and duration from bytes 3 and 4. Each pair is
        // combined by twoBytes2Int, so these values can exceed 255.
        threshold = BigBitOperator.twoBytes2Int(data[offset + 1], data[offset + 2]);
        duration = BigBitOperator.twoBytes2Int(data[offset + 3], data[offset + 4]);
        // Bytes 5 and 6 close the entry, which is why the parent steps by 7.
        videoLinkage = data[offset + 5] & 0xff;
        alarmLinkage = data[offset + 6] & 0xff;
    }
}
