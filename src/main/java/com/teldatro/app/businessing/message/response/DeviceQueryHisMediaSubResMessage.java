/*
 * Decodes one 28-byte historical media record: channel, packed BCD begin and end times, media,
 * stream and storage type bytes, and a four-byte file size. DeviceQueryHisMediaListResMessage
 * creates one of these for each record as it steps through the body 28 bytes at a time. toString
 * prints every field.
 */
package com.teldatro.app.businessing.message.response;

import com.teldatro.streaminglib.utils.BCD8421Operater;
import com.teldatro.streaminglib.utils.BigBitOperator;

public class DeviceQueryHisMediaSubResMessage extends ResponseMessage {
    /**
     * 通道，范围在(1, 8)
     */
    private int channel;

    /**
     * 起始时间
     */
    private String beginTime;

    /**
     * 结束时间
     */
    private String endTime;

    /**
     * 媒体类型 0-图片 1-音频 2-音视频 3-视频
     */
    private byte mediaType;

    /**
     * 码流类型 0-主码流 1-子码流
     */
    private byte bitType;

    /**
     * 存储类型 0-SD卡，1-硬盘
     */
    private byte storageType;
    /**
     * 文件大小
     */
    private int fileSize;

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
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

    public byte getStorageType() {
        return storageType;
    }

    public void setStorageType(byte storageType) {
        this.storageType = storageType;
    }

    public int getFileSize() {
        return fileSize;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    /**
     * Reads bodyData[index] through bodyData[index + 27]; shorter input throws
     * ArrayIndexOutOfBoundsException. Offsets 13 to 20, between the end time and the media type,
     * are skipped and not stored.
     */
    @Override
    public void decode(byte[] bodyData, int index) {
        this.channel = bodyData[index];
        byte[] data2 = new byte[6]; //rqs
        System.arraycopy(bodyData, index + 1, data2, 0, 6);
        // Six packed BCD bytes hold twelve decimal digits, converted to a string by
        // BCD8421Operater.bcd2String2.
        this.beginTime = BCD8421Operater.bcd2String2(data2);

        byte[] data3 = new byte[6]; //rqz
        System.arraycopy(bodyData, index + 7, data3, 0, 6);
        // The end time follows directly at offsets 7 to 12, in the same six-byte form.
        this.endTime = BCD8421Operater.bcd2String2(data3);

        // The media, stream and storage type bytes are stored as raw bytes, matching their
        // byte-typed fields and accessors.
        this.mediaType = bodyData[index + 21];
        this.bitType = bodyData[index + 22];
        this.storageType = bodyData[index + 23];

        // The file size is the record's last four bytes, offsets 24 to 27, combined by
        // BigBitOperator.fourBytes2Int.
        this.fileSize = BigBitOperator.fourBytes2Int(bodyData[index + 24],
                bodyData[index + 25], bodyData[index + 26], bodyData[index + 27]);

    }

    /**
     * Includes all seven fields, with the begin and end times quoted. The label reads
     * DeviceQueryHisMedia rather than the class name.
     */
    @Override
    public String toString() {
        return "DeviceQueryHisMedia{" +
                "channel=" + channel +
                ", beginTime='" + beginTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", mediaType=" + mediaType +
                ", bitType=" + bitType +
                ", storageType=" + storageType +
                ", fileSize=" + fileSize +
                '}';
    }
}
