/*
 * Encodes one channel's settings inside the parent encoding message. It writes thirteen one-byte
 * values for type, format, channel and the main and sub stream parameters, then a four-byte port,
 * then three fixed-width GB2312 text fields for ip, user name and password. There is no header of
 * its own, and the parent writes these blocks back to back, so each must keep the width the
 * receiver expects.
 */
package com.teldatro.app.businessing.message.request;

import com.teldatro.app.utils.BitOperator;
import com.teldatro.streaminglib.utils.BigBitOperator;

import io.netty.buffer.ByteBuf;

/**
 * The parent takes instances in list order, so the list position, not the channel field, decides
 * where this block lands in the payload.
 */
public class EncodingSettingSubReqMessage extends ReqMessage{

    private int channelType;

    private int encodingFormat;

    private int channel;

    /**
     * The main and sub fields form two parallel five-byte runs in the same order: resolution,
     * frame rate, quality, recording switch and bit-rate type.
     */
    private int mainResolution;

    private int mainFrameRate;

    private int mainPictureQuality;

    private int mainRecordingSwitch;

    private int mainBitRateType;

    private int subResolution;

    private int subFrameRate;

    private int subPictureQuality;

    private int subRecordingSwitch;

    private int subBitRateType;

    /**
     * The only multi-byte number in the block, written through int2FourBytes after the thirteen
     * single bytes.
     */
    private int port;

    /**
     * ip, userName and password must be non-null when encode runs, or getBytes throws
     * NullPointerException.
     */
    private String ip;

    private String userName;

    private String password;

    public int getChannelType() {
        return channelType;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    public int getEncodingFormat() {
        return encodingFormat;
    }

    public void setEncodingFormat(int encodingFormat) {
        this.encodingFormat = encodingFormat;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public int getMainResolution() {
        return mainResolution;
    }

    public void setMainResolution(int mainResolution) {
        this.mainResolution = mainResolution;
    }

    public int getMainFrameRate() {
        return mainFrameRate;
    }

    public void setMainFrameRate(int mainFrameRate) {
        this.mainFrameRate = mainFrameRate;
    }

    public int getMainPictureQuality() {
        return mainPictureQuality;
    }

    public void setMainPictureQuality(int mainPictureQuality) {
        this.mainPictureQuality = mainPictureQuality;
    }

    public int getMainRecordingSwitch() {
        return mainRecordingSwitch;
    }

    public void setMainRecordingSwitch(int mainRecordingSwitch) {
        this.mainRecordingSwitch = mainRecordingSwitch;
    }

    public int getMainBitRateType() {
        return mainBitRateType;
    }

    public void setMainBitRateType(int mainBitRateType) {
        this.mainBitRateType = mainBitRateType;
    }

    public int getSubResolution() {
        return subResolution;
    }

    public void setSubResolution(int subResolution) {
        this.subResolution = subResolution;
    }

    public int getSubFrameRate() {
        return subFrameRate;
    }

    public void setSubFrameRate(int subFrameRate) {
        this.subFrameRate = subFrameRate;
    }

    public int getSubPictureQuality() {
        return subPictureQuality;
    }

    public void setSubPictureQuality(int subPictureQuality) {
        this.subPictureQuality = subPictureQuality;
    }

    public int getSubRecordingSwitch() {
        return subRecordingSwitch;
    }

    public void setSubRecordingSwitch(int subRecordingSwitch) {
        this.subRecordingSwitch = subRecordingSwitch;
    }

    public int getSubBitRateType() {
        return subBitRateType;
    }

    public void setSubBitRateType(int subBitRateType) {
        this.subBitRateType = subBitRateType;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Text is converted with String.getBytes("GB2312"), which throws UnsupportedEncodingException
     * if the runtime lacks that charset, and the declared throws Exception passes it to the
     * caller.
     */
    @Override
    public void encode(ByteBuf byteBuf) throws Exception {
        byteBuf.writeByte(channelType);
        byteBuf.writeByte(encodingFormat);
        byteBuf.writeByte(channel);
        byteBuf.writeByte(mainResolution);
        byteBuf.writeByte(mainFrameRate);
        byteBuf.writeByte(mainPictureQuality);
        byteBuf.writeByte(mainRecordingSwitch);
        byteBuf.writeByte(mainBitRateType);
        byteBuf.writeByte(subResolution);
        byteBuf.writeByte(subFrameRate);
        byteBuf.writeByte(subPictureQuality);
        byteBuf.writeByte(subRecordingSwitch);
        byteBuf.writeByte(subBitRateType);
        byteBuf.writeBytes(BigBitOperator.int2FourBytes(port));
        byteBuf.writeBytes(BitOperator.rightPad(ip.getBytes("GB2312"), 20, (byte) 0));
        // Field widths count encoded bytes, not characters. Under GB2312 a Chinese character takes
        // two bytes, so an eight-character Chinese user name already makes 16 bytes. rightPad is
        // given the zero byte to fill up to each width.
        byteBuf.writeBytes(BitOperator.rightPad(userName.getBytes("GB2312"), 16, (byte) 0));
        byteBuf.writeBytes(BitOperator.rightPad(password.getBytes("GB2312"), 16, (byte) 0));
    }
}
