/*
 * Holds the description of one media stream for a device: a physical channel, stream and media
 * type codes, and a String data payload. All values are set through the setters after the no-arg
 * constructor runs.
 */
package com.teldatro.app.mvp.model.response;

public class MonitorBean {

    private String deviceNum;

    private int physicalChannel;

    private int streamType;

    private int mediaType;

    /**
     * data starts as a non-null string, unlike deviceNum, so getData returns non-null unless null
     * is set.
     */
    private String data = "";

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getDeviceNum() {
        return deviceNum;
    }

    public void setDeviceNum(String deviceNum) {
        this.deviceNum = deviceNum;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public int getPhysicalChannel() {
        return physicalChannel;

    }

    public void setPhysicalChannel(int physicalChannel) {
        this.physicalChannel = physicalChannel;
    }



    public int getStreamType() {
        return streamType;
    }

    public void setStreamType(int streamType) {
        this.streamType = streamType;
    }
}
