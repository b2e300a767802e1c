/*
 * Encodes the FTP server setting into fixed-width slots, so each field sits at a known offset.
 */
package com.teldatro.app.businessing.message.request;

import com.teldatro.app.utils.BitOperator;
import com.teldatro.streaminglib.utils.BigBitOperator;
import io.netty.buffer.ByteBuf;

/**
 * FTP服务器设置 0xF00A, 108 bytes: port (4), ip (64), username (20), password (20).
 */
public class FtpSettingReqMessage extends ReqMessage {
    private int ftpPort;
    /**
     * Strings start empty so encode works on unset fields; a null passed to a setter makes
     * getBytes throw.
     */
    private String ftpIp = "";
    private String ftpUsername = "";
    private String ftpPassword = "";

    public int getFtpPort() {
        return ftpPort;
    }

    public void setFtpPort(int ftpPort) {
        this.ftpPort = ftpPort;
    }

    public String getFtpIp() {
        return ftpIp;
    }

    public void setFtpIp(String ftpIp) {
        this.ftpIp = ftpIp;
    }

    public String getFtpUsername() {
        return ftpUsername;
    }

    public void setFtpUsername(String ftpUsername) {
        this.ftpUsername = ftpUsername;
    }

    public String getFtpPassword() {
        return ftpPassword;
    }

    public void setFtpPassword(String ftpPassword) {
        this.ftpPassword = ftpPassword;
    }

    @Override
    public void encode(ByteBuf buf) throws Exception {
        // The port fills bytes 0 to 3 as a four-byte int.
        buf.writeBytes(BigBitOperator.int2FourBytes(ftpPort));
        // Text is written as GB2312 bytes right-padded with zeros: the ip starts at byte 4, the
        // username at 68 and the password at 88.
        buf.writeBytes(BitOperator.rightPad(ftpIp.getBytes("GB2312"), 64, (byte) 0));
        buf.writeBytes(BitOperator.rightPad(ftpUsername.getBytes("GB2312"), 20, (byte) 0));
        buf.writeBytes(BitOperator.rightPad(ftpPassword.getBytes("GB2312"), 20, (byte) 0));
    }
}
