/*
 * Holds the header fields and payload of one media packet: sequence number, simNo, channel, packet
 * type, subpackage tag, timestamp, the two frame intervals, declared length and data. toString
 * builds a diagnostic line with both a device time and the current time. Two static helpers turn
 * frame-type and subpackage codes from MediaConstWords into labels, and MediaFrame.toString also
 * uses the frame-type helper. clear resets the header so one object can be reused while keeping
 * the same data array.
 */
package com.teldatro.app.streaming.message;

import com.teldatro.app.streaming.protocol.MediaConstWords;
import com.teldatro.streaminglib.utils.ByteUtil;
import com.teldatro.streaminglib.utils.DateUtil;

import java.util.Arrays;
import java.util.Date;

/**
 * 媒体数据包
 */
public class MediaPackage {
    /**
     * false until setBorder is called; clear resets it.
     */
    private boolean isBorder = false; //是否为边界
    private int playLoadType = 0; //数据类型
    private int packageNo = 0;   //包序列号
    private String simNo = "";  //手机号码
    private int channel = 0;  //通道号
    private int packageType = 0;  //包类型：I帧、B帧、P帧、音频
    private int subPackageTag = 0; //分包标识：原子包、第一包、中间包、最后一包
    private long timestamp = 0;  //时间戳
    private int iFrameInterval = 0; //与最靠近的前一个关键帧时间戳之间的差值
    private int frameInterval = 0;  //与前一帧视频的时间戳差值
    /**
     * Kept apart from data: toString reports this value, not data.length, and clear leaves it
     * unchanged.
     */
    private int dataLength = 0;

    private byte[] data;

    public int getPlayLoadType() {
        return playLoadType;
    }

    public void setPlayLoadType(int playLoadType) {
        this.playLoadType = playLoadType;
    }

    public int getPackageNo() {
        return packageNo;
    }

    public void setPackageNo(int packageNo) {
        this.packageNo = packageNo;
    }

    public String getSimNo() {
        return simNo;
    }

    public void setSimNo(String simNo) {
        this.simNo = simNo;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public int getPackageType() {
        return packageType;
    }

    public void setPackageType(int packageType) {
        this.packageType = packageType;
    }

    public int getSubPackageTag() {
        return subPackageTag;
    }

    public void setSubPackageTag(int subPackageTag) {
        this.subPackageTag = subPackageTag;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getiFrameInterval() {
        return iFrameInterval;
    }

    public void setiFrameInterval(int iFrameInterval) {
        this.iFrameInterval = iFrameInterval;
    }

    public int getFrameInterval() {
        return frameInterval;
    }

    public void setFrameInterval(int frameInterval) {
        this.frameInterval = frameInterval;
    }

    public int getDataLength() {
        return dataLength;
    }

    public void setDataLength(int dataLength) {
        this.dataLength = dataLength;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    @Override
    public String toString() {
        long cDt = System.currentTimeMillis();
        return "{," +
                "包序列号=" + packageNo +
                ", 包类型=" + parseMediaType(packageType)  +
                ", 设备时间=" + getTime(timestamp-8*3600*1000) +
                ", 北京时间=" + getTime(cDt) +
                ", 数据长度=" + dataLength +
                ", 通道=" + channel +",数据类型"+playLoadType+",时间戳"+timestamp
                +",该帧与上一个关键帧之间的时间间隔"+iFrameInterval+",该帧与上一个帧之间的时间间隔"+frameInterval+"}";
    }

    public boolean isBorder() {
        return isBorder;
    }

    public void setBorder(boolean border) {
        isBorder = border;
    }

    /**
     * Formats an epoch-millisecond value through DateUtil.datetimeToString.
     */
    private String getTime(long millis){
        Date dNow = new Date();
        dNow.setTime(millis);
        return DateUtil.datetimeToString(dNow);
    }

    /**
     * Prints every byte of data to standard output as hex followed by a semicolon, with no
     * newline; null data throws NullPointerException.
     */
    public void printIFrame(){
        for(byte b : data) {
            System.out.print(ByteUtil.byteToHex(b)+";");
        }
    }

    /**
     * 清空当前对象的值
     */
    public void clear(){
        this.isBorder = false; //是否为边界
        this.playLoadType = 0; //数据类型
        this.packageNo = 0;   //包序列号
        this.simNo = "";  //手机号码
        this.channel = 0;  //通道号
        this.packageType = 0;  //包类型：I帧、B帧、P帧、音频
        this.subPackageTag = 0; //分包标识：原子包、第一包、中间包、最后一包
        this.timestamp = 0;  //时间戳
        this.iFrameInterval = 0; //与关键帧之间的时间间隔
        this.frameInterval = 0;  //与帧之间的时间间隔
        // The array is zero-filled in place rather than replaced, so its length stays the same for
        // reuse; null data is skipped.
        if(this.data != null){
            Arrays.fill(this.data, (byte) 0);
        }
    }

    /**
     * 解析媒体类型
     * @param frameType
     * @return
     */
    public static String parseMediaType(int frameType){
        // Each case is a constant from MediaConstWords.frameType; any other code gives 未知.
        switch(frameType){
            case MediaConstWords.frameType.IFRAME:
                return "I 帧";
            case MediaConstWords.frameType.PFRAME:
                return "P 帧";
            case MediaConstWords.frameType.BFRAME:
                return "B 帧";
            case MediaConstWords.frameType.AUDIO:
                return "音频帧";
            case MediaConstWords.frameType.PASS:
                return "透传数据";
            default:
                return "未知";
        }
    }

    /**
     * 解析分包
     * @param subpackageTag
     * @return
     */
    public static String parsesSubpackage(int subpackageTag){
        // As in parseMediaType, any tag not matched by a MediaConstWords.subPackageTag constant
        // gives 未知.
        switch (subpackageTag){
            case MediaConstWords.subPackageTag.ATOM:
                return "原子包";
            case MediaConstWords.subPackageTag.FIRST:
                return "第一包";
            case MediaConstWords.subPackageTag.LAST:
                return "最后包";
            case MediaConstWords.subPackageTag.MIDDLE:
                return "中间包";
            default:
                return "未知";
        }
    }
}
