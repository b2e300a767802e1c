/*
 * Encodes the body of a focal-control request as exactly two bytes, the channel first and then the
 * focal value. The message id, SIM and serial number live in ReqMessage.
 */
package com.teldatro.streaminglib.signalling.message.request;

import io.netty.buffer.ByteBuf;

public class DevicePTZFocal extends ReqMessage {
    private byte channel;
    private byte focal;

    public byte getChannel() {
        return channel;
    }

    public void setChannel(byte channel) {
        this.channel = channel;
    }

    public byte getFocal() {
        return focal;
    }

    public void setFocal(byte focal) {
        this.focal = focal;
    }

    @Override
    public void encode(ByteBuf out) throws Exception {
        out.writeByte(channel);
        out.writeByte(focal);
    }
}
