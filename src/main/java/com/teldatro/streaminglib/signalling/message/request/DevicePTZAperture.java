/*
 * Encodes the body of an aperture-control request as exactly two bytes, the channel first and then
 * the aperture value. The message id, SIM number and serial number are held by ReqMessage.
 */
package com.teldatro.streaminglib.signalling.message.request;

import io.netty.buffer.ByteBuf;

public class DevicePTZAperture extends ReqMessage {
    private byte channel;
    private byte aperture;

    public byte getChannel() {
        return channel;
    }

    public void setChannel(byte channel) {
        this.channel = channel;
    }

    public byte getAperture() {
        return aperture;
    }

    public void setAperture(byte aperture) {
        this.aperture = aperture;
    }

    @Override
    public void encode(ByteBuf out) throws Exception {
        out.writeByte(channel);
        out.writeByte(aperture);
    }
}
