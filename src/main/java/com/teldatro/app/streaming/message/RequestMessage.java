package com.teldatro.app.streaming.message;

import io.netty.buffer.ByteBuf;

/**
 * Base of the requests sent to the media server. MediaProtocolEncoder puts msgId, simNo and
 * channel in the 32-byte header and appends what encode writes as the body.
 */
public abstract class RequestMessage {
    private short msgId;
    private String simNo = "";
    private byte channel;

    public short getMsgId() {
        return msgId;
    }

    public void setMsgId(short msgId) {
        this.msgId = msgId;
    }

    public String getSimNo() {
        return simNo;
    }

    public void setSimNo(String simNo) {
        this.simNo = simNo;
    }

    public byte getChannel() {
        return channel;
    }

    public void setChannel(byte channel) {
        this.channel = channel;
    }

    public abstract void encode(ByteBuf out) throws Exception;
}
