/*
 * Decodes motion detection settings: a 9-byte header of global values, then 21-byte per-channel
 * entries, each decoded by MotionDetectionSubResMessage at offset + 9 + i * 21. The header is read
 * without a length check; the channel loop is bounded by both channelNum and the buffer length.
 */
package com.teldatro.app.businessing.message.response;

import com.teldatro.streaminglib.utils.BigBitOperator;
import java.util.ArrayList;
import java.util.List;

/**
 * 运动检测 0xF010: alarm interval (1), snapshot switch (1), snapshots (2), capture interval (4),
 * channel count (1), then one 21-byte entry a channel.
 */
public class MotionDetectionResMessage extends ResponseMessage {
    private int alarmInterval;
    private int snapSwitch;
    private int snapshots;
    private int captureInterval;
    private int channelNum;
    private List<MotionDetectionSubResMessage> motionDetectionSubResMessages = new ArrayList<>();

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

    public List<MotionDetectionSubResMessage> getMotionDetectionSubResMessages() {
        return motionDetectionSubResMessages;
    }

    public void setMotionDetectionSubResMessages(List<MotionDetectionSubResMessage> motionDetectionSubResMessages) {
        this.motionDetectionSubResMessages = motionDetectionSubResMessages;
    }

    @Override
    public void decode(byte[] data, int offset) {
        alarmInterval = data[offset] & 0xff;
        snapSwitch = data[offset + 1] & 0xff;
        snapshots = BigBitOperator.twoBytes2Int(data[offset + 2], data[offset + 3]);
        // captureInterval takes the four bytes at offset+4..7; snapshots before it takes
        // offset+2..3.
        captureInterval = BigBitOperator.fourBytes2Int(data[offset + 4], data[offset + 5], data[offset + 6], data[offset + 7]);
        // channelNum keeps the declared count even when fewer entries fit, so it can exceed the
        // list size. The list size tells how many entries were actually decoded.
        channelNum = data[offset + 8] & 0xff;
        // With channelNum 4 and data.length = offset + 60, entries at offset+9 and offset+30 are
        // read (ending at +51). The third, which would end at +72, is skipped.
        for (int i = 0; i < channelNum && offset + 9 + (i + 1) * 21 <= data.length; i++) {
            MotionDetectionSubResMessage sub = new MotionDetectionSubResMessage();
            sub.decode(data, offset + 9 + i * 21);
            motionDetectionSubResMessages.add(sub);
        }
    }
}
