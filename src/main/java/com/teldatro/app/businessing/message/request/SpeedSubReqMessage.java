/*
 * Encodes one alarm sub-block: an on/off byte, a two-byte threshold, a two-byte duration, then a
 * video-linkage byte and an alarm-linkage byte. SpeedReqMessage writes five of these blocks and
 * TemperatureReqMessage writes two.
 */
package com.teldatro.app.businessing.message.request;

import com.teldatro.streaminglib.utils.BigBitOperator;

import io.netty.buffer.ByteBuf;

//子报警
public class SpeedSubReqMessage extends ReqMessage{
	private int powerSwitch;
	private int threshold;
	private int duration;
	private int videoLinkage;
	private int alarmLinkage;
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
	public int getDuration() {
		return duration;
	}
	public void setDuration(int duration) {
		this.duration = duration;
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
	@Override
	public void encode(ByteBuf out) throws Exception {
		// The byte casts here and below keep only the low 8 bits, so 257 would be written as 1.
		out.writeByte((byte)powerSwitch);
		out.writeBytes(BigBitOperator.int2TwoBytes(threshold));
		out.writeBytes(BigBitOperator.int2TwoBytes(duration));
		out.writeByte((byte)videoLinkage);
		out.writeByte((byte)alarmLinkage);
		
	}

}
