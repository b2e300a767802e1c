/*
 * Encodes overspeed alarm settings in a fixed order: four single-byte settings, pulseFactor and
 * drivenDistance, the two-byte limit value, the start and end times through BCD conversion, then
 * exactly five alarm sub-blocks. All fields are filled through the setters before encode, and
 * nothing is validated here. The five sub-blocks reuse SpeedSubReqMessage, the same block type
 * that TemperatureReqMessage writes two of.
 */
package com.teldatro.app.businessing.message.request;

import com.teldatro.streaminglib.utils.BCD8421Operater;
import com.teldatro.streaminglib.utils.BigBitOperator;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;

//超速报警
public class SpeedReqMessage extends ReqMessage{
	private int speedsource;
	private int speedunit;
	private int speedlimitType;
	private int nightSpeedLimit;
	private int pulseFactor;
	private int drivenDistance;
	private int speedlimitValue;
	private String startTime;
	private String endTime;
	/**
	 * Starts empty, so encode on a fresh instance throws IndexOutOfBoundsException at the first
	 * get unless five blocks are added.
	 */
	private List<SpeedSubReqMessage> speedSubReqMessages=new ArrayList<>();
	public int getSpeedsource() {
		return speedsource;
	}
	public void setSpeedsource(int speedsource) {
		this.speedsource = speedsource;
	}
	public int getSpeedunit() {
		return speedunit;
	}
	public void setSpeedunit(int speedunit) {
		this.speedunit = speedunit;
	}
	public int getSpeedlimitType() {
		return speedlimitType;
	}
	public void setSpeedlimitType(int speedlimitType) {
		this.speedlimitType = speedlimitType;
	}
	public int getNightSpeedLimit() {
		return nightSpeedLimit;
	}
	public void setNightSpeedLimit(int nightSpeedLimit) {
		this.nightSpeedLimit = nightSpeedLimit;
	}
	public int getPulseFactor() {
		return pulseFactor;
	}
	public void setPulseFactor(int pulseFactor) {
		this.pulseFactor = pulseFactor;
	}
	public int getDrivenDistance() {
		return drivenDistance;
	}
	public void setDrivenDistance(int drivenDistance) {
		this.drivenDistance = drivenDistance;
	}
	public int getSpeedlimitValue() {
		return speedlimitValue;
	}
	public void setSpeedlimitValue(int speedlimitValue) {
		this.speedlimitValue = speedlimitValue;
	}
	public String getStartTime() {
		return startTime;
	}
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}
	public String getEndTime() {
		return endTime;
	}
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
	public List<SpeedSubReqMessage> getSpeedSubReqMessages() {
		return speedSubReqMessages;
	}
	public void setSpeedSubReqMessages(List<SpeedSubReqMessage> speedSubReqMessages) {
		this.speedSubReqMessages = speedSubReqMessages;
	}
	@Override
	public void encode(ByteBuf out) throws Exception {
		// Each byte cast keeps the low 8 bits only, so out-of-range settings wrap instead of
		// failing.
		out.writeByte((byte)speedsource);
		out.writeByte((byte)speedunit);
		out.writeByte((byte)speedlimitType);
		out.writeByte((byte)nightSpeedLimit);
		out.writeBytes(BigBitOperator.int2FourBytes(pulseFactor));
		out.writeBytes(BigBitOperator.int2FourBytes(drivenDistance));
		out.writeBytes(BigBitOperator.int2TwoBytes(speedlimitValue));
		// startTime and endTime have no initializer and stay null unless set; they go to
		// string2Bcd exactly as stored.
		out.writeBytes(BCD8421Operater.string2Bcd(startTime));
		out.writeBytes(BCD8421Operater.string2Bcd(endTime));
		// Exactly five blocks are written whatever the list size. Fewer than five throws after all
		// the fields above are already in the buffer.
		for (int i = 0; i < 5; i++)
		{
			speedSubReqMessages.get(i).encode(out);
		}
		
	}

}
