/*
 * Plain holder filled through setters, with no checks, so ranges and formats come from whoever
 * fills it. It uses default Java serialization, so all eight fields travel in the Intent. No
 * serialVersionUID is declared, so adding or removing a field changes the computed one.
 */
package com.teldatro.app.mvp.model;

import java.io.Serializable;

/**
 * One recording on the recorder (from its 0x1205 media list), handed to the playback screen as an
 * Intent extra.
 */
public class ReplayBean implements Serializable {
    private String name;
    private int channel;
    private String beginTime;
    private String endTime;
    /**
     * The byte fields keep one raw byte each; Java bytes are signed, so a value above 127 reads
     * back negative.
     */
    private byte bitType;
    private int fileSize;
    private byte mediaType;
    private byte storageType;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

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

    public byte getBitType() {
        return bitType;
    }

    public void setBitType(byte bitType) {
        this.bitType = bitType;
    }

    public int getFileSize() {
        return fileSize;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public byte getMediaType() {
        return mediaType;
    }

    public void setMediaType(byte mediaType) {
        this.mediaType = mediaType;
    }

    public byte getStorageType() {
        return storageType;
    }

    public void setStorageType(byte storageType) {
        this.storageType = storageType;
    }
}
