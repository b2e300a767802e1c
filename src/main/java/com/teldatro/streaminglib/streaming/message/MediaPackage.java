/*
 * Holds one parsed media package, following the header layout listed below: border flag, payload
 * type, sequence number, SIM, channel, data type and subpackage tag, timestamp, intervals, length
 * and payload. toString and printIFrame dump a package for logging. clear resets a package so it
 * can be reused. The two static methods turn data-type and subpackage codes into readable labels,
 * and MediaFrame.toString uses the first of them as well.
 */
package com.teldatro.streaminglib.streaming.message;

import com.teldatro.streaminglib.streaming.protocol.MediaConstWords;
import com.teldatro.streaminglib.utils.ByteUtil;
import com.teldatro.streaminglib.utils.DateUtil;

import java.util.Date;

/**
 * <p>
 * 视频包
 * <p>
 * 消息体头
 * <p>
 * 1.标识位 ： 是否 是最后一个字节 1bit
 * <p>
 * 2.有效载荷类型： r(1bit) + 负载类型(7bit)
 * <p>
 * 3.序列号 2byte
 * <p>
 * 4.sim卡号 BCD[6] 6byte
 * <p>
 * 5.逻辑通道号 1byte
 * <p>
 * 6.数据类型(4bit) + 
 * 分包处理标记(4bit)
 * <p>
 * 7.时间戳 8byte
 * <p>
 * 8.该帧与上一个关键帧之间的时间间隔 2byte
 * <p>
 * 9.该帧与上一个帧之间的时间间隔 2byte
 * <p>
 * 10.数据长度 2byte
 * 
 */

public class MediaPackage {
	// 是否是边缘
	private boolean isBorder = false;
	// 负载类型
	private int playLoadType = 0;
	// 包序列号
	private int packageNo = 0;
	// sim卡号
	private String simNo = "";
	// 通道号
	private int channel = 0;
	// 数据类型
	private int packageType = 0;
	// 分包标志
	private int subPackageTag = 0;
	// 时间戳
	private long timestamp = 0;
	// 该帧与上一个关键帧之间的时间间隔
	private int iFrameInterval = 0;
	// 该帧与上一个帧之间的时间间隔
	private int frameInterval = 0;
	// 数据长度
	private int dataLength = 0;
	// 数据
	private byte data[];
	
	public int getPlayLoadType() {
		return playLoadType;
	}
	
	public void setPlayLoadType(int playLoadType) {
		this.playLoadType = playLoadType;
	}
	
	public int getPackageNo() {
		return packageNo;
	}

	public void setPackageNo(int packageNo) {
		this.packageNo = packageNo;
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

	public int getPackageType() {
		return packageType;
	}

	public void setPackageType(int dataType) {
		this.packageType = dataType;
	}

	public int getSubPackageTag() {
		return subPackageTag;
	}

	public void setSubPackageTag(int subPackageTag) {
		this.subPackageTag = subPackageTag;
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

	public int getDataLength() {
		return dataLength;
	}

	public void setDataLength(int dataLength) {
		this.dataLength = dataLength;
	}

	public byte[] getData() {
		return data;
	}

	public void setData(byte[] data) {
		this.data = data;
	}

	@Override
	public String toString() {
		long now = System.currentTimeMillis();
		StringBuilder builder = new StringBuilder();
		// The device time is formatted from timestamp minus 28800000 ms, which is eight hours,
		// while the second time uses the current clock as it is. For example, a timestamp exactly
		// eight hours past the epoch is shown as the epoch itself.
		builder.append("{")
		.append(",包序列号=")
		.append(this.packageNo)
		.append(", 包类型=")
		.append(MediaPackage.parseMediaType(this.packageType))
		.append(", 设备时间=")
		.append(getTime(this.timestamp-28800000))
		.append(", 北京时间=")
		.append(getTime(now))
		.append(", 数据长度=")
		.append(this.dataLength)
		.append(", 通道=")
		.append(channel)
		.append(",数据类型")
		.append(playLoadType)
		.append(",时间戳")
		.append(timestamp)
		
		.append(",该帧与上一个关键帧之间的时间间隔")
		.append(iFrameInterval)
		
		.append(",该帧与上一个帧之间的时间间隔")
		.append(frameInterval)
		.append("}");
		
		return builder.toString();
	}

	public boolean isBorder() {
		return isBorder;
	}

	public void setBorder(boolean isBorder) {
		this.isBorder = isBorder;
	}
	
	/**
	 * Wraps the millisecond value in a Date and formats it with DateUtil.datetimeToString.
	 */
	private String getTime(long v){
		Date date = new Date();
		date.setTime(v);
		return DateUtil.datetimeToString(date);
	}
	
	/**
	 * Prints every payload byte as hex followed by ";" on one stdout line, whatever the package
	 * type; a null data array throws NullPointerException.
	 */
	public void printIFrame(){
		System.out.print( "I帧数据:");
		
		for(byte v : data){
			System.out.print(ByteUtil.byteToHex(v) + ";");
		}
		
		System.out.println("");
	}
	
	/**
	 * dataLength is not reset here, and data must be non-null or the loop below throws
	 * NullPointerException.
	 */
	public void clear(){
		isBorder = false;
		playLoadType = 0;
		packageNo = 0;
		simNo = "";
		channel = 0;
		packageType = 0;
		subPackageTag = 0;
		timestamp = 0;
		iFrameInterval = 0;
		frameInterval = 0;
		
		// The existing array is zeroed in place, so its length is kept and any other holder of the
		// same array also sees zeros.
		for(int i = 0; i < data.length; i++){
			data[i] = 0;
		}
	}
	
	/**
	 * 解析数据类型
	 * 
	 * @param frameType
	 *            0:I帧;1:P帧;2:B帧;3:音频帧;4:透传数据
	 * @return
	 */
	public static String parseMediaType(int frameType) {
		// Codes are matched against the MediaConstWords frame type constants; any value outside
		// them falls through to "未知".
		switch (frameType) {
		case MediaConstWords.frameType.IFRAME:
			return "I 帧";
		case MediaConstWords.frameType.PFRAME:
			return "P 帧";
		case MediaConstWords.frameType.BFRAME:
			return "B 帧";
		case MediaConstWords.frameType.AUDIO:
			return "音频帧";
		case MediaConstWords.frameType.PASS:
			return "透传数据";
		default:
			break;
		}

		return "未知";
	}
	
	/**
	 * 0:原子包;1:第一包;2:最后包;3:中间包
	 * @param subPackageTag
	 * @return
	 */
	public static String parsesSubpackage(int subPackageTag){
		// Codes are matched against the MediaConstWords subpackage constants; any other tag also
		// returns "未知".
		switch (subPackageTag) {
		case MediaConstWords.subPackageTag.ATOM:
			return "原子包";
		case MediaConstWords.subPackageTag.FIRST:
			return "第一包";
		case MediaConstWords.subPackageTag.LAST:
			return "最后包";
		case MediaConstWords.subPackageTag.MIDDLE:
			return "中间包";
		default:
			break;
		}

		return "未知";
	}
}
