/*
 * Holds a set of alarm settings as int fields and serializes them into a Netty ByteBuf as a
 * request body. Callers fill the fields through the setters and then call encode, which reads
 * every field once and appends it in a fixed order. The output has no tags and no length prefix,
 * so the receiver finds each value only by its position.
 */
package com.teldatro.app.businessing.message.request;

import com.teldatro.streaminglib.utils.BigBitOperator;

import io.netty.buffer.ByteBuf;

public class TopDsmReqMessage extends ReqMessage {

	private int enable; // 是否开启
	private int alarmVideo;
	private int associatedChannel; // 报警时联动的视频通道
	private int snapEnable;
	private int delayTime; // 延时时间
	private int duration;// 持续时间
	private int alarmOpeningSpeed;
	private int seatBeltNotFastened;
	private int playWithTheMobilePhone;
	private int disengageTheSteeringWheel;
	/**
	 * These three thresholds are the only fields that encode writes through
	 * BigBitOperator.int2FourBytes instead of writeByte.
	 */
	private int unbeltedOpeningThreshold;
	private int openingThresholdOfPlayingMobilePhone;
	private int offSteeringWheelOpeningThreshold;
	/**
	 * These three intervals are written through BigBitOperator.int2TwoBytes in encode, after the
	 * thresholds.
	 */
	private int unBeltedAlarmInterval;
	private int playPhoneAlarmInterval;
	private int offSteeringWheelAlarmInterval;

	public int getEnable() {
		return enable;
	}

	public void setEnable(int enable) {
		this.enable = enable;
	}

	public int getAlarmVideo() {
		return alarmVideo;
	}

	public void setAlarmVideo(int alarmVideo) {
		this.alarmVideo = alarmVideo;
	}

	public int getAssociatedChannel() {
		return associatedChannel;
	}

	public void setAssociatedChannel(int associatedChannel) {
		this.associatedChannel = associatedChannel;
	}

	public int getSnapEnable() {
		return snapEnable;
	}

	public void setSnapEnable(int snapEnable) {
		this.snapEnable = snapEnable;
	}

	public int getDelayTime() {
		return delayTime;
	}

	public void setDelayTime(int delayTime) {
		this.delayTime = delayTime;
	}

	public int getDuration() {
		return duration;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

	public int getAlarmOpeningSpeed() {
		return alarmOpeningSpeed;
	}

	public void setAlarmOpeningSpeed(int alarmOpeningSpeed) {
		this.alarmOpeningSpeed = alarmOpeningSpeed;
	}

	public int getSeatBeltNotFastened() {
		return seatBeltNotFastened;
	}

	public void setSeatBeltNotFastened(int seatBeltNotFastened) {
		this.seatBeltNotFastened = seatBeltNotFastened;
	}

	public int getPlayWithTheMobilePhone() {
		return playWithTheMobilePhone;
	}

	public void setPlayWithTheMobilePhone(int playWithTheMobilePhone) {
		this.playWithTheMobilePhone = playWithTheMobilePhone;
	}

	public int getDisengageTheSteeringWheel() {
		return disengageTheSteeringWheel;
	}

	public void setDisengageTheSteeringWheel(int disengageTheSteeringWheel) {
		this.disengageTheSteeringWheel = disengageTheSteeringWheel;
	}

	public int getUnbeltedOpeningThreshold() {
		return unbeltedOpeningThreshold;
	}

	public void setUnbeltedOpeningThreshold(int unbeltedOpeningThreshold) {
		this.unbeltedOpeningThreshold = unbeltedOpeningThreshold;
	}

	public int getOpeningThresholdOfPlayingMobilePhone() {
		return openingThresholdOfPlayingMobilePhone;
	}

	public void setOpeningThresholdOfPlayingMobilePhone(int openingThresholdOfPlayingMobilePhone) {
		this.openingThresholdOfPlayingMobilePhone = openingThresholdOfPlayingMobilePhone;
	}

	public int getOffSteeringWheelOpeningThreshold() {
		return offSteeringWheelOpeningThreshold;
	}

	public void setOffSteeringWheelOpeningThreshold(int offSteeringWheelOpeningThreshold) {
		this.offSteeringWheelOpeningThreshold = offSteeringWheelOpeningThreshold;
	}

	public int getUnBeltedAlarmInterval() {
		return unBeltedAlarmInterval;
	}

	public void setUnBeltedAlarmInterval(int unBeltedAlarmInterval) {
		this.unBeltedAlarmInterval = unBeltedAlarmInterval;
	}

	public int getPlayPhoneAlarmInterval() {
		return playPhoneAlarmInterval;
	}

	public void setPlayPhoneAlarmInterval(int playPhoneAlarmInterval) {
		this.playPhoneAlarmInterval = playPhoneAlarmInterval;
	}

	public int getOffSteeringWheelAlarmInterval() {
		return offSteeringWheelAlarmInterval;
	}

	public void setOffSteeringWheelAlarmInterval(int offSteeringWheelAlarmInterval) {
		this.offSteeringWheelAlarmInterval = offSteeringWheelAlarmInterval;
	}

	@Override
	public void encode(ByteBuf buf) throws Exception {
		// writeByte keeps only the low eight bits of the int, so none of these ten fields is
		// range-checked and out-of-range values wrap instead of failing.
		buf.writeByte(enable);
		buf.writeByte(alarmVideo);
		buf.writeByte(associatedChannel);
		buf.writeByte(snapEnable);
		// Worked example of the wrap: a delayTime of 300 goes out as 300 & 0xFF = 44, and -1 goes
		// out as 0xFF.
		buf.writeByte(delayTime);
		buf.writeByte(duration);
		buf.writeByte(alarmOpeningSpeed);
		buf.writeByte(seatBeltNotFastened);
		buf.writeByte(playWithTheMobilePhone);
		buf.writeByte(disengageTheSteeringWheel);
		// writeBytes appends each array returned by the BigBitOperator call in full, in the order
		// the calls appear.
		buf.writeBytes(BigBitOperator.int2FourBytes(unbeltedOpeningThreshold));
		buf.writeBytes(BigBitOperator.int2FourBytes(openingThresholdOfPlayingMobilePhone));
		buf.writeBytes(BigBitOperator.int2FourBytes(offSteeringWheelOpeningThreshold));
		buf.writeBytes(BigBitOperator.int2TwoBytes(unBeltedAlarmInterval));
		buf.writeBytes(BigBitOperator.int2TwoBytes(playPhoneAlarmInterval));
		buf.writeBytes(BigBitOperator.int2TwoBytes(offSteeringWheelAlarmInterval));
	}

}
