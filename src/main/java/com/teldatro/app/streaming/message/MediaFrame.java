/*
 * Carries one frame for a channel: simNo, channel, bit stream, timing values, frame type and raw
 * data, plus assembly flags. It is a mutable holder; toString labels the frame type through
 * MediaPackage.parseMediaType and reports the data length, and clear resets the frame so it can be
 * reused.
 */
package com.teldatro.app.streaming.message;

/**
 * 媒体帧
 */
public class MediaFrame {
    private String simNo;   //手机号码
    private int channel;    //通道号
    private byte bitStream; //码流类型
    private long timestamp; //时间戳
    private int frameType;  //帧类型
    private int iFrameInterval; //该帧与上一个关键帧之间的时间间隔
    private int frameInterval; //该帧与上一个帧之间的时间间隔

    private byte[] data;

    /**
     * 描述包是否已经合成
     */
    private boolean isPkgFull=false;

    /**
     * Starts empty; this class only stores and returns it.
     */
    private String pkgList="";

    /**
     * 获取帧类型
     * @return
     */
    public int getFrameType() {
        return frameType;
    }

    /**
     * 设置帧类型
     * @param frameType
     */
    public void setFrameType(int frameType) {
        this.frameType = frameType;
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

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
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

    public byte getBitStream() {
        return bitStream;
    }

    public void setBitStream(byte bitStream) {
        this.bitStream = bitStream;
    }

    public boolean isPkgFull() {
        return isPkgFull;
    }

    public void setPkgFull(boolean pkgFull) {
        isPkgFull = pkgFull;
    }

    public String getPkgList() {
        return pkgList;
    }

    public void setPkgList(String pkgList) {
        this.pkgList = pkgList;
    }

    @Override
    public String toString() {
        int dataLen = 0;
        // Null data is reported as length 0 rather than failing.
        if(this.data!=null){
            dataLen = data.length;
        }
        return "{"+ MediaPackage.parseMediaType(frameType)
                + ", timestamp=" + timestamp
                + ", iinterval=" + iFrameInterval
                + ", interval=" + frameInterval
                + ", 数据长度=" + dataLen
                + "}";
    }

    /**
     * clear leaves isPkgFull and pkgList unchanged, so a reused frame keeps those values until
     * they are set again.
     */
    public void clear(){
        this.simNo = "";
        this.channel = 0 ;
        this.bitStream = 0;
        this.timestamp = 0;
        this.frameType = 0;
        this.iFrameInterval = 0;
        this.frameInterval = 0;
        // data is dropped rather than zero-filled as MediaPackage.clear does, so getData returns
        // null after clear.
        this.data = null;
    }
}
