/*
 * Encodes the body of a wiper-control request as two bytes, the channel followed by the open
 * value. The message id, SIM and serial number come from ReqMessage.
 */
package com.teldatro.streaminglib.signalling.message.request;

import io.netty.buffer.ByteBuf;

public class DevicePTZWiper extends ReqMessage {
    private byte channel;
    private byte open;

    public byte getChannel() {
        return channel;
    }

    public void setChannel(byte channel) {
        this.channel = channel;
    }

    public byte getOpen() {
        return open;
    }

    public void setOpen(byte open) {
        this.open = open;
    }

    @Override
    public void encode(ByteBuf out) throws Exception {
        out.writeByte(channel);
        out.writeByte(open);
    }
}
