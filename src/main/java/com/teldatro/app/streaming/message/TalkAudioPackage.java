/*
 * Holds one outgoing talk audio packet and writes it into a Netty ByteBuf. Both encoders write the
 * same sequence: protocol flag, message id, payload type, sequence number, simNo in BCD, channel,
 * frame byte, timestamp, length and data. encode uses fixed bytes for the message id, payload type
 * and frame byte, while encode1 takes them from fields.
 */
package com.teldatro.app.streaming.message;

import com.teldatro.app.streaming.protocol.MediaConstWords;
import com.teldatro.app.streaming.protocol.iMediaProtocol;
import com.teldatro.streaminglib.utils.BCD8421Operater;
import com.teldatro.streaminglib.utils.BigBitOperator;

import io.netty.buffer.ByteBuf;

/**
 * 对讲数据包
 */
public class TalkAudioPackage extends RequestMessage{
    /**
     * Read only by encode1; encode writes its own constant in this position.
     */
    private byte mPt = (byte)0x0D;
    private int pkgNo = 0;      //包序列号
    private long timestamp;     //时间戳
    private int dataLength;     //数据长度
    private byte frameType = MediaConstWords.frameType.AUDIO; //音视频帧类型
    private byte[] data;        //数据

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
    public void encode(ByteBuf out) throws Exception{
        out.writeBytes(iMediaProtocol.FLAG);
        out.writeByte(0x81);
        out.writeByte(0x86);
        out.writeBytes(BigBitOperator.int2TwoBytes(pkgNo));
        out.writeBytes(BCD8421Operater.string2Bcd(super.getSimNo()));
        out.writeByte(super.getChannel());
        out.writeByte(0x30);
        out.writeBytes(BigBitOperator.long2Bytes(this.timestamp));
        // The length is taken from dataLength, not data.length, so the caller must set both to
        // agree for the prefix to match the bytes written next.
        out.writeBytes(BigBitOperator.int2TwoBytes(this.dataLength));
        out.writeBytes(this.data);
    }

    /**
     * Same field order as encode, but the message id, payload type and frame type are read from
     * fields; the frame type goes in the high four bits, with subpackage tag 0 (atomic) in the low
     * four.
     */
    public void encode1(ByteBuf out) throws Exception{
        out.writeBytes(iMediaProtocol.FLAG);
        out.writeByte(super.getMsgId());
        out.writeByte(mPt);
        out.writeBytes(BigBitOperator.int2TwoBytes(pkgNo));
        out.writeBytes(BCD8421Operater.string2Bcd(super.getSimNo()));
        out.writeByte(super.getChannel());
        out.writeByte((this.frameType & 0x0F) << 4);
        out.writeBytes(BigBitOperator.long2Bytes(this.timestamp));
        out.writeBytes(BigBitOperator.int2TwoBytes(this.dataLength));
        out.writeBytes(this.data);
    }


    @Override
    public String toString() {
        // The payload and timestamp are left out of the text.
        return "TalkAudioPackage{" +
                "pkgNo=" + pkgNo +
                ", dataLength=" + dataLength +
                '}';
    }
}
