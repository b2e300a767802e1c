/*
 * Decodes the cover detection configuration from a fixed 14-byte block: two single bytes followed
 * by three four-byte values built by BigBitOperator.fourBytes2Int.
 */
package com.teldatro.app.businessing.message.response;

import com.teldatro.streaminglib.utils.BigBitOperator;

/**
 * 覆盖检测配置数据
 */
public class CovResMessage extends ResponseMessage {
    private int enable;  // 是否 0:关闭  1:开启
    private int associatedChannel; //关联通道  0xff:不开始，全部不勾选

    private int accuracy; //准确度
    private int inhibitionTime;//抑制时间
    private int cycle; // 周期

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public int getAssociatedChannel() {
        return associatedChannel;
    }

    public void setAssociatedChannel(int associatedChannel) {
        this.associatedChannel = associatedChannel;
    }

    public int getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(int accuracy) {
        this.accuracy = accuracy;
    }

    public int getInhibitionTime() {
        return inhibitionTime;
    }

    public void setInhibitionTime(int inhibitionTime) {
        this.inhibitionTime = inhibitionTime;
    }

    public int getCycle() {
        return cycle;
    }

    public void setCycle(int cycle) {
        this.cycle = cycle;
    }

    /**
     * Reads offsets index to index + 13 in this order: enable, channel, accuracy (2 to 5),
     * inhibition time (6 to 9) and cycle (10 to 13). No length check is made, so a short array
     * throws ArrayIndexOutOfBoundsException after the earlier fields are set.
     */
    @Override
    public void decode(byte[] bodyData, int index) {
        this.enable = bodyData[index];
        // Sign extension turns the 0xff "none selected" byte into -1, and any byte of 0x80 or
        // above becomes negative.
        this.associatedChannel = bodyData[index + 1];
        this.accuracy = BigBitOperator.fourBytes2Int(bodyData[index + 2], bodyData[index + 3], bodyData[index + 4], bodyData[index + 5]);
        this.inhibitionTime = BigBitOperator.fourBytes2Int(bodyData[index + 6], bodyData[index + 7], bodyData[index + 8], bodyData[index + 9]);
        this.cycle = BigBitOperator.fourBytes2Int(bodyData[index + 10], bodyData[index + 11], bodyData[index + 12], bodyData[index + 13]);
    }
}
