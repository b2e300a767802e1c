/*
 * Decodes one two-byte SD card management entry: the video use byte followed by the priority byte.
 */
package com.teldatro.app.businessing.message.response;

/**
 * SD卡管理数据详情
 */
public class DiskManageSubResMessage extends ResponseMessage {
    private int videoUse; // 1 byte 两位
    private int priority; // 0 不启用， 1~ 4位对应第一位到第四位

    public int getVideoUse() {
        return videoUse;
    }

    public void setVideoUse(int videoUse) {
        this.videoUse = videoUse;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    /**
     * Reads bodyData[index] and bodyData[index + 1] as sign-extended bytes, with no length check.
     */
    @Override
    public void decode(byte[] bodyData, int index) {
        videoUse = bodyData[index];
        priority = bodyData[index+1];
    }
}
