/*
 * Unpacks a fixed 17-byte settings record into int fields exposed through getters and setters.
 * One-byte values are copied as signed bytes, and four-byte values are built through
 * BigBitOperator. The wire order is three single bytes, two four-byte timings, two single bytes,
 * then a four-byte overlay value, each at a fixed distance from offset.
 */
package com.teldatro.app.businessing.message.response;

import com.teldatro.streaminglib.utils.BigBitOperator;

public class BasicSettingResMessage extends ResponseMessage {
    /***
     * 录像码率
     */
    private int videoFormat;
    /**
     * 录像码率模式
     */
    private int videoModel;
    /**
     * 音频增益
     */
    private int audioGain;
    /**
     * 报警预录
     */
    private int alarmPreRecording;
    /**
     * 录像延迟
     */
    private int alarmDelay;
    /**
     * 报警文件保护时间
     */
    private int alarmFileProtectionTime;
    /**
     * 显示模式
     */
    private int displayResolution;
    /**
     * osd叠加
     */
    private int osdOverlay;

    public int getVideoFormat() {
        return videoFormat;
    }

    public void setVideoFormat(int videoFormat) {
        this.videoFormat = videoFormat;
    }

    public int getVideoModel() {
        return videoModel;
    }

    public void setVideoModel(int videoModel) {
        this.videoModel = videoModel;
    }

    public int getAudioGain() {
        return audioGain;
    }

    public void setAudioGain(int audioGain) {
        this.audioGain = audioGain;
    }

    public int getAlarmPreRecording() {
        return alarmPreRecording;
    }

    public void setAlarmPreRecording(int alarmPreRecording) {
        this.alarmPreRecording = alarmPreRecording;
    }

    public int getAlarmDelay() {
        return alarmDelay;
    }

    public void setAlarmDelay(int alarmDelay) {
        this.alarmDelay = alarmDelay;
    }

    public int getAlarmFileProtectionTime() {
        return alarmFileProtectionTime;
    }

    public void setAlarmFileProtectionTime(int alarmFileProtectionTime) {
        this.alarmFileProtectionTime = alarmFileProtectionTime;
    }

    public int getDisplayResolution() {
        return displayResolution;
    }

    public void setDisplayResolution(int displayResolution) {
        this.displayResolution = displayResolution;
    }

    public int getOsdOverlay() {
        return osdOverlay;
    }

    public void setOsdOverlay(int osdOverlay) {
        this.osdOverlay = osdOverlay;
    }

    /**
     * Reads offset through offset + 16. An array that is too short throws
     * ArrayIndexOutOfBoundsException, with the earlier fields already changed.
     */
    @Override
    public void decode(byte[] content, int offset) {
        // Bytes 0 to 2 are single signed bytes, so a raw 0x80 reads as -128 and 0xFF as -1.
        videoFormat = content[offset];
        videoModel = content[offset + 1];
        audioGain = content[offset + 2];
        // Pre-recording takes bytes 3 to 6 and the delay takes bytes 7 to 10, both combined by the
        // same four-byte helper.
        alarmPreRecording = BigBitOperator.fourBytes2Int(content[offset + 3], content[offset + 4], content[offset + 5], content[offset + 6]);
        alarmDelay = BigBitOperator.fourBytes2Int(content[offset + 7], content[offset + 8], content[offset + 9], content[offset + 10]);
        // Two single bytes, at 11 and 12, sit between the four-byte groups and are sign-extended
        // like the first three.
        alarmFileProtectionTime = content[offset + 11];
        displayResolution = content[offset + 12];
        // osdOverlay is read as a full four-byte value starting at 13 and ending at 16, the last
        // byte of the record.
        osdOverlay = BigBitOperator.fourBytes2Int(content[offset + 13], content[offset + 14], content[offset + 15], content[offset + 16]);
    }
}
