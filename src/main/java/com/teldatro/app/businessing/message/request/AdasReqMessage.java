/*
 * Request that carries alarm settings: enable flags, video and snapshot options, timing values,
 * alarm speeds, lane departure options and collision thresholds. encode writes a fixed positional
 * layout. The order in which fields are written differs from the order in which they are declared,
 * so the wire order is set by encode alone. The written sizes add up to 37 bytes: eleven one-byte
 * fields, seven four-byte fields and one two-byte field. Each int given to writeByte loses all but
 * its low 8 bits. A change to the order or to a width changes the format the receiver parses.
 */
package com.teldatro.app.businessing.message.request;

import com.teldatro.streaminglib.utils.BigBitOperator;

import io.netty.buffer.ByteBuf;

public class AdasReqMessage extends ReqMessage {
	private int enable;
	private int alarmVideo;
	private int associatedChannel;
	private int snapEnable;
	private int delayTime;
	private int duration;
	private int alarmReportingInterval;
	private int levelOneAlarmSpeed;
	private int levelTwoAlarmSpeed;
	private int leftLaneDeparture;
	private int rightLaneDeparture;
	private int leftAndRightLaneLineDistanceAlarmThreshold;
	private int frontVehicleCollision;
	/**
	 * Declared here but written last, after distanceDetection.
	 */
	private int hmwOnThreshold;
	private int pedestrianCollision;
	private int pcwOnThreshold;
	private int distanceDetection;
	/**
	 * Written straight after frontVehicleCollision, before pedestrianCollision.
	 */
	private int fcwAlarmOnThreshold;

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

	public int getAlarmReportingInterval() {
		return alarmReportingInterval;
	}

	public void setAlarmReportingInterval(int alarmReportingInterval) {
		this.alarmReportingInterval = alarmReportingInterval;
	}

	public int getLevelOneAlarmSpeed() {
		return levelOneAlarmSpeed;
	}

	public void setLevelOneAlarmSpeed(int levelOneAlarmSpeed) {
		this.levelOneAlarmSpeed = levelOneAlarmSpeed;
	}

	public int getLevelTwoAlarmSpeed() {
		return levelTwoAlarmSpeed;
	}

	public void setLevelTwoAlarmSpeed(int levelTwoAlarmSpeed) {
		this.levelTwoAlarmSpeed = levelTwoAlarmSpeed;
	}

	public int getLeftLaneDeparture() {
		return leftLaneDeparture;
	}

	public void setLeftLaneDeparture(int leftLaneDeparture) {
		this.leftLaneDeparture = leftLaneDeparture;
	}

	public int getRightLaneDeparture() {
		return rightLaneDeparture;
	}

	public void setRightLaneDeparture(int rightLaneDeparture) {
		this.rightLaneDeparture = rightLaneDeparture;
	}

	public int getLeftAndRightLaneLineDistanceAlarmThreshold() {
		return leftAndRightLaneLineDistanceAlarmThreshold;
	}

	public void setLeftAndRightLaneLineDistanceAlarmThreshold(int leftAndRightLaneLineDistanceAlarmThreshold) {
		this.leftAndRightLaneLineDistanceAlarmThreshold = leftAndRightLaneLineDistanceAlarmThreshold;
	}

	public int getFrontVehicleCollision() {
		return frontVehicleCollision;
	}

	public void setFrontVehicleCollision(int frontVehicleCollision) {
		this.frontVehicleCollision = frontVehicleCollision;
	}

	public int getHmwOnThreshold() {
		return hmwOnThreshold;
	}

	public void setHmwOnThreshold(int hmwOnThreshold) {
		this.hmwOnThreshold = hmwOnThreshold;
	}

	public int getPedestrianCollision() {
		return pedestrianCollision;
	}

	public void setPedestrianCollision(int pedestrianCollision) {
		this.pedestrianCollision = pedestrianCollision;
	}

	public int getPcwOnThreshold() {
		return pcwOnThreshold;
	}

	public void setPcwOnThreshold(int pcwOnThreshold) {
		this.pcwOnThreshold = pcwOnThreshold;
	}

	public int getDistanceDetection() {
		return distanceDetection;
	}

	public void setDistanceDetection(int distanceDetection) {
		this.distanceDetection = distanceDetection;
	}

	public int getFcwAlarmOnThreshold() {
		return fcwAlarmOnThreshold;
	}

	public void setFcwAlarmOnThreshold(int fcwAlarmOnThreshold) {
		this.fcwAlarmOnThreshold = fcwAlarmOnThreshold;
	}

	@Override
	public void encode(ByteBuf buffer) throws Exception {
		// The first four fields are one byte each, for example enable = 1 is written as 0x01.
		buffer.writeByte(enable);
		buffer.writeByte(alarmVideo);
		buffer.writeByte(associatedChannel);
		buffer.writeByte(snapEnable);
		// The delay time and duration that follow take four bytes each.
		buffer.writeBytes(BigBitOperator.int2FourBytes(delayTime));
		buffer.writeBytes(BigBitOperator.int2FourBytes(duration));
		// The reporting interval is the only two-byte field in this layout.
		buffer.writeBytes(BigBitOperator.int2TwoBytes(alarmReportingInterval));
		// The two alarm speeds and the two lane departure values are single bytes.
		buffer.writeByte(levelOneAlarmSpeed);
		buffer.writeByte(levelTwoAlarmSpeed);
		buffer.writeByte(leftLaneDeparture);
		buffer.writeByte(rightLaneDeparture);
		// A four-byte threshold comes between the lane departure bytes and the collision section.
		buffer.writeBytes(BigBitOperator.int2FourBytes(leftAndRightLaneLineDistanceAlarmThreshold));
		// From here each one-byte collision or detection value is followed by its four-byte
		// threshold: forward collision with fcwAlarmOnThreshold, pedestrian with pcwOnThreshold,
		// distance detection with hmwOnThreshold.
		buffer.writeByte(frontVehicleCollision);
		buffer.writeBytes(BigBitOperator.int2FourBytes(fcwAlarmOnThreshold));
		buffer.writeByte(pedestrianCollision);
		buffer.writeBytes(BigBitOperator.int2FourBytes(pcwOnThreshold));
		buffer.writeByte(distanceDetection);
		buffer.writeBytes(BigBitOperator.int2FourBytes(hmwOnThreshold));
	}
}
