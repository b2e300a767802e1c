/*
 * Decodes one media entry of a resource-list reply from a fixed 28-byte record, beginning at the
 * offset the caller passes. DeviceQueryHisMediaList calls decode once per record at steps of 28
 * bytes, and toString renders the decoded fields.
 */
package com.teldatro.streaminglib.signalling.message.response;

import com.teldatro.streaminglib.utils.BCD8421Operater;
import com.teldatro.streaminglib.utils.BigBitOperator;

/*
查询资源列表
应答中的单个媒体
 */
public class DeviceQueryHisMedia extends ResponseMessage {

    //逻辑通道
    private int channel;

    //开始时间
    private String beginTime;

    //结束时间
    private String endTime;

    //媒体类型
    private byte mediaType;

    //码流类型
    private byte bitType;

    //储存类型
    private byte storageType;

    //文件大小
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

    @Override
    public void decode(byte[] bytes, int start) {
        // Record layout from start: channel at 0, begin time at 1 to 6, end time at 7 to 12, then
        // media, bit-stream and storage type at 21, 22 and 23, and file size at 24 to 27; offsets
        // 13 to 20 are not read.
        this.channel=bytes[start];
        // Each time is copied out as 6 BCD bytes and turned into a digit string by bcd2String2.
        byte[] timeArray=new byte[6];
        System.arraycopy(bytes,start+1,timeArray,0,6);
        this.beginTime=BCD8421Operater.bcd2String2(timeArray);

        timeArray=new byte[6];
        System.arraycopy(bytes,start+7,timeArray,0,6);
        this.endTime=BCD8421Operater.bcd2String2(timeArray);

        this.mediaType=bytes[start+21];
        this.bitType=bytes[start+22];
        this.storageType=bytes[start+23];
        // The four bytes at 24 to 27 form the file size. A record must reach start+27, or the read
        // throws ArrayIndexOutOfBoundsException, so the list decoder only passes records that fit.
        this.fileSize=BigBitOperator.fourBytes2Int(bytes[start+24],bytes[start+25],
                bytes[start+26],bytes[start+27]);
    }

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
