/*
 * Bundles the four values of a control request: channel, client identifier, resource type and
 * command. It has only the implicit no-arg constructor, so it is filled through the setters, and
 * any int left unset stays 0.
 */
package com.teldatro.app.mvp.model.request;

public class CloseControlBean {
    /**
     * 视频通道号
     */
    private int channelNo;
    /**
     * 客户端标识
     */
    private String clientId;
    /**
     * 音视频资源类型
     */
    private int streamType;
    /**
     * 控制指令
     */
    private int command;

    public int getChannelNo() {
        return channelNo;
    }

    public void setChannelNo(int channelNo) {
        this.channelNo = channelNo;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public int getStreamType() {
        return streamType;
    }

    public void setStreamType(int streamType) {
        this.streamType = streamType;
    }

    public int getCommand() {
        return command;
    }

    public void setCommand(int command) {
        this.command = command;
    }
}
