/*
 * Decodes one 9-byte IO entry at a caller-given offset into seven integer fields. It does no
 * length check, so the caller must ensure offset + 9 bytes exist, as IOSettingResMessage does
 * before each call.
 */
package com.teldatro.app.businessing.message.response;

import com.teldatro.streaminglib.utils.BigBitOperator;

/**
 * One 9-byte IO entry: type (2), trigger level, delay, video, alarm and preview linkage (1 each),
 * holding time (2).
 */
public class IOSettingSubResMessage extends ResponseMessage {
    private int ioType;
    private int triggerLevel;
    private int delay;
    private int videoLinkage;
    private int alarmLinkage;
    private int previewLinkage;
    private int holdingTime;

    public int getIoType() {
        return ioType;
    }

    public void setIoType(int ioType) {
        this.ioType = ioType;
    }

    public int getTriggerLevel() {
        return triggerLevel;
    }

    public void setTriggerLevel(int triggerLevel) {
        this.triggerLevel = triggerLevel;
    }

    public int getDelay() {
        return delay;
    }

    public void setDelay(int delay) {
        this.delay = delay;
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

    public int getPreviewLinkage() {
        return previewLinkage;
    }

    public void setPreviewLinkage(int previewLinkage) {
        this.previewLinkage = previewLinkage;
    }

    public int getHoldingTime() {
        return holdingTime;
    }

    public void setHoldingTime(int holdingTime) {
        this.holdingTime = holdingTime;
    }

    @Override
    public void decode(byte[] data, int offset) {
        // ioType and holdingTime are the two-byte values at the ends of the entry (offset+0..1 and
        // offset+7..8), each combined by BigBitOperator.twoBytes2Int.
        ioType = BigBitOperator.twoBytes2Int(data[offset], data[offset + 1]);
        // The five one-byte fields in between are masked with 0xff, so each lies in 0..255;
        // without the mask a byte 0x80 would read as -128.
        triggerLevel = data[offset + 2] & 0xff;
        delay = data[offset + 3] & 0xff;
        videoLinkage = data[offset + 4] & 0xff;
        alarmLinkage = data[offset + 5] & 0xff;
        previewLinkage = data[offset + 6] & 0xff;
        holdingTime = BigBitOperator.twoBytes2Int(data[offset + 7], data[offset + 8]);
    }
}
