/*
 * Builds the body of a function-switch setting request: ten one-byte switch values written in a
 * fixed order, followed by a block of NTRIP parameters when positioningAssistance equals 2.
 * Callers fill the fields through the setters and then call encode with the target ByteBuf. The
 * NTRIP strings start null, so all of them must be set before encoding whenever
 * positioningAssistance is 2.
 */
package com.teldatro.app.businessing.message.request;

import com.teldatro.app.utils.BitOperator;
import com.teldatro.streaminglib.utils.BigBitOperator;

import io.netty.buffer.ByteBuf;

/**
 * 功能开关设置
 */
public class FunctionSwitchReqMessage extends ReqMessage {
//安全语音提醒开关
    private int securityVoiceReminderSwitch;
//行驶中拍照开关
    private int startDrivingSnapshot;
//非标功能开关
    private int standardSwitch;
    //定位辅助设置
    private int positioningAssistance;
//开机启动音开关
    private int startupTone;
//定位模式（北斗/GPS）
    private int locationMode;
    /**
     * Written as the seventh byte of the body, between locationMode and lcdBackLight.
     */
    private int suStandardUpload;
//背光
    private int lcdBackLight;
//加锁SIM
    private int lockSim;
//锁定IP和端口
    private int lockPlatformIp;

    /**
     * Reserved text sent as the first field of the NTRIP block; it starts non-null, so unlike the
     * NTRIP strings it can be left unset.
     */
    private String retain = "";

    //ntrip相关

    /**
     * NTRIP服务器端口
     */
    private int ntripPort;
    /**
     * 服务器域名或IP地址，GB2312字符
     */
    private String ntripIp;
    /**
     * 用户名，GB2312字符
     */
    private String ntripUsername;
    /**
     * 密码，GB2312字符
     */
    private String ntripPassword;
    /**
     * 挂载点，GB2312字符
     */
    private String ntripMountPoint;

    public int getSecurityVoiceReminderSwitch() {
        return securityVoiceReminderSwitch;
    }

    public void setSecurityVoiceReminderSwitch(int securityVoiceReminderSwitch) {
        this.securityVoiceReminderSwitch = securityVoiceReminderSwitch;
    }

    public int getStartDrivingSnapshot() {
        return startDrivingSnapshot;
    }

    public void setStartDrivingSnapshot(int startDrivingSnapshot) {
        this.startDrivingSnapshot = startDrivingSnapshot;
    }

    public int getStandardSwitch() {
        return standardSwitch;
    }

    public void setStandardSwitch(int standardSwitch) {
        this.standardSwitch = standardSwitch;
    }

    public int getPositioningAssistance() {
        return positioningAssistance;
    }

    public void setPositioningAssistance(int positioningAssistance) {
        this.positioningAssistance = positioningAssistance;
    }

    public int getStartupTone() {
        return startupTone;
    }

    public void setStartupTone(int startupTone) {
        this.startupTone = startupTone;
    }

    public int getLocationMode() {
        return locationMode;
    }

    public void setLocationMode(int locationMode) {
        this.locationMode = locationMode;
    }

    public int getSuStandardUpload() {
        return suStandardUpload;
    }

    public void setSuStandardUpload(int suStandardUpload) {
        this.suStandardUpload = suStandardUpload;
    }

    public int getLcdBackLight() {
        return lcdBackLight;
    }

    public void setLcdBackLight(int lcdBackLight) {
        this.lcdBackLight = lcdBackLight;
    }

    public int getLockSim() {
        return lockSim;
    }

    public void setLockSim(int lockSim) {
        this.lockSim = lockSim;
    }

    public int getLockPlatformIp() {
        return lockPlatformIp;
    }

    public void setLockPlatformIp(int lockPlatformIp) {
        this.lockPlatformIp = lockPlatformIp;
    }

    public String getRetain() {
        return retain;
    }

    public void setRetain(String retain) {
        this.retain = retain;
    }

    public int getNtripPort() {
        return ntripPort;
    }

    public void setNtripPort(int ntripPort) {
        this.ntripPort = ntripPort;
    }

    public String getNtripIp() {
        return ntripIp;
    }

    public void setNtripIp(String ntripIp) {
        this.ntripIp = ntripIp;
    }

    public String getNtripUsername() {
        return ntripUsername;
    }

    public void setNtripUsername(String ntripUsername) {
        this.ntripUsername = ntripUsername;
    }

    public String getNtripPassword() {
        return ntripPassword;
    }

    public void setNtripPassword(String ntripPassword) {
        this.ntripPassword = ntripPassword;
    }

    public String getNtripMountPoint() {
        return ntripMountPoint;
    }

    public void setNtripMountPoint(String ntripMountPoint) {
        this.ntripMountPoint = ntripMountPoint;
    }

    @Override
    public void encode(ByteBuf buf) throws Exception {
        // Each switch goes out as one byte, and ByteBuf.writeByte keeps only the low 8 bits, so a
        // value of 256 is sent as 0. These ten writes fix the wire order, and moving one shifts
        // every field after it.
        buf.writeByte(securityVoiceReminderSwitch);
        buf.writeByte(startDrivingSnapshot);
        buf.writeByte(standardSwitch);
        buf.writeByte(positioningAssistance);
        buf.writeByte(startupTone);
        buf.writeByte(locationMode);
        buf.writeByte(suStandardUpload);
        buf.writeByte(lcdBackLight);
        buf.writeByte(lockSim);
        buf.writeByte(lockPlatformIp);
        //定位辅助为2时追加NTRIP参数
        if(positioningAssistance == 2){
            // The NTRIP text fields are GB2312 bytes right-padded with zero bytes to fixed widths:
            // 6 for retain, 64 for the server, and 32 each for username, password and mount point.
            // At those widths the block adds 6+4+64+32+32+32 = 170 bytes, making the body 180
            // bytes instead of 10. getBytes on a null field throws NullPointerException, and an
            // unsupported charset surfaces through the throws Exception clause.
            buf.writeBytes(BitOperator.rightPad(retain.getBytes("GB2312"), 6, (byte) 0));
            // The port comes right after the reserved field, so it starts at offset 6 within the
            // NTRIP block.
            buf.writeBytes(BigBitOperator.int2FourBytes(ntripPort));
            buf.writeBytes(BitOperator.rightPad(ntripIp.getBytes("GB2312"), 64, (byte) 0));
            buf.writeBytes(BitOperator.rightPad(ntripUsername.getBytes("GB2312"), 32, (byte) 0));
            buf.writeBytes(BitOperator.rightPad(ntripPassword.getBytes("GB2312"), 32, (byte) 0));
            buf.writeBytes(BitOperator.rightPad(ntripMountPoint.getBytes("GB2312"), 32, (byte) 0));
        }
    }
}
