/*
 * Encodes a power-management request. The power model and multi-screen flag are single bytes, and
 * the screensaver and shutdown delays are four-byte values. The boot and shutdown times are
 * converted from strings by string2Bcd, and a channel byte closes the body.
 */
package com.teldatro.app.businessing.message.request;

import com.teldatro.streaminglib.utils.BCD8421Operater;
import com.teldatro.streaminglib.utils.BigBitOperator;

import io.netty.buffer.ByteBuf;

public class PowerMangerReqMessage extends ReqMessage {

    private int powerModel;
    private int powerMultiScreen;
    private int screensaverDelay;
    private int shutdownDelay;
    private String bootTime;
    private String shutdownTime;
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
    public void encode(ByteBuf buf) throws Exception {
        buf.writeByte(powerModel);
        buf.writeByte(powerMultiScreen);
        // Both delays go through int2FourBytes, so they are not limited to the one-byte range of
        // the flags before them.
        buf.writeBytes(BigBitOperator.int2FourBytes(screensaverDelay));
    	buf.writeBytes(BigBitOperator.int2FourBytes(shutdownDelay));
        // The number of bytes these two times take comes from string2Bcd and the strings passed
        // in, so the channel byte's offset moves with their lengths. bootTime and shutdownTime
        // have no defaults and are passed as they stand.
        buf.writeBytes(BCD8421Operater.string2Bcd(bootTime));
        buf.writeBytes(BCD8421Operater.string2Bcd(shutdownTime));
        buf.writeByte(channel);
    }

}
