/*
 * Builds the body of a playback request: the inherited channel, then five one-byte settings, then
 * the begin and end times packed as BCD. Every byte field starts at 0, so a setting left unset
 * goes out as a zero byte.
 */
package com.teldatro.app.streaming.message;

import com.teldatro.streaminglib.utils.BCD8421Operater;

import io.netty.buffer.ByteBuf;

/**
 * 请求回放 (0xF8). Begin and end time are yyMMddHHmmss, sent as 6 BCD bytes each.
 */
public class VodMediaRequestMessage extends RequestMessage {
    private byte mediaType = 0;
    private byte bitStream = 0;
    private byte storage = 0;
    private byte playType = 0;
    private byte playTimes = 0;
    private String beginTime = "";
    private String endTime = "";

    public byte getMediaType() {
        return mediaType;
    }

    public void setMediaType(byte mediaType) {
        this.mediaType = mediaType;
    }

    public byte getBitStream() {
        return bitStream;
    }

    public void setBitStream(byte bitStream) {
        this.bitStream = bitStream;
    }

    public byte getStorage() {
        return storage;
    }

    public void setStorage(byte storage) {
        this.storage = storage;
    }

    public byte getPlayType() {
        return playType;
    }

    public void setPlayType(byte playType) {
        this.playType = playType;
    }

    public byte getPlayTimes() {
        return playTimes;
    }

    public void setPlayTimes(byte playTimes) {
        this.playTimes = playTimes;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Order: channel, media type, bit stream, storage, play type, play times, begin time, end
     * time.
     */
    @Override
    public void encode(ByteBuf out) throws Exception {
        // The layout is fixed by position with no field tags, so changing the order or size of any
        // write shifts every field after it.
        out.writeByte(super.getChannel());
        out.writeByte(mediaType);
        out.writeByte(bitStream);
        out.writeByte(storage);
        out.writeByte(playType);
        out.writeByte(playTimes);
        // Each time must be the 12-digit yyMMddHHmmss text the class comment names, which packs
        // two digits per byte into 6 bytes; begin plus end thus make 12 of the body's 18 bytes (6
        // single bytes plus 12).
        out.writeBytes(BCD8421Operater.string2Bcd(beginTime));
        out.writeBytes(BCD8421Operater.string2Bcd(endTime));
    }
}
