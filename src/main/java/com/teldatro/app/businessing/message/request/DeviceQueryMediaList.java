/*
 * Encodes a media-list query. It writes a channel byte, the begin and end times converted by
 * BCD8421Operater.string2Bcd, the raw alarm-flag bytes, and then the media, stream and storage
 * type bytes. Single-byte slots are held in byte fields, so the setters take bytes. The two time
 * strings and alarmFlage start as null and must be set before encode.
 */
package com.teldatro.app.businessing.message.request;

import com.teldatro.streaminglib.utils.BCD8421Operater;

import io.netty.buffer.ByteBuf;

/**
 * 设备查询媒体列表
 */
public class DeviceQueryMediaList extends ReqMessage {

	//通道号
	private byte channel;
	//开始时间 BCD
	private String beginTime;
	//结束时间 BCD
	private String endTime;
	//报警标志
	private byte[] alarmFlage;
	//媒体类型 BYTE
	private byte mediaType;
	//码流类型 BYTE
	private byte bitType;
	//存储类型 BYTE
	private byte storage;
	
	
	public byte getChannel() {
		return channel;
	}
	public void setChannel(byte channel) {
		this.channel = channel;
	}
	public String getBeginTime() {
		return beginTime;
	}
	public void setBeginTime(String beginTime) {
		this.beginTime = beginTime;
	}
	public String getEndTime() {
		return endTime;
	}
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
	public byte[] getAlarmFlage() {
		return alarmFlage;
	}
	public void setAlarmFlage(byte[] alarmFlage) {
		this.alarmFlage = alarmFlage;
	}
	public byte getMediaType() {
		return mediaType;
	}
	public void setMediaType(byte mediaType) {
		this.mediaType = mediaType;
	}
	public byte getBitType() {
		return bitType;
	}
	public void setBitType(byte bitType) {
		this.bitType = bitType;
	}
	public byte getStorage() {
		return storage;
	}
	public void setStorage(byte storage) {
		this.storage = storage;
	}
	
	
	/**
	 * alarmFlage is written byte for byte with no length prefix, so its length alone decides where
	 * mediaType lands. An array of the wrong length shifts the last three bytes. beginTime is
	 * written before endTime, directly after the channel.
	 */
	@Override
	public void encode(ByteBuf out) throws Exception {
		out.writeByte(this.channel);
		out.writeBytes(BCD8421Operater.string2Bcd(this.beginTime));
		out.writeBytes(BCD8421Operater.string2Bcd(this.endTime));
		out.writeBytes(this.alarmFlage);
		out.writeByte(this.mediaType);
		out.writeByte(this.bitType);
		out.writeByte(this.storage);
	}
		
}
