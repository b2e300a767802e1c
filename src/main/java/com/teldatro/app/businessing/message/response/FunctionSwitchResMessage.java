/*
 * Decodes the function switch settings. Ten one-byte switch values are read on every decode. The
 * NTRIP port and four fixed-width text fields are read only when the buffer holds at least 180
 * bytes from offset. Text fields go through the private text helper, which copies a fixed-width
 * slice and converts it with BitOperator.bytesToString. Fields that decode does not reach keep
 * their current values, which are 0 and empty strings on a new instance.
 */
package com.teldatro.app.businessing.message.response;

import com.teldatro.app.utils.BitOperator;
import com.teldatro.streaminglib.utils.BigBitOperator;

/**
 * 功能开关 0xF004: ten switches (1 each); when 180 bytes long, then 6 reserved, NTRIP port (4),
 * ip (64), username (32), password (32), mount point (32).
 */
public class FunctionSwitchResMessage extends ResponseMessage {
    private int securityVoiceReminderSwitch;
    private int startDrivingSnapshot;
    private int standardSwitch;
    private int positioningAssistance;
    private int startupTone;
    private int locationMode;
    private int suStandardUpload;
    private int lcdBackLight;
    private int lockSim;
    private int lockPlatformIp;
    /**
     * Read from the four bytes at offset+16..19; it stays at its current value, 0 on a new
     * instance, when the payload is the short form.
     */
    private int ntripPort;
    /**
     * The four NTRIP strings start empty, so a short payload leaves them as empty strings rather
     * than null.
     */
    private String ntripIp = "";
    private String ntripUsername = "";
    private String ntripPassword = "";
    private String ntripMountPoint = "";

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
    public void decode(byte[] data, int offset) {
        // Each switch is one unsigned byte at offset+0..9; & 0xff turns a byte such as 0xFF into
        // 255 rather than -1.
        securityVoiceReminderSwitch = data[offset] & 0xff;
        startDrivingSnapshot = data[offset + 1] & 0xff;
        standardSwitch = data[offset + 2] & 0xff;
        positioningAssistance = data[offset + 3] & 0xff;
        startupTone = data[offset + 4] & 0xff;
        locationMode = data[offset + 5] & 0xff;
        suStandardUpload = data[offset + 6] & 0xff;
        lcdBackLight = data[offset + 7] & 0xff;
        lockSim = data[offset + 8] & 0xff;
        lockPlatformIp = data[offset + 9] & 0xff;
        // Only the long form carries the NTRIP block. The check is made against the end of the
        // whole array, so bytes before offset count toward it. With offset 0, a 10-byte payload
        // returns here and a 180-byte payload goes on.
        if (data.length < offset + 180) {
            return;
        }
        // Bytes offset+10..15 are the six reserved bytes and are skipped; the port occupies
        // offset+16..19.
        ntripPort = BigBitOperator.fourBytes2Int(data[offset + 16], data[offset + 17], data[offset + 18], data[offset + 19]);
        // Each field starts where the previous one ends: ip 20..83, username 84..115, password
        // 116..147, mount point 148..179. This is why 180 bytes are required.
        ntripIp = text(data, offset + 20, 64);
        ntripUsername = text(data, offset + 84, 32);
        ntripPassword = text(data, offset + 116, 32);
        ntripMountPoint = text(data, offset + 148, 32);
    }

    /**
     * Copies len bytes starting at from into a new array and converts them with
     * BitOperator.bytesToString; arraycopy throws if from + len exceeds data.length.
     */
    private static String text(byte[] data, int from, int len) {
        byte[] temp = new byte[len];
        System.arraycopy(data, from, temp, 0, len);
        return BitOperator.bytesToString(temp);
    }
}
