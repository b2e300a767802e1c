/*
 * Request that carries basic recording and display settings. encode writes them by position: video
 * format, video model and audio gain as one byte each, then alarm pre-recording and alarm delay as
 * four bytes each, then file protection time and display resolution as one byte each, then the OSD
 * overlay as four bytes. The total is 17 bytes.
 */
package com.teldatro.app.businessing.message.request;

import com.teldatro.streaminglib.utils.BigBitOperator;

import io.netty.buffer.ByteBuf;

public class BasicSettingReqMessage extends ReqMessage {
	private int videoFormat;
	private int videoModel;
	private int audioGain;
	private int alarmPreRecording;
	private int alarmDelay;
	private int alarmFileProtectionTime;
	private int displayResolution;
	private int osdOverlay;

	public int getVideoFormat() {
		return videoFormat;
	}

	public void setVideoFormat(int videoFormat) {
		this.videoFormat = videoFormat;
	}

	public int getVideoModel() {
		return videoModel;
	}

	public void setVideoModel(int videoModel) {
		this.videoModel = videoModel;
	}

	public int getAudioGain() {
		return audioGain;
	}

	public void setAudioGain(int audioGain) {
		this.audioGain = audioGain;
	}

	public int getAlarmPreRecording() {
		return alarmPreRecording;
	}

	public void setAlarmPreRecording(int alarmPreRecording) {
		this.alarmPreRecording = alarmPreRecording;
	}

	public int getAlarmDelay() {
		return alarmDelay;
	}

	public void setAlarmDelay(int alarmDelay) {
		this.alarmDelay = alarmDelay;
	}

	public int getAlarmFileProtectionTime() {
		return alarmFileProtectionTime;
	}

	public void setAlarmFileProtectionTime(int alarmFileProtectionTime) {
		this.alarmFileProtectionTime = alarmFileProtectionTime;
	}

	public int getDisplayResolution() {
		return displayResolution;
	}

	public void setDisplayResolution(int displayResolution) {
		this.displayResolution = displayResolution;
	}

	public int getOsdOverlay() {
		return osdOverlay;
	}

	public void setOsdOverlay(int osdOverlay) {
		this.osdOverlay = osdOverlay;
	}

	@Override
	public void encode(ByteBuf buffer) throws Exception {
		// writeByte keeps only the low 8 bits, so values for one-byte fields above 255 wrap; 256
		// is written as 0.
		buffer.writeByte(videoFormat);
		buffer.writeByte(videoModel);
		buffer.writeByte(audioGain);
		buffer.writeBytes(BigBitOperator.int2FourBytes(alarmPreRecording));
		buffer.writeBytes(BigBitOperator.int2FourBytes(alarmDelay));
		buffer.writeByte(alarmFileProtectionTime);
		buffer.writeByte(displayResolution);
		// The OSD overlay gets four bytes, unlike the other display settings.
		buffer.writeBytes(BigBitOperator.int2FourBytes(osdOverlay));
	}
}
