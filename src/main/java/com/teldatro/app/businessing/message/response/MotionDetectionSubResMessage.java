/*
 * Decodes one 21-byte motion channel entry at a caller-given offset: five single-byte settings,
 * then four four-byte area values. It reads without bounds checks, so the caller must ensure
 * offset + 21 bytes exist, as MotionDetectionResMessage does before each call.
 */
package com.teldatro.app.businessing.message.response;

import com.teldatro.streaminglib.utils.BigBitOperator;

/**
 * One 21-byte channel entry: switch, threshold, sensitivity, video and alarm linkage (1 each),
 * then x, y, width, height of the area (4 each).
 */
public class MotionDetectionSubResMessage extends ResponseMessage {
    private int powerSwitch;
    private int threshold;
    private int sensitivity;
    private int videoLinkage;
    private int alarmLinkage;
    /**
     * Area origin; x, y, width and height together are read from the last 16 bytes of the entry.
     */
    private int x;
    private int y;
    private int areaWidth;
    private int areaHeight;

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

    public int getSensitivity() {
        return sensitivity;
    }

    public void setSensitivity(int sensitivity) {
        this.sensitivity = sensitivity;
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

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getAreaWidth() {
        return areaWidth;
    }

    public void setAreaWidth(int areaWidth) {
        this.areaWidth = areaWidth;
    }

    public int getAreaHeight() {
        return areaHeight;
    }

    public void setAreaHeight(int areaHeight) {
        this.areaHeight = areaHeight;
    }

    @Override
    public void decode(byte[] data, int offset) {
        // Each single-byte setting is masked with 0xff, which gives 0..255 instead of a negative
        // value for bytes at or above 0x80.
        powerSwitch = data[offset] & 0xff;
        threshold = data[offset + 1] & 0xff;
        sensitivity = data[offset + 2] & 0xff;
        videoLinkage = data[offset + 3] & 0xff;
        alarmLinkage = data[offset + 4] & 0xff;
        // Area values sit back to back: x at offset+5..8, y at +9..12, width at +13..16, height at
        // +17..20. Each is combined by BigBitOperator.fourBytes2Int and stored as an int.
        x = BigBitOperator.fourBytes2Int(data[offset + 5], data[offset + 6], data[offset + 7], data[offset + 8]);
        y = BigBitOperator.fourBytes2Int(data[offset + 9], data[offset + 10], data[offset + 11], data[offset + 12]);
        areaWidth = BigBitOperator.fourBytes2Int(data[offset + 13], data[offset + 14], data[offset + 15], data[offset + 16]);
        areaHeight = BigBitOperator.fourBytes2Int(data[offset + 17], data[offset + 18], data[offset + 19], data[offset + 20]);
    }
}
