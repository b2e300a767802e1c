package com.teldatro.app.streaming.message;

import io.netty.buffer.ByteBuf;

/**
 * 实时音视频控制 (0xFB). Command: 0 close, 1 change bit stream, 2 pause, 3 resume, 4 close talk;
 * close type: 0 audio and video, 1 audio, 2 video.
 */
public class LiveControllRequestMessage extends RequestMessage {
    private byte command = 0;
    private byte closeType = 0;
    private byte bitStream = 0;

    public byte getCommand() {
        return command;
    }

    public void setCommand(byte command) {
        this.command = command;
    }

    public byte getCloseType() {
        return closeType;
    }

    public void setCloseType(byte closeType) {
        this.closeType = closeType;
    }

    public byte getBitStream() {
        return bitStream;
    }

    public void setBitStream(byte bitStream) {
        this.bitStream = bitStream;
    }

    /**
     * The body is four bytes: channel, command, close type and bit stream.
     */
    @Override
    public void encode(ByteBuf out) throws Exception {
        out.writeByte(super.getChannel());
        out.writeByte(command);
        out.writeByte(closeType);
        out.writeByte(bitStream);
    }
}
