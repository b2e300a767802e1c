package com.teldatro.app.mvp.model.request;

/**
 * Body of the recorded-file list query (Gson, so the field names are the JSON names): the vehicle,
 * the time span "yyyy-MM-dd HH:mm:ss", the stream type (1 main, 2 sub), the storage (0 main,
 * 1 backup), the alarm flag (null = any), the resource type (0 = audio and video) and the channel
 * (0 = all).
 */
public class ReplayListReq {
    private int vehicleId;
    private String startTime;
    private String endTime;
    private int streamType;
    private int storageType;
    private String alarmSign;
    private int resourceType;
    private int channelNum;

    public ReplayListReq(int vehicleId, String startTime, String endTime, int streamType, int storageType,
                         String alarmSign, int resourceType, int channelNum) {
        this.vehicleId = vehicleId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.streamType = streamType;
        this.storageType = storageType;
        this.alarmSign = alarmSign;
        this.resourceType = resourceType;
        this.channelNum = channelNum;
    }
}
