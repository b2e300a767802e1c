/*
 * Encodes timed-recording settings as exactly eight sub-blocks taken from the list in order.
 * SetSettingParamReqMessage declares 96 bytes for this body, which over eight blocks is 12 bytes
 * each.
 */
package com.teldatro.app.businessing.message.request;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;

public class TimedRecordingReqMessage extends ReqMessage{
	private List<TimedRecordingSubReqMessage> timedRecordingSubReqMessages=new ArrayList<>();
	
	
	public List<TimedRecordingSubReqMessage> getTimedRecordingSubResMessages() {
		return timedRecordingSubReqMessages;
	}


	public void setTimedRecordingSubResMessages(
			List<TimedRecordingSubReqMessage> timedRecordingSubReqMessages) {
		this.timedRecordingSubReqMessages = timedRecordingSubReqMessages;
	}


	@Override
	public void encode(ByteBuf out) throws Exception {
		// The list must hold at least eight blocks. Fewer throws IndexOutOfBoundsException with
		// earlier blocks already written, and entries past the eighth are ignored.
		for (int i = 0; i < 8; i++)
		{
			timedRecordingSubReqMessages.get(i).encode(out);
		}
		
	}

}
