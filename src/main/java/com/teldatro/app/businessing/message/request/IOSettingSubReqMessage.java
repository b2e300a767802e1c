/*
 * Encodes one I/O channel's settings as a fixed-size record, used as one of the sixteen entries
 * that IOSettingReqMessage writes in sequence.
 */
package com.teldatro.app.businessing.message.request;

import com.teldatro.streaminglib.utils.BigBitOperator;

import io.netty.buffer.ByteBuf;

public class IOSettingSubReqMessage extends ReqMessage {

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
    public void encode(ByteBuf buf) throws Exception {
        // Layout: ioType as a two-byte field, then triggerLevel, delay, videoLinkage, alarmLinkage
        // and previewLinkage as single bytes with only their low 8 bits kept, then holdingTime as
        // two bytes. That is 2+5+2 = 9 bytes per record, so sixteen records give 144 bytes.
        buf.writeBytes(BigBitOperator.int2TwoBytes(ioType));
        buf.writeByte(triggerLevel);
        buf.writeByte(delay);
        buf.writeByte(videoLinkage);
        buf.writeByte(alarmLinkage);
        buf.writeByte(previewLinkage);
        // holdingTime must fit the two-byte field produced by int2TwoBytes; no range check is made
        // before writing.
        buf.writeBytes(BigBitOperator.int2TwoBytes(holdingTime));
    }

}
