/*
 * Serializes alarm-related switches and timings into a ByteBuf. Callers set the ten int fields
 * through the setters and then call encode. Encode writes eight of them as single bytes, and
 * delayTime and duration through BigBitOperator.int2FourBytes. No value is checked or derived, so
 * unset fields go out as zero.
 */
package com.teldatro.app.businessing.message.request;

import com.teldatro.streaminglib.utils.BigBitOperator;

import io.netty.buffer.ByteBuf;

/**
 * 盲区接口请求
 */
public class BsdReqMessage extends ReqMessage {

	//使能
	private int enable;
	//报警视频
	private int alarmVideo;
	//路沿检测
	private int curbDetection;
	//关联通道
	private int associatedChannel;
	//是否抓拍
	private int snapEnable;
	//延时时间
	private int delayTime;
	//持续时长
	private int duration;
	//设备预览开关
	private int previewSwitch;
	//盲区属性
	private int blindAreaAttribute;
	//报警联动
	private int alarmLinkage;
	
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
	public int getCurbDetection() {
		return curbDetection;
	}
	public void setCurbDetection(int curbDetection) {
		this.curbDetection = curbDetection;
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
	public int getPreviewSwitch() {
		return previewSwitch;
	}
	public void setPreviewSwitch(int previewSwitch) {
		this.previewSwitch = previewSwitch;
	}
	public int getBlindAreaAttribute() {
		return blindAreaAttribute;
	}
	public void setBlindAreaAttribute(int blindAreaAttribute) {
		this.blindAreaAttribute = blindAreaAttribute;
	}
	public int getAlarmLinkage() {
		return alarmLinkage;
	}
	public void setAlarmLinkage(int alarmLinkage) {
		this.alarmLinkage = alarmLinkage;
	}
	
	
	/**
	 * The wire order is fixed: five one-byte fields, then the two timing values, then three more
	 * one-byte fields. Nothing marks field boundaries, so the receiver depends on position alone.
	 * Each one-byte slot keeps only the low 8 bits of its int, so 256 in any of them goes out as
	 * 0.
	 */
	@Override
	public void encode(ByteBuf out) throws Exception {
		out.writeByte(this.enable);
		out.writeByte(this.alarmVideo);
		out.writeByte(this.curbDetection);
		out.writeByte(this.associatedChannel);
		out.writeByte(this.snapEnable);
		// The two timing values sit in the middle of the frame. Changing how they are written
		// moves previewSwitch, blindAreaAttribute and alarmLinkage for the receiver.
		out.writeBytes(BigBitOperator.int2FourBytes(this.delayTime));
		out.writeBytes(BigBitOperator.int2FourBytes(this.duration));
		out.writeByte(this.previewSwitch);
		out.writeByte(this.blindAreaAttribute);
		out.writeByte(this.alarmLinkage);
	}
}
