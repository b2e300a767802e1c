/*
 * Carries a delay setting and a list of SpeedSubReqMessage entries. encode writes the delay as one
 * byte, then the encoding of each of the first two entries.
 */
package com.teldatro.app.businessing.message.request;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;

public class VoltageReqMessage extends ReqMessage {

	private int voltageDelayShutdownTime;

	private List<SpeedSubReqMessage> speedSubReqMessages = new ArrayList<>();

	public int getVoltageDelayShutdownTime() {
		return voltageDelayShutdownTime;
	}

	public void setVoltageDelayShutdownTime(int voltageDelayShutdownTime) {
		this.voltageDelayShutdownTime = voltageDelayShutdownTime;
	}

	public List<SpeedSubReqMessage> getSpeedSubReqMessages() {
		return speedSubReqMessages;
	}

	public void setSpeedSubReqMessages(List<SpeedSubReqMessage> speedSubReqMessages) {
		this.speedSubReqMessages = speedSubReqMessages;
	}

	@Override
	public void encode(ByteBuf buf) throws Exception {
		buf.writeByte(voltageDelayShutdownTime);
		// The count is fixed at two. The list, which starts empty, needs at least two entries or
		// get throws IndexOutOfBoundsException, and entries past index 1 are never written.
		for (int i = 0; i < 2; i++) {
			speedSubReqMessages.get(i).encode(buf);
		}
	}

}
