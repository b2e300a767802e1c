/*
 * Reads three consecutive unsigned bytes at the offset into channel, priority and speaker; the
 * array must hold offset + 3 bytes.
 */
package com.teldatro.app.businessing.message.response;

/**
 * One 3-byte speaker entry: channel, priority, speaker.
 */
public class SpeakerSettingSubResMessage extends ResponseMessage {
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
    public void decode(byte[] data, int offset) {
        // Masking with 0xff keeps each value in 0..255, so a raw byte 0xFF reads as 255 rather
        // than -1.
        channel = data[offset] & 0xff;
        priority = data[offset + 1] & 0xff;
        speaker = data[offset + 2] & 0xff;
    }
}
