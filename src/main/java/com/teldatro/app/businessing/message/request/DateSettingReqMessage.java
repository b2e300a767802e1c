/*
 * Serializes date and time settings. Five int settings are written as single bytes, then the date
 * and time strings through BCD8421Operater.string2Bcd. Callers set the fields and then call
 * encode. date and time start as empty strings, not null.
 */
package com.teldatro.app.businessing.message.request;

import com.teldatro.streaminglib.utils.BCD8421Operater;

import io.netty.buffer.ByteBuf;

/**
 * 日期时间设置
 */
public class DateSettingReqMessage extends ReqMessage {

	//时间格式
	private int timeFormat;
	//日期
	private String date = "";
	//时间同步
	private int timeSyn;
	//时间
	private String time = "";
	//超时时间
	private int timeout;
	//时区
	private int timeZone;
	//系统语言
	private int systemLanguage;
	
	public int getTimeFormat() {
		return timeFormat;
	}
	public void setTimeFormat(int timeFormat) {
		this.timeFormat = timeFormat;
	}
	public String getDate() {
		return date;
	}
	public void setDate(String date) {
		this.date = date;
	}
	public int getTimeSyn() {
		return timeSyn;
	}
	public void setTimeSyn(int timeSyn) {
		this.timeSyn = timeSyn;
	}
	public String getTime() {
		return time;
	}
	public void setTime(String time) {
		this.time = time;
	}
	public int getTimeout() {
		return timeout;
	}
	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}
	public int getTimeZone() {
		return timeZone;
	}
	public void setTimeZone(int timeZone) {
		this.timeZone = timeZone;
	}
	public int getSystemLanguage() {
		return systemLanguage;
	}
	public void setSystemLanguage(int systemLanguage) {
		this.systemLanguage = systemLanguage;
	}
	
	
	/**
	 * The wire order differs from the field order: timeFormat, timeSyn, timeout, systemLanguage,
	 * timeZone, then date and time. Reordering the writes to match the declarations would shift
	 * every field the receiver reads. Each setting keeps only its low 8 bits, so a timeout of 300
	 * goes out as 44.
	 */
	@Override
	public void encode(ByteBuf out) throws Exception {
		out.writeByte(this.timeFormat);
		out.writeByte(this.timeSyn);
		out.writeByte(this.timeout);
		out.writeByte(this.systemLanguage);
		out.writeByte(this.timeZone);
		// Date precedes time, and both go last. Their byte lengths, which string2Bcd determines
		// from the strings given, therefore never shift the single-byte settings written before
		// them.
		out.writeBytes(BCD8421Operater.string2Bcd(this.date));
		out.writeBytes(BCD8421Operater.string2Bcd(this.time));
	}

	
}
