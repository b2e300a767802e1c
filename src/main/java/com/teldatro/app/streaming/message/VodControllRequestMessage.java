/*
 * Holds playback-control parameters and encodes them as channel, playType and playTimes, one byte
 * each, followed by dragTime converted to BCD.
 */
package com.teldatro.app.streaming.message;

import com.teldatro.streaminglib.utils.BCD8421Operater;

import io.netty.buffer.ByteBuf;

/**
 * 回放控制
 */
public class VodControllRequestMessage  extends RequestMessage{
    private byte playType = 0;
    /**
     * Unless set, playType is written as 0 and playTimes as 1.
     */
    private byte playTimes = 1;
    private String dragTime = "";

    public byte getPlayType() {
        return playType;
    }

    public void setPlayType(byte playType) {
        this.playType = playType;
    }

    public byte getPlayTimes() {
        return playTimes;
    }

    public void setPlayTimes(byte playTimes) {
        this.playTimes = playTimes;
    }

    public String getDragTime() {
        return dragTime;
    }

    public void setDragTime(String dragTime) {
        this.dragTime = dragTime;
    }

    @Override
    public void encode(ByteBuf out) throws Exception {
        out.writeByte(super.getChannel());
        out.writeByte(playType);
        out.writeByte(playTimes);
        out.writeBytes(BCD8421Operater.string2Bcd(dragTime));
    }
}
