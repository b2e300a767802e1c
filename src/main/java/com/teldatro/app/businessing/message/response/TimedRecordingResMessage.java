/*
 * Decodes the timed-recording schedule response by splitting the payload into eight per-channel
 * blocks. Each block goes to a TimedRecordingSubResMessage, which is appended to the list in
 * channel order.
 */
package com.teldatro.app.businessing.message.response;

import java.util.ArrayList;
import java.util.List;

/***
 * 定时录像时段设置
 * 8通道*12个字节(起始停止时间各6个字节)=96
 */
public class TimedRecordingResMessage extends ResponseMessage{

    /**
     * 定时录像时间
     */
    private List<TimedRecordingSubResMessage> timedRecordingSubResMessages = new ArrayList<>();

    public List<TimedRecordingSubResMessage> getTimedRecordingSubResMessages() {
        return timedRecordingSubResMessages;
    }

    public void setTimedRecordingSubResMessages(List<TimedRecordingSubResMessage> timedRecordingSubResMessages) {
        this.timedRecordingSubResMessages = timedRecordingSubResMessages;
    }

    /**
     * Decode appends, so a new instance ends with exactly eight entries, and a second call on the
     * same instance adds eight more.
     */
    @Override
    public void decode(byte[] data,int offset) {
        for (int i = 0; i < 8; i++) {
            TimedRecordingSubResMessage link = new TimedRecordingSubResMessage();
            // The block for channel i starts at array position i*12: 0, 12, and so on up to 84.
            link.decode(data, i * 12);
            timedRecordingSubResMessages.add(link);
        }
    }
}
