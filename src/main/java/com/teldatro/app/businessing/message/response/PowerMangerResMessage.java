/*
 * Decodes a fixed 17-byte power-management record into plain fields that callers read through the
 * getters. decode reads every field at a fixed position from the given offset and checks no
 * length. The array must hold at least offset + 17 bytes, or an ArrayIndexOutOfBoundsException is
 * thrown after earlier fields have already been overwritten.
 */
package com.teldatro.app.businessing.message.response;

import com.teldatro.streaminglib.utils.BigBitOperator;
import com.teldatro.streaminglib.utils.BCD8421Operater;

/**
 * 电源管理 0xF000, 17 bytes: power model (1), multi-screen (1), screensaver delay (4), shutdown
 * delay (4), boot and shutdown time (BCD 3 each), channel (1).
 */
public class PowerMangerResMessage extends ResponseMessage {
    private int powerModel;
    private int powerMultiScreen;
    private int screensaverDelay;
    private int shutdownDelay;
    /**
     * Both time strings start empty rather than null, so the getters return a string even before
     * decode.
     */
    private String bootTime = "";
    private String shutdownTime = "";
    private int channel;

    public int getPowerModel() {
        return powerModel;
    }

    public void setPowerModel(int powerModel) {
        this.powerModel = powerModel;
    }

    public int getPowerMultiScreen() {
        return powerMultiScreen;
    }

    public void setPowerMultiScreen(int powerMultiScreen) {
        this.powerMultiScreen = powerMultiScreen;
    }

    public int getScreensaverDelay() {
        return screensaverDelay;
    }

    public void setScreensaverDelay(int screensaverDelay) {
        this.screensaverDelay = screensaverDelay;
    }

    public int getShutdownDelay() {
        return shutdownDelay;
    }

    public void setShutdownDelay(int shutdownDelay) {
        this.shutdownDelay = shutdownDelay;
    }

    public String getBootTime() {
        return bootTime;
    }

    public void setBootTime(String bootTime) {
        this.bootTime = bootTime;
    }

    public String getShutdownTime() {
        return shutdownTime;
    }

    public void setShutdownTime(String shutdownTime) {
        this.shutdownTime = shutdownTime;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    @Override
    public void decode(byte[] data, int offset) {
        // Masking with 0xff reads the byte as unsigned, so 0xC8 gives 200 rather than -56; the
        // multi-screen and channel bytes work the same way.
        powerModel = data[offset] & 0xff;
        powerMultiScreen = data[offset + 1] & 0xff;
        // Bytes offset+2..offset+5 form the screensaver delay and offset+6..offset+9 the shutdown
        // delay, each combined by fourBytes2Int.
        screensaverDelay = BigBitOperator.fourBytes2Int(data[offset + 2], data[offset + 3], data[offset + 4], data[offset + 5]);
        shutdownDelay = BigBitOperator.fourBytes2Int(data[offset + 6], data[offset + 7], data[offset + 8], data[offset + 9]);
        // bcd2String takes a whole array rather than an offset, so each 3-byte time is first
        // copied into its own buffer: boot time from offset+10..12, shutdown time from
        // offset+13..15.
        byte[] time = new byte[3];
        System.arraycopy(data, offset + 10, time, 0, 3);
        bootTime = BCD8421Operater.bcd2String(time);
        time = new byte[3];
        System.arraycopy(data, offset + 13, time, 0, 3);
        shutdownTime = BCD8421Operater.bcd2String(time);
        // The channel at offset+16 is the last byte read, which is why the record needs 17 bytes.
        channel = data[offset + 16] & 0xff;
    }
}
