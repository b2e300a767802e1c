/*
 * Serializes the encoding parameters into a buffer. It writes a maxChannel byte, an audioFormat
 * byte and sixteen one-byte physical channel switches, then one EncodingSettingSubReqMessage block
 * per channel up to maxChannel, each encoding itself into the same buffer.
 */
package com.teldatro.app.businessing.message.request;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;

/**
 * 编码参数
 */
public class EncodingSettingReqMessage extends ReqMessage {

    /**
     * Written as the first byte and also used as the count of sub-blocks. With maxChannel 4 the
     * list needs at least four entries. A negative value writes its low byte and encodes no
     * blocks.
     */
    private int maxChannel;

    private int audioFormat;

    /**
     * encode reads exactly sixteen entries, so the default empty list makes it throw
     * IndexOutOfBoundsException. Entries past sixteen are ignored, and a null entry fails on
     * unboxing.
     */
    private List<Integer> physicalChannelEnableSwitchs = new ArrayList<>();

    private List<EncodingSettingSubReqMessage> encodingSettingSubReqMessages = new ArrayList<>();

    public int getMaxChannel() {
        return maxChannel;
    }

    public void setMaxChannel(int maxChannel) {
        this.maxChannel = maxChannel;
    }

    public int getAudioFormat() {
        return audioFormat;
    }

    public void setAudioFormat(int audioFormat) {
        this.audioFormat = audioFormat;
    }

    public List<Integer> getPhysicalChannelEnableSwitchs() {
        return physicalChannelEnableSwitchs;
    }

    public void setPhysicalChannelEnableSwitchs(List<Integer> physicalChannelEnableSwitchs) {
        this.physicalChannelEnableSwitchs = physicalChannelEnableSwitchs;
    }

    public List<EncodingSettingSubReqMessage> getEncodingSettingSubReqMessages() {
        return encodingSettingSubReqMessages;
    }

    public void setEncodingSettingSubReqMessages(List<EncodingSettingSubReqMessage> encodingSettingSubReqMessages) {
        this.encodingSettingSubReqMessages = encodingSettingSubReqMessages;
    }

    @Override
    public void encode(ByteBuf byteBuf) throws Exception {
        byteBuf.writeByte(maxChannel);
        byteBuf.writeByte(audioFormat);
        for (int i = 0; i < 16; i++) {
            byteBuf.writeByte(physicalChannelEnableSwitchs.get(i));
        }
        // Blocks are taken by list index 0 to maxChannel-1 and written back to back with no
        // separator, so extra list entries are never sent.
        for (int i = 0; i < maxChannel; i++) {
            encodingSettingSubReqMessages.get(i).encode(byteBuf);
        }
    }
}
