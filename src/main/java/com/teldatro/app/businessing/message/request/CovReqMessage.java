/*
 * Writes an enable byte and a channel byte, then three values through
 * BigBitOperator.int2FourBytes: accuracy, inhibition time and reporting cycle. Callers set these
 * through the setters before calling encode.
 */
package com.teldatro.app.businessing.message.request;

import com.teldatro.streaminglib.utils.BigBitOperator;

import io.netty.buffer.ByteBuf;

/**
 * 进出区域请求
 */
public class CovReqMessage extends ReqMessage {

	//使能
	private int enable;
	
	//关联通道
	private int associatedChannel;
	
	//精度
	private int accuracy;
	
	//抑制时间
	private int inhibitionTime;
	
	//上报周期
	private int cycle;

	public int getEnable() {
		return enable;
	}

	public void setEnable(int enable) {
		this.enable = enable;
	}

	public int getAssociatedChannel() {
		return associatedChannel;
	}

	public void setAssociatedChannel(int associatedChannel) {
		this.associatedChannel = associatedChannel;
	}

	public int getAccuracy() {
		return accuracy;
	}

	public void setAccuracy(int accuracy) {
		this.accuracy = accuracy;
	}

	public int getInhibitionTime() {
		return inhibitionTime;
	}

	public void setInhibitionTime(int inhibitionTime) {
		this.inhibitionTime = inhibitionTime;
	}

	public int getCycle() {
		return cycle;
	}

	public void setCycle(int cycle) {
		this.cycle = cycle;
	}

	/**
	 * No boundaries or counts are written, so field order is the only framing. enable and
	 * associatedChannel keep only their low 8 bits, so 256 in either goes out as 0.
	 */
	@Override
	public void encode(ByteBuf out) throws Exception {
		out.writeByte(this.enable);
		out.writeByte(this.associatedChannel);
		out.writeBytes(BigBitOperator.int2FourBytes(this.accuracy));
		out.writeBytes(BigBitOperator.int2FourBytes(this.inhibitionTime));
		out.writeBytes(BigBitOperator.int2FourBytes(this.cycle));
	}

	
}
