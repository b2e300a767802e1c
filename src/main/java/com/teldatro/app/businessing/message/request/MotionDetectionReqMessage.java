/*
 * Encodes a motion-detection request: a short header of alarm and snapshot settings followed by
 * one record per channel. channelNum decides how many records are taken from the list and sent.
 */
package com.teldatro.app.businessing.message.request;

import com.teldatro.streaminglib.utils.BigBitOperator;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;

public class MotionDetectionReqMessage extends ReqMessage {

    private int alarmInterval;
    private int snapSwitch;
    private int snapshots;
    private int captureInterval;
    private int channelNum;
    private List<MotionDetectionSubReqMessage> motionDetectionSubReqMessages = new ArrayList<>();

    public int getAlarmInterval() {
        return alarmInterval;
    }

    public void setAlarmInterval(int alarmInterval) {
        this.alarmInterval = alarmInterval;
    }

    public int getSnapSwitch() {
        return snapSwitch;
    }

    public void setSnapSwitch(int snapSwitch) {
        this.snapSwitch = snapSwitch;
    }

    public int getSnapshots() {
        return snapshots;
    }

    public void setSnapshots(int snapshots) {
        this.snapshots = snapshots;
    }

    public int getCaptureInterval() {
        return captureInterval;
    }

    public void setCaptureInterval(int captureInterval) {
        this.captureInterval = captureInterval;
    }

    public int getChannelNum() {
        return channelNum;
    }

    public void setChannelNum(int channelNum) {
        this.channelNum = channelNum;
    }

    public List<MotionDetectionSubReqMessage> getMotionDetectionSubReqMessages() {
        return motionDetectionSubReqMessages;
    }

    public void setMotionDetectionSubReqMessages(List<MotionDetectionSubReqMessage> MotionDetectionSubReqMessages) {
        this.motionDetectionSubReqMessages = MotionDetectionSubReqMessages;
    }

    @Override
    public void encode(ByteBuf buf) throws Exception {
        // The header is alarmInterval and snapSwitch as one byte each, snapshots as two bytes,
        // captureInterval as four bytes and channelNum as one byte, 9 bytes in all.
        buf.writeByte(alarmInterval);
        buf.writeByte(snapSwitch);
        buf.writeBytes(BigBitOperator.int2TwoBytes(snapshots));
        buf.writeBytes(BigBitOperator.int2FourBytes(captureInterval));
        buf.writeByte(channelNum);
    	// channelNum is set by the caller, not derived from the list, so the list must hold at
    	// least channelNum entries or get throws. With channelNum 4 and 21-byte records, the body
    	// is 9 + 4×21 = 93 bytes; with channelNum 0, only the header is sent.
    	for(int i=0;i<channelNum;i++){
    		MotionDetectionSubReqMessage motionDetectionSubReqMessage = motionDetectionSubReqMessages.get(i);
    		motionDetectionSubReqMessage.encode(buf);
    	}
    }

}
