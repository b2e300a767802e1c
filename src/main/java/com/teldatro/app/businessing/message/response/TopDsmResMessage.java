/*
 * Decodes a 28-byte settings response for the seat-belt, phone-use and hands-off-wheel alarms,
 * reading fixed positions from offset. The first ten bytes are single-byte flags and levels. Next
 * come three 4-byte opening thresholds and three 2-byte alarm intervals, each multi-byte value
 * built by BigBitOperator from its bytes in the order passed. Fields start at 0 and change only
 * through decode or setters.
 */
package com.teldatro.app.businessing.message.response;

import com.teldatro.streaminglib.utils.BigBitOperator;

/**
 * Each field mirrors one value of the response; the single-byte fields keep the signed byte as
 * read.
 */
public class TopDsmResMessage extends ResponseMessage {

    /**
     * 使能
     */
    private int enable;

    /**
     * 报警联动视频
     */
    private int alarmVideo;

    /**
     * 关联的视频输入
     */
    private int associatedChannel;

    /**
     * 是否启动报警抓拍 0xFF 关闭；其他数值打开
     */
    private int snapEnable;

    /**
     * 延时时间
     */
    private int delayTime;

    /**
     * 持续时间
     */
    private int duration;

    /**
     * 报警限制打开的车速
     */
    private int alarmOpeningSpeed;

    /**
     * 未系安全带 0xFF关闭；其他敏感度（1~48）
     */
    private int seatBeltNotFastened;

    /**
     * 玩手机 0xFF关闭*；其他敏感度（1~48）
     */
    private int playWithTheMobilePhone;

    /**
     * 脱离方向盘 0xFF关闭*；其他敏感度（1~48）
     */
    private int disengageTheSteeringWheel;

    /**
     * 未系安全带的打开阈值(ms)
     */
    private int unbeltedOpeningThreshold;

    /**
     * 玩手机的打开阈值
     */
    private int openingThresholdOfPlayingMobilePhone;

    /**
     * 脱离方向盘的打开阈值
     */
    private int offSteeringWheelOpeningThreshold;

    /**
     * 未系安全带的报警间隔(ms)
     */
    private int unBeltedAlarmInterval;

    /**
     * 玩手机的报警间隔
     */
    private int playPhoneAlarmInterval;

    /**
     * 脱离方向盘的报警间隔
     */
    private int offSteeringWheelAlarmInterval;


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

    public int getAlarmOpeningSpeed() {
        return alarmOpeningSpeed;
    }

    public void setAlarmOpeningSpeed(int alarmOpeningSpeed) {
        this.alarmOpeningSpeed = alarmOpeningSpeed;
    }

    public int getSeatBeltNotFastened() {
        return seatBeltNotFastened;
    }

    public void setSeatBeltNotFastened(int seatBeltNotFastened) {
        this.seatBeltNotFastened = seatBeltNotFastened;
    }

    public int getPlayWithTheMobilePhone() {
        return playWithTheMobilePhone;
    }

    public void setPlayWithTheMobilePhone(int playWithTheMobilePhone) {
        this.playWithTheMobilePhone = playWithTheMobilePhone;
    }

    public int getDisengageTheSteeringWheel() {
        return disengageTheSteeringWheel;
    }

    public void setDisengageTheSteeringWheel(int disengageTheSteeringWheel) {
        this.disengageTheSteeringWheel = disengageTheSteeringWheel;
    }

    public int getUnbeltedOpeningThreshold() {
        return unbeltedOpeningThreshold;
    }

    public void setUnbeltedOpeningThreshold(int unbeltedOpeningThreshold) {
        this.unbeltedOpeningThreshold = unbeltedOpeningThreshold;
    }

    public int getOpeningThresholdOfPlayingMobilePhone() {
        return openingThresholdOfPlayingMobilePhone;
    }

    public void setOpeningThresholdOfPlayingMobilePhone(int openingThresholdOfPlayingMobilePhone) {
        this.openingThresholdOfPlayingMobilePhone = openingThresholdOfPlayingMobilePhone;
    }

    public int getOffSteeringWheelOpeningThreshold() {
        return offSteeringWheelOpeningThreshold;
    }

    public void setOffSteeringWheelOpeningThreshold(int offSteeringWheelOpeningThreshold) {
        this.offSteeringWheelOpeningThreshold = offSteeringWheelOpeningThreshold;
    }

    public int getUnBeltedAlarmInterval() {
        return unBeltedAlarmInterval;
    }

    public void setUnBeltedAlarmInterval(int unBeltedAlarmInterval) {
        this.unBeltedAlarmInterval = unBeltedAlarmInterval;
    }

    public int getPlayPhoneAlarmInterval() {
        return playPhoneAlarmInterval;
    }

    public void setPlayPhoneAlarmInterval(int playPhoneAlarmInterval) {
        this.playPhoneAlarmInterval = playPhoneAlarmInterval;
    }

    public int getOffSteeringWheelAlarmInterval() {
        return offSteeringWheelAlarmInterval;
    }

    public void setOffSteeringWheelAlarmInterval(int offSteeringWheelAlarmInterval) {
        this.offSteeringWheelAlarmInterval = offSteeringWheelAlarmInterval;
    }

    /**
     * Needs offset+28 bytes in data. Reading past the end throws ArrayIndexOutOfBoundsException
     * partway through, and the fields assigned before that point keep their new values.
     */
    @Override
    public void decode(byte[] data,int offset) {

        // Single bytes are sign-extended to int, so 0x01 gives 1, 0xFF gives -1, and any byte from
        // 0x80 up becomes negative.
        this.enable = data[offset];

        this.alarmVideo = data[offset + 1];

        this.associatedChannel  = data[offset + 2];

        // A snap-disable byte of 0xFF therefore reads as -1 here, and every other value counts as
        // enabled.
        this.snapEnable  = data[offset + 3];

        // The delay and duration are one byte each, so after sign extension they range from -128
        // to 127.
        this.delayTime  = data[offset + 4];

        this.duration = data[offset + 5];

        // The speed-limit byte sits at offset+6; speeds above 127 arrive as negative numbers.
        this.alarmOpeningSpeed = data[offset + 6];

        // Bytes 7-9 hold the three sensitivities. Values 1-48 read unchanged, while the 0xFF off
        // value reads as -1.
        this.seatBeltNotFastened = data[offset + 7];

        this.playWithTheMobilePhone = data[offset + 8];

        this.disengageTheSteeringWheel = data[offset + 9];

        // Bytes 10-13 form the seat-belt opening threshold and are passed to fourBytes2Int in
        // stream order.
        this.unbeltedOpeningThreshold = BigBitOperator.fourBytes2Int(data[offset + 10],data[offset + 11],data[offset + 12],data[offset + 13]);

        // The phone threshold comes from bytes 14-17, the next four-byte group.
        this.openingThresholdOfPlayingMobilePhone = BigBitOperator.fourBytes2Int(data[offset + 14],data[offset + 15],data[offset + 16],data[offset + 17]);

        // The steering-wheel threshold comes from bytes 18-21, which closes the threshold block.
        this.offSteeringWheelOpeningThreshold = BigBitOperator.fourBytes2Int(data[offset + 18],data[offset + 19],data[offset + 20],data[offset + 21]);

        // The intervals use two bytes each: 22-23 for the seat belt, then 24-25 for the phone and
        // 26-27 for the steering wheel.
        this.unBeltedAlarmInterval = BigBitOperator.twoBytes2Int(data[offset + 22], data[offset + 23]);

        this.playPhoneAlarmInterval = BigBitOperator.twoBytes2Int(data[offset + 24], data[offset + 25]);

        // This is the final read. Nothing after offset+27 is touched, so trailing bytes are
        // ignored.
        this.offSteeringWheelAlarmInterval = BigBitOperator.twoBytes2Int(data[offset + 26],data[offset + 27]);


    }



}
