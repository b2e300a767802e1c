/*
 * Encodes the body of a playback control request: the channel from RequestMessage, the play type
 * and play-times multiplier as one byte each, and then the drag position converted to BCD.
 */
package com.teldatro.streaminglib.streaming.message;

import com.teldatro.streaminglib.utils.BCD8421Operater;

import io.netty.buffer.ByteBuf;

/**
 * vod指令
 */
public class VodControllRequestMessage extends RequestMessage {
    // 回放类型
    private byte playType ;

    // 快播倍数
    private byte playTimes ;

    // 拖动回放位置
    private String  dragTime;

    /**
     * The defaults are play type 0, multiplier 1 and an empty drag time; set these fields before
     * encode when other values are needed.
     */
    public VodControllRequestMessage(){
        playType = 0;
        playTimes = 1;
        dragTime = "";
    }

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
	public void encode(ByteBuf buf) throws Exception {
        // The channel is taken from the parent RequestMessage, so it must be set there first.
        buf.writeByte(super.getChannel());
        // 写入一个字节
        buf.writeByte(playType);
        // 写入一个字节
        buf.writeByte(playTimes);
        // 写入字节数组
        buf.writeBytes(BCD8421Operater.string2Bcd(dragTime));
	}


}
