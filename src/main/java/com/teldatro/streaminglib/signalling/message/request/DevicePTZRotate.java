/*
 * Carries the body of a rotate request: channel, direction and speed are set through the setters,
 * then encode writes them into the outgoing Netty ByteBuf. Each is a Java byte, so a value such as
 * 200 is stored as -56 after a cast but still goes out as 0xC8.
 */
package com.teldatro.streaminglib.signalling.message.request;

import io.netty.buffer.ByteBuf;

public class DevicePTZRotate extends ReqMessage {
    private byte channel;
    private byte direction;
    private byte speed;

    public byte getChannel() {
        return channel;
    }

    public void setChannel(byte channel) {
        this.channel = channel;
    }

    public byte getDirection() {
        return direction;
    }

    public void setDirection(byte direction) {
        this.direction = direction;
    }

    public byte getSpeed() {
        return speed;
    }

    public void setSpeed(byte speed) {
        this.speed = speed;
    }

    @Override
    public void encode(ByteBuf out) throws Exception {
        // The body is exactly three bytes: channel, direction, speed. There is no length prefix.
        out.writeByte(channel);
        out.writeByte(direction);
        out.writeByte(speed);
    }
}
