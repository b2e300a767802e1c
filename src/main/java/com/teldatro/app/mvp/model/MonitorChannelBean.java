/*
 * Mutable state of one video channel in a monitor view: terminal, channel label, average speed,
 * stream choice, and the open and selected flags. Getters and setters do plain field access with
 * no validation.
 */
package com.teldatro.app.mvp.model;

public class MonitorChannelBean {
    private String internetSpeed;    // 平均网络速度 单位KB
    private String channel; //通道号 “CH01~06 / CH01~04"
    private String terminalNo;    // 每个终端唯一标识 "DVR_01 / SC_01"
    /**
     * Stored as a byte, so a caller must pass (byte) 0 or (byte) 1 to setBitStream; by default a
     * new channel uses 1, the sub stream.
     */
    private byte bitStream = 1;// 码流 0 主码流 大码流、1 子码流 小码流
    /**
     * Starts false by the Java default, just like select, which is set to false explicitly.
     */
    private boolean openChannel; //是否打开通道
    private boolean select = false; //是否选中

    public String getTerminalNo() {
        return terminalNo;
    }

    public void setTerminalNo(String terminalNo) {
        this.terminalNo = terminalNo;
    }

    public String getInternetSpeed() {
        return internetSpeed;
    }

    public void setInternetSpeed(String internetSpeed) {
        this.internetSpeed = internetSpeed;
    }

    public byte getBitStream() {
        return bitStream;
    }

    public void setBitStream(byte bitStream) {
        this.bitStream = bitStream;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public boolean isOpenChannel() {
        return openChannel;
    }

    public void setOpenChannel(boolean openChannel) {
        this.openChannel = openChannel;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
