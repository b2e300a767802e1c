/*
 * Encodes the body of a zoom-control request as two bytes, the channel followed by the zoom value.
 * The message id, SIM and serial number come from ReqMessage.
 */
package com.teldatro.streaminglib.signalling.message.request;

import io.netty.buffer.ByteBuf;

public class DevicePTZZoom extends ReqMessage {
    private byte channel;
    private byte zoom;

    public byte getChannel() {
        return channel;
    }

    public void setChannel(byte channel) {
        this.channel = channel;
    }

    public byte getZoom() {
        return zoom;
    }

    public void setZoom(byte zoom) {
        this.zoom = zoom;
    }

    @Override
    public void encode(ByteBuf out) throws Exception {
        out.writeByte(channel);
        out.writeByte(zoom);
    }
}
