/*
 * Holds one decoded BSD alarm configuration record from a response body. decode reads a fixed
 * 16-byte block starting at index: single bytes at offsets 0 to 4 and 13 to 15, and two four-byte
 * values at offsets 5 to 8 and 9 to 12 combined by BigBitOperator.fourBytes2Int. The getters and
 * setters then expose every field as a plain int.
 */
package com.teldatro.app.businessing.message.response;

import com.teldatro.streaminglib.utils.BigBitOperator;

/**
 * BSD报警配置数据
 */
public class BsdResMessage extends ResponseMessage {
    private int enable;     // 是否 0:关闭  1:开启
    private int alarmVideo; // 报警视频 bit 0 关联视频， 1 ~ 8 对应到 1~8
    private int curbDetection;//路边检测  窄视野和宽视野 bit0 窄 bit1 宽

    /**
     * decode sign-extends this byte, so the 0xff "none selected" value is stored as -1, not 255.
     */
    private int associatedChannel; //关联通道 0xff:不开启，全部不勾选

    private int snapEnable;//拍照开关
    private int delayTime; // 延迟时间

    private int duration; // 持续时间
    private int previewSwitch;//预览开关 0:关闭   1:开启
    private int blindAreaAttribute;//盲区区域属性 0:窄视野   1:宽视野
    private int alarmLinkage;//报警联动   0:关联    1:不关联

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

    public int getCurbDetection() {
        return curbDetection;
    }

    public void setCurbDetection(int curbDetection) {
        this.curbDetection = curbDetection;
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

    public int getPreviewSwitch() {
        return previewSwitch;
    }

    public void setPreviewSwitch(int previewSwitch) {
        this.previewSwitch = previewSwitch;
    }

    public int getBlindAreaAttribute() {
        return blindAreaAttribute;
    }

    public void setBlindAreaAttribute(int blindAreaAttribute) {
        this.blindAreaAttribute = blindAreaAttribute;
    }

    public int getAlarmLinkage() {
        return alarmLinkage;
    }

    public void setAlarmLinkage(int alarmLinkage) {
        this.alarmLinkage = alarmLinkage;
    }

    /**
     * Reads bodyData[index] through bodyData[index + 15] with no length check. A shorter array
     * throws ArrayIndexOutOfBoundsException after the earlier fields are already set. Each single
     * byte is widened with sign extension, so values 0x80 to 0xff become negative ints.
     */
    @Override
    public void decode(byte[] bodyData, int index) {
        this.enable = bodyData[index];
        this.alarmVideo = bodyData[index + 1];
        this.curbDetection = bodyData[index + 2];
        this.associatedChannel = bodyData[index + 3];
        this.snapEnable = bodyData[index + 4];
        // The delay time occupies the four bytes after the five single-byte settings, offsets 5 to
        // 8, and the duration follows immediately at 9 to 12.
        this.delayTime = BigBitOperator.fourBytes2Int(bodyData[index + 5], bodyData[index + 6], bodyData[index + 7], bodyData[index + 8]);
        this.duration = BigBitOperator.fourBytes2Int(bodyData[index + 9], bodyData[index + 10], bodyData[index + 11], bodyData[index + 12]);
        // Wire order differs from field declaration order here: the three switches that follow the
        // two four-byte values come last, at offsets 13, 14 and 15.
        this.previewSwitch = bodyData[index + 13];
        this.blindAreaAttribute = bodyData[index + 14];
        this.alarmLinkage = bodyData[index + 15];
    }
}
