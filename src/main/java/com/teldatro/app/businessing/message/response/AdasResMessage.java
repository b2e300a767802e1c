/*
 * Unpacks a fixed 37-byte alarm and collision settings record into int fields exposed through
 * getters and setters. Single-byte switches and speeds are copied directly from the array as
 * signed bytes. Timings and thresholds are built from four bytes, and the reporting interval from
 * two, by BigBitOperator. Fields are filled strictly in wire order, each at a fixed distance from
 * offset, so inserting or resizing one field shifts every later offset. The second half of the
 * record repeats a pattern of one switch byte followed by a four-byte threshold.
 */
package com.teldatro.app.businessing.message.response;

import com.teldatro.streaminglib.utils.BigBitOperator;

public class AdasResMessage extends ResponseMessage {
    /**
     * 开启使能
     */
    private int enable;
    /**
     * 标记视频
     */
    private int alarmVideo;
    /**
     * 关联通道
     */
    private int associatedChannel;
    /**
     * 快照使能
     */
    private int snapEnable;
    /**
     * 延迟时间
     */
    private int delayTime;
    /**
     * 持续时间
     */
    private int duration;
    /**
     * 报警上报间隔
     */
    private int alarmReportingInterval;
    /**
     * 一级报警速度
     */
    private int levelOneAlarmSpeed;
    /**
     * 二级报警速度
     */
    private int levelTwoAlarmSpeed;
    /**
     * 左侧车道偏离
     */
    private int leftLaneDeparture;
    /**
     * 右侧车道偏离
     */
    private int rightLaneDeparture;
    /**
     * 左右车道线距离阈值
     */
    private int leftAndRightLaneLineDistanceAlarmThreshold;
    /**
     * 前车碰撞
     */
    private int frontVehicleCollision;
    /**
     * fcw报警触发阈值
     */
    private int fcwAlarmOnThreshold;
    /**
     * 行人碰撞
     */
    private int pedestrianCollision;
    /**
     * pcw开启阈值
     */
    private int pcwOnThreshold;
    /**
     * 距离检测
     */
    private int distanceDetection;
    /**
     * hmw开启阈值
     */
    private int hmwOnThreshold;

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public int getAlarmVideo() {
        return alarmVideo;
    }

    public void setAlarmVideo(int alarmVideo) {
        this.alarmVideo = alarmVideo;
    }

    public int getAssociatedChannel() {
        return associatedChannel;
    }

    public void setAssociatedChannel(int associatedChannel) {
        this.associatedChannel = associatedChannel;
    }

    public int getSnapEnable() {
        return snapEnable;
    }

    public void setSnapEnable(int snapEnable) {
        this.snapEnable = snapEnable;
    }

    public int getDelayTime() {
        return delayTime;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getAlarmReportingInterval() {
        return alarmReportingInterval;
    }

    public void setAlarmReportingInterval(int alarmReportingInterval) {
        this.alarmReportingInterval = alarmReportingInterval;
    }

    public int getLevelOneAlarmSpeed() {
        return levelOneAlarmSpeed;
    }

    public void setLevelOneAlarmSpeed(int levelOneAlarmSpeed) {
        this.levelOneAlarmSpeed = levelOneAlarmSpeed;
    }

    public int getLevelTwoAlarmSpeed() {
        return levelTwoAlarmSpeed;
    }

    public void setLevelTwoAlarmSpeed(int levelTwoAlarmSpeed) {
        this.levelTwoAlarmSpeed = levelTwoAlarmSpeed;
    }

    public int getLeftLaneDeparture() {
        return leftLaneDeparture;
    }

    public void setLeftLaneDeparture(int leftLaneDeparture) {
        this.leftLaneDeparture = leftLaneDeparture;
    }

    public int getRightLaneDeparture() {
        return rightLaneDeparture;
    }

    public void setRightLaneDeparture(int rightLaneDeparture) {
        this.rightLaneDeparture = rightLaneDeparture;
    }

    public int getLeftAndRightLaneLineDistanceAlarmThreshold() {
        return leftAndRightLaneLineDistanceAlarmThreshold;
    }

    public void setLeftAndRightLaneLineDistanceAlarmThreshold(int leftAndRightLaneLineDistanceAlarmThreshold) {
        this.leftAndRightLaneLineDistanceAlarmThreshold = leftAndRightLaneLineDistanceAlarmThreshold;
    }

    public int getFrontVehicleCollision() {
        return frontVehicleCollision;
    }

    public void setFrontVehicleCollision(int frontVehicleCollision) {
        this.frontVehicleCollision = frontVehicleCollision;
    }

    /**
     * The getters and setters from here on are declared in a different order from the fields. Only
     * decode fixes the wire layout, so reordering these methods changes nothing on the wire.
     */
    public int getHmwOnThreshold() {
        return hmwOnThreshold;
    }

    public void setHmwOnThreshold(int hmwOnThreshold) {
        this.hmwOnThreshold = hmwOnThreshold;
    }

    public int getPedestrianCollision() {
        return pedestrianCollision;
    }

    public void setPedestrianCollision(int pedestrianCollision) {
        this.pedestrianCollision = pedestrianCollision;
    }

    public int getPcwOnThreshold() {
        return pcwOnThreshold;
    }

    public void setPcwOnThreshold(int pcwOnThreshold) {
        this.pcwOnThreshold = pcwOnThreshold;
    }

    public int getDistanceDetection() {
        return distanceDetection;
    }

    public void setDistanceDetection(int distanceDetection) {
        this.distanceDetection = distanceDetection;
    }

    public int getFcwAlarmOnThreshold() {
        return fcwAlarmOnThreshold;
    }

    public void setFcwAlarmOnThreshold(int fcwAlarmOnThreshold) {
        this.fcwAlarmOnThreshold = fcwAlarmOnThreshold;
    }

    /**
     * Reads bytes offset through offset + 36 and nothing beyond. An array shorter than that throws
     * ArrayIndexOutOfBoundsException after some fields have already been overwritten, leaving the
     * object partly updated.
     */
    @Override
    public void decode(byte[] content, int offset) {
        // The first four bytes are one-byte values. Java bytes are signed, so a raw 0xFF becomes
        // -1 here rather than 255.
        enable = content[offset];
        alarmVideo = content[offset + 1];
        associatedChannel = content[offset + 2];
        snapEnable = content[offset + 3];
        // delayTime takes bytes 4 to 7 relative to offset, and duration takes bytes 8 to 11.
        delayTime = BigBitOperator.fourBytes2Int(content[offset + 4],
                content[offset + 5], content[offset + 6], content[offset + 7]);
        duration = BigBitOperator.fourBytes2Int(content[offset + 8], content[offset + 9],
                content[offset + 10], content[offset + 11]);
        // This field is only two bytes, at 12 and 13, so the next single-byte field sits at 14,
        // not 16.
        alarmReportingInterval = BigBitOperator.twoBytes2Int(content[offset + 12], content[offset + 13]);
        // Bytes 14 through 17 hold four one-byte values, each sign-extended in the same way as the
        // leading flags.
        levelOneAlarmSpeed = content[offset + 14];
        levelTwoAlarmSpeed = content[offset + 15];
        leftLaneDeparture = content[offset + 16];
        rightLaneDeparture = content[offset + 17];
        // The lane-line threshold spans bytes 18 to 21. From here the layout alternates one switch
        // byte with one four-byte threshold, three times.
        leftAndRightLaneLineDistanceAlarmThreshold = BigBitOperator.fourBytes2Int(content[offset + 18],
                content[offset + 19], content[offset + 20], content[offset + 21]);
        // The frontVehicleCollision byte is at 22, and its threshold follows at 23 to 26.
        frontVehicleCollision = content[offset + 22];
        fcwAlarmOnThreshold = BigBitOperator.fourBytes2Int(content[offset + 23],
                content[offset + 24], content[offset + 25], content[offset + 26]);
        // The same pairing, shifted by five bytes: the switch at 27, then its threshold at 28 to
        // 31.
        pedestrianCollision = content[offset + 27];
        pcwOnThreshold = BigBitOperator.fourBytes2Int(content[offset + 28],
                content[offset + 29], content[offset + 30], content[offset + 31]);
        // The last pair is the byte at 32, then hmwOnThreshold at 33 to 36, which is the final
        // byte read.
        distanceDetection = content[offset + 32];
        hmwOnThreshold = BigBitOperator.fourBytes2Int(content[offset + 33],
                content[offset + 34], content[offset + 35], content[offset + 36]);
    }
}
