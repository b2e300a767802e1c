package com.teldatro.streaminglib.streaming.message;

import com.teldatro.streaminglib.streaming.protocol.MediaConstWords;
import com.teldatro.streaminglib.streaming.protocol.iMediaProtocol;
import com.teldatro.streaminglib.utils.BCD8421Operater;
import com.teldatro.streaminglib.utils.BigBitOperator;

import io.netty.buffer.ByteBuf;

/**
 * <p>
 * 视频与音频包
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
public class TalkAudioPackage extends RequestMessage {
	private int pkgNo;
	private long timestamp;
	private byte[] data;
	private int dataLength;
	private byte mPt;
	private byte frameType;
	
	public TalkAudioPackage(){
		// Defaults are mPt 0x0D, package number 0, and frameType 3, which is the audio frame code
		// in MediaPackage.parseMediaType.
		this.mPt = (byte) 0x0D;
		pkgNo = 0;
		frameType = MediaConstWords.frameType.AUDIO;
	}
	
	public int getPkgNo() {
		return pkgNo;
	}

	public void setPkgNo(int pkgNo) {
		this.pkgNo = pkgNo;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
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
	

	public byte getmPt() {
		return mPt;
	}

	public byte getFrameType() {
		return frameType;
	}

	@Override
	public void encode(ByteBuf buf) throws Exception {
		buf.writeBytes(iMediaProtocol.FLAG);
		// encode writes the fixed bytes 0x81 and 0x86 in place of msgId and mPt.
		buf.writeByte(0x81);
		buf.writeByte(0x86);
		
		buf.writeBytes(BigBitOperator.int2TwoBytes(pkgNo));
		buf.writeBytes(BCD8421Operater.string2Bcd(super.getSimNo()));
		
		buf.writeByte(super.getChannel());
		
		// 0x30 packs data type 3 (audio) in the high four bits and subpackage tag 0 (atomic) in
		// the low four, following field 6 of the header.
		buf.writeByte(0x30);
		
		buf.writeBytes(BigBitOperator.long2Bytes(timestamp));
		
		// dataLength is written as set, not taken from data, so callers must keep it equal to
		// data.length. No interval fields are written between timestamp and length.
		buf.writeBytes(BigBitOperator.int2TwoBytes(dataLength));
		buf.writeBytes(data);
	}
	
	/**
	 * encode1 takes the message id, mPt and frameType from fields instead of the fixed bytes in
	 * encode. frameType goes in the high four bits, with subpackage tag 0 (atomic) in the low four.
	 */
	public void encode1(ByteBuf buf) throws Exception {
		buf.writeBytes(iMediaProtocol.FLAG);
		buf.writeByte(super.getMsgId());
		buf.writeByte(mPt);
		buf.writeBytes(BigBitOperator.int2TwoBytes(pkgNo));
		buf.writeBytes(BCD8421Operater.string2Bcd(super.getSimNo()));
		buf.writeByte(super.getChannel());
		
		buf.writeByte((frameType & 0x0F) << 4);
		
		buf.writeBytes(BigBitOperator.long2Bytes(timestamp));
		buf.writeBytes(BigBitOperator.int2TwoBytes(dataLength));
		buf.writeBytes(data);
	}

	@Override
	public String toString() {
		return "TalkAudioPackage{" +
				"pkgNo=" + pkgNo +
				", dataLength=" + dataLength +
				'}';
	}
}
