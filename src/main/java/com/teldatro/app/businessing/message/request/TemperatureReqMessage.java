/*
 * Encodes a temperature unit byte followed by exactly two alarm sub-blocks, reusing the overspeed
 * sub-block class.
 */
package com.teldatro.app.businessing.message.request;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;

public class TemperatureReqMessage extends ReqMessage{
	private int temperatureunit;
	private List<SpeedSubReqMessage> speedSubReqMessages=new ArrayList<>();
	public int getTemperatureunit() {
		return temperatureunit;
	}
	public void setTemperatureunit(int temperatureunit) {
		this.temperatureunit = temperatureunit;
	}
	public List<SpeedSubReqMessage> getSpeedSubReqMessages() {
		return speedSubReqMessages;
	}
	public void setSpeedSubReqMessages(List<SpeedSubReqMessage> speedSubReqMessages) {
		this.speedSubReqMessages = speedSubReqMessages;
	}
	@Override
	public void encode(ByteBuf out) throws Exception {
		out.writeByte((byte)temperatureunit);
		// The list must hold at least two blocks. Fewer throws IndexOutOfBoundsException after the
		// unit byte is already written, and any extra blocks are ignored.
		for (int i = 0; i < 2; i++)
		{
			speedSubReqMessages.get(i).encode(out);
		}
		
	}

}
