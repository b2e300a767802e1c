/*
 * Encodes one speaker entry as three single bytes in the order channel, priority, speaker.
 */
package com.teldatro.app.businessing.message.request;

import io.netty.buffer.ByteBuf;

/**
 * One 3-byte speaker entry: channel, priority, speaker.
 */
public class SpeakerSettingSubReqMessage extends ReqMessage {
    private int channel;
    private int priority;
    private int speaker;

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getSpeaker() {
        return speaker;
    }

    public void setSpeaker(int speaker) {
        this.speaker = speaker;
    }

    @Override
    public void encode(ByteBuf buf) throws Exception {
        // Each value keeps only its low 8 bits, so 256 would go out as 0; the write order fixes
        // the byte offsets at 0, 1 and 2.
        buf.writeByte(channel);
        buf.writeByte(priority);
        buf.writeByte(speaker);
    }
}
