/*
 * Encodes one channel's motion-detection settings as a fixed record; MotionDetectionReqMessage
 * writes one of these per channel after its header. Every field starts at 0, so an unset record
 * still encodes at full length with those default values.
 */
package com.teldatro.app.businessing.message.request;

import com.teldatro.streaminglib.utils.BigBitOperator;

import io.netty.buffer.ByteBuf;

public class MotionDetectionSubReqMessage extends ReqMessage {

    private int powerSwitch;
    private int threshold;
    private int sensitivity;
    private int videoLinkage;
    private int alarmLinkage;
    private int x;
    private int y;
    private int areaWidth;
    private int areaHeight;

    public int getPowerSwitch() {
        return powerSwitch;
    }

    public void setPowerSwitch(int powerSwitch) {
        this.powerSwitch = powerSwitch;
    }

    public int getThreshold() {
        return threshold;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    public int getSensitivity() {
        return sensitivity;
    }

    public void setSensitivity(int sensitivity) {
        this.sensitivity = sensitivity;
    }

    public int getVideoLinkage() {
        return videoLinkage;
    }

    public void setVideoLinkage(int videoLinkage) {
        this.videoLinkage = videoLinkage;
    }

    public int getAlarmLinkage() {
        return alarmLinkage;
    }

    public void setAlarmLinkage(int alarmLinkage) {
        this.alarmLinkage = alarmLinkage;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getAreaWidth() {
        return areaWidth;
    }

    public void setAreaWidth(int areaWidth) {
        this.areaWidth = areaWidth;
    }

    public int getAreaHeight() {
        return areaHeight;
    }

    public void setAreaHeight(int areaHeight) {
        this.areaHeight = areaHeight;
    }

    @Override
    public void encode(ByteBuf buf) throws Exception {
        // The five single-byte settings come first, and writeByte sends only the low 8 bits, so a
        // threshold of 300 goes out as 44.
        buf.writeByte(powerSwitch);
        buf.writeByte(threshold);
        buf.writeByte(sensitivity);
        buf.writeByte(videoLinkage);
        buf.writeByte(alarmLinkage);
    	// The area's x, y, width and height each go out through int2FourBytes, giving 5 + 4×4 = 21
    	// bytes per record. Their order here is the wire order, so swapping two writes swaps the
    	// values the receiver reads.
    	buf.writeBytes(BigBitOperator.int2FourBytes(x));
    	buf.writeBytes(BigBitOperator.int2FourBytes(y));
    	buf.writeBytes(BigBitOperator.int2FourBytes(areaWidth));
    	buf.writeBytes(BigBitOperator.int2FourBytes(areaHeight));
    }

}
