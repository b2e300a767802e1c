/*
 * Holds one terminal record: its int ID and string number, type and group IDs, serial and SIM
 * numbers, binding, channel count and online status. It also holds three server endpoints, each
 * split into an IP string and an int port. There are no annotations, no checks and no toString, so
 * printing it gives Object's default class-and-hash text.
 */
package com.teldatro.streaminglib.webservice.base.beans.response;

public class TerminalInfo {

    private int ID;//ID
    private String TerminalNo;//车牌号码
    private int TerminalTypeID;
    private String SerialNo;//序列号
    /**
     * GroupID is an int like GroupInfo.ID, so a terminal can be matched to a GroupInfo record by
     * comparing the two.
     */
    private int GroupID;
    private String SimCardNo;//SIM卡号
    /**
     * BindFlag and Status are plain ints with no named constants here, so their values are read as
     * whatever codes the data carries.
     */
    private int BindFlag;//是否绑定
    private int ChannelCount;//通道数量
    private int Status;//在线状态
    /**
     * Each endpoint is two separate fields; to connect, join them, so a host string H with port
     * 7000 gives H:7000. A port left unset reads 0.
     */
    private String Client2ServerIP;
    private int Client2ServerPort;
    /**
     * The image and video endpoints follow the same IP-plus-port pattern and are kept apart from
     * the client-to-server one.
     */
    private String ImageServerIP;
    private int ImageServerPort;
    private String VideoServerIP;
    private int VideoServerPort;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getTerminalNo() {
        return TerminalNo;
    }

    public void setTerminalNo(String terminalNo) {
        TerminalNo = terminalNo;
    }

    public int getTerminalTypeID() {
        return TerminalTypeID;
    }

    public void setTerminalTypeID(int terminalTypeID) {
        TerminalTypeID = terminalTypeID;
    }

    public String getSerialNo() {
        return SerialNo;
    }

    public void setSerialNo(String serialNo) {
        SerialNo = serialNo;
    }

    public int getGroupID() {
        return GroupID;
    }

    public void setGroupID(int groupID) {
        GroupID = groupID;
    }

    public String getSimCardNo() {
        return SimCardNo;
    }

    public void setSimCardNo(String simCardNo) {
        SimCardNo = simCardNo;
    }

    public int getBindFlag() {
        return BindFlag;
    }

    public void setBindFlag(int bindFlag) {
        BindFlag = bindFlag;
    }

    public int getChannelCount() {
        return ChannelCount;
    }

    public void setChannelCount(int channelCount) {
        ChannelCount = channelCount;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getClient2ServerIP() {
        return Client2ServerIP;
    }

    public void setClient2ServerIP(String client2ServerIP) {
        Client2ServerIP = client2ServerIP;
    }

    public int getClient2ServerPort() {
        return Client2ServerPort;
    }

    public void setClient2ServerPort(int client2ServerPort) {
        Client2ServerPort = client2ServerPort;
    }

    public String getImageServerIP() {
        return ImageServerIP;
    }

    public void setImageServerIP(String imageServerIP) {
        ImageServerIP = imageServerIP;
    }

    public int getImageServerPort() {
        return ImageServerPort;
    }

    public void setImageServerPort(int imageServerPort) {
        ImageServerPort = imageServerPort;
    }

    public String getVideoServerIP() {
        return VideoServerIP;
    }

    public void setVideoServerIP(String videoServerIP) {
        VideoServerIP = videoServerIP;
    }

    public int getVideoServerPort() {
        return VideoServerPort;
    }

    public void setVideoServerPort(int videoServerPort) {
        VideoServerPort = videoServerPort;
    }
}
