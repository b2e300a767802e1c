/*
 * Holds one media frame and the header values that go with it: SIM, channel, bit stream,
 * timestamp, both frame intervals, frame type and payload. isPkgFull and pkgList track whether the
 * frame's packages are all present. Callers fill a frame through the setters. toString summarizes
 * it, and clear empties it so it can be reused.
 */
package com.teldatro.streaminglib.streaming.message;

/**
 * <p>
 * 解析类
 * 
 * <p>
 * 表示音视频帧，一帧中可以包含多个包
 */
public class MediaFrame {
	private String simNo;
	private int channel;
	private byte bitStream;
	private long timestamp;
	private int iFrameInterval;
	private int frameInterval;
	private byte[] data;
	private int frameType;
	// 包是否齐全
	private boolean isPkgFull;
	// 包列表
	private String pkgList;
	
	/**
	 * A new frame starts marked incomplete, with an empty package list; every other field keeps
	 * its Java default.
	 */
	public MediaFrame(){
		isPkgFull = false;
		pkgList = "";
	}
	
	

	public int getFrameType() {
		return frameType;
	}

	public void setFrameType(int frameType) {
		this.frameType = frameType;
	}
	
	public long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	public int getiFrameInterval() {
		return iFrameInterval;
	}

	public void setiFrameInterval(int iFrameInterval) {
		this.iFrameInterval = iFrameInterval;
	}

	public int getFrameInterval() {
		return frameInterval;
	}

	public void setFrameInterval(int frameInterval) {
		this.frameInterval = frameInterval;
	}

	public byte[] getData() {
		return data;
	}
	
	public void setData(byte[] data) {
		this.data = data;
	}
	
	public String getSimNo() {
		return simNo;
	}
	
	public void setSimNo(String simNo) {
		this.simNo = simNo;
	}
	
	public int getChannel() {
		return channel;
	}
	
	public void setChannel(int channel) {
		this.channel = channel;
	}
	
	public byte getBitStream() {
		return bitStream;
	}
	
	public void setBitStream(byte bitStream) {
		this.bitStream = bitStream;
	}
	
	
	public boolean isPkgFull() {
		return isPkgFull;
	}

	public void setPkgFull(boolean isPkgFull) {
		this.isPkgFull = isPkgFull;
	}

	public String getPkgList() {
		return pkgList;
	}

	public void setPkgList(String pkgList) {
		this.pkgList = pkgList;
	}

	@Override
	public String toString() {
		// A null or empty data array is reported as length 0 rather than causing an exception.
		int len = 0;
		if(this.data!= null && this.data.length>0){
			len = this.data.length;
		}
		
		// The frame type label comes from MediaPackage.parseMediaType, so any unrecognized code
		// prints as "未知".
		return "{" + MediaPackage.parseMediaType(frameType) +
			   ", timestamp=" + timestamp + ", iinterval=" + 
			   this.iFrameInterval + ", interval=" + this.frameInterval
			   + ", 数据长度=" + len + "}";
	}
	
	/**
	 * Resets the header fields and drops the payload reference, but leaves isPkgFull and pkgList
	 * unchanged.
	 */
	public void clear(){
		this.simNo = "";
		this.channel = 0;
		this.bitStream = 0;
		this.timestamp = 0;
		this.frameType = 0;
		this.iFrameInterval = 0;
		this.frameInterval = 0;
		data = null;
	}
	
}
