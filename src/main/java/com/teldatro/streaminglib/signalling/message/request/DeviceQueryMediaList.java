/*
 * Encodes a media list query body: one channel byte, the begin and end times converted to BCD, the
 * alarm flag bytes as given, then one byte each for media type, bit type and storage.
 */
package com.teldatro.streaminglib.signalling.message.request;

import com.teldatro.streaminglib.utils.BCD8421Operater;

import io.netty.buffer.ByteBuf;

public class DeviceQueryMediaList extends ReqMessage{
    private byte channel;
    private String beginTime;
    private String endTime;
    private byte[] alarmFlage;
    private byte mediaType;
    private byte bitType;
    private byte storage;

    public byte getChannel() {
        return channel;
    }

    public void setChannel(byte channel) {
        this.channel = channel;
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

    public byte[] getAlarmFlage() {
        return alarmFlage;
    }

    public void setAlarmFlage(byte[] alarmFlage) {
        this.alarmFlage = alarmFlage;
    }

    public byte getMediaType() {
        return mediaType;
    }

    public void setMediaType(byte mediaType) {
        this.mediaType = mediaType;
    }

    public byte getBitType() {
        return bitType;
    }

    public void setBitType(byte bitType) {
        this.bitType = bitType;
    }

    public byte getStorage() {
        return storage;
    }

    public void setStorage(byte storage) {
        this.storage = storage;
    }

    @Override
    public void encode(ByteBuf out) throws Exception {
        out.writeByte(channel);
        // The number of bytes written is whatever BCD8421Operater.string2Bcd returns, so the time
        // string decides the field width.
        out.writeBytes(BCD8421Operater.string2Bcd(beginTime));
        out.writeBytes(BCD8421Operater.string2Bcd(endTime));
        // Written raw with no length prefix, so the array's length alone decides how many bytes
        // sit between the end time and the media type.
        out.writeBytes(alarmFlage);
        out.writeByte(mediaType);
        out.writeByte(bitType);
        out.writeByte(storage);
    }
}
