/*
 * Holds one received fragment of a larger message. It keeps the message id, the SIM number, the
 * fragment's position among all fragments, a serial number and the fragment's payload bytes. The
 * list class in this package stores these fragments and joins their payloads. It reads only the
 * first dataLength bytes of data, so dataLength must not exceed data.length.
 */
package com.teldatro.app.businessing.message;

import com.teldatro.streaminglib.utils.ByteUtil;

public class MessagePackage{
	private int msgId ;
	private String simNo = "";
	private int packageCount = 0;
	private int packageNo = 0;
	private int serialNo = 0;
	/**
	 * Set separately from data. The joining code copies exactly this many bytes, so this count,
	 * not the array size, decides how much of the payload is used.
	 */
	private int dataLength = 0;
	
	private byte[] data = null;

	public int getMsgId() {
		return msgId;
	}

	public void setMsgId(int msgId) {
		this.msgId = msgId;
	}

	public String getSimNo() {
		return simNo;
	}

	public void setSimNo(String simNo) {
		this.simNo = simNo;
	}

	public int getPackageCount() {
		return packageCount;
	}

	public void setPackageCount(int packageCount) {
		this.packageCount = packageCount;
	}

	public int getPackageNo() {
		return packageNo;
	}

	public void setPackageNo(int packageNo) {
		this.packageNo = packageNo;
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

	public int getSerialNo() {
		return serialNo;
	}

	public void setSerialNo(int serialNo) {
		this.serialNo = serialNo;
	}

	/**
	 * Shows the message id as a readable label from getMsgType, and the whole data array in hex.
	 */
	@Override
	public String toString() {
		return "MessagePackage{" +
				"msgId=" + getMsgType(msgId) +
				", simNo='" + simNo + '\'' +
				", packageCount=" + packageCount +
				", packageNo=" + packageNo +
				", dataLength=" + dataLength +
				", data=" + ByteUtil.toHexString(data, data.length) +
				'}';
	}
	
	/**
	 * Resets the header fields and overwrites the payload with zeros in place, so the array keeps
	 * its length. serialNo is left as it is.
	 */
	public void clear() {
		this.dataLength = 0;
		this.msgId = 0;
		this.packageNo = 0;
		this.simNo = "";
		this.packageCount = 0;
		for (int i = 0; i < data.length; i++) {
			data[i] = (byte) 0x0;
		}
	}

	/**
	 * Maps four known ids (512, 2820, 2822, 4613) to fixed Chinese labels. Any other id gets the
	 * default label set on the first line.
	 */
	private static String getMsgType(int msgId) {
		String msgType = "未知";
		switch (msgId){
			case 512:
				msgType = "位置上报";
				break;
			case 2820:
				msgType = "设备上下线";
				break;
			case 2822:
				msgType = "告警信息";
				break;
			case 4613:
				msgType = "媒体信息";
				break;
			default:
				break;
		}
		return msgType;
	}
}
