/*
 * Builds outgoing frames, the reverse of SignalProtocolDecoder. The header holds the id, the
 * property word, the BCD SIM number and the serial; the body comes from ReqMessage.encode. An XOR
 * check byte over header and body is appended, 0x7E and 0x7D are escaped, and FLAG is placed at
 * both ends. The property word always marks no encryption, a single package and version 0.
 * encodeEmpty builds the same frame with a length of 0 and no body.
 */
package com.teldatro.streaminglib.signalling.connector.handler.coder;

import com.teldatro.streaminglib.signalling.message.request.ReqMessage;
import com.teldatro.streaminglib.signalling.protocol.iSignalProtocol;
import com.teldatro.streaminglib.utils.BCD8421Operater;
import com.teldatro.streaminglib.utils.BigBitOperator;
import com.teldatro.streaminglib.utils.ByteUtil;
import com.teldatro.streaminglib.utils.Logger;
import com.teldatro.streaminglib.utils.PooledByteBufHelper;

import io.netty.buffer.ByteBuf;

import java.io.ByteArrayOutputStream;

public class SignalProtocolEncoder {
	/**
	 * The check byte covers the header alone, since there is no body.
	 */
	public static byte[] encodeEmpty(final ReqMessage msg) throws Exception {
		byte[] header=encodeHeader(msg.getMsgId(),msg.getSimNo(),msg.getSerialNo(), 0);
		byte[] xor=new byte[]{BigBitOperator.getXor(header)};
		byte[] data=BigBitOperator.concatBytes(header,xor);
		return BigBitOperator.concatAll(iSignalProtocol.FLAG,transferCode(data),iSignalProtocol.FLAG);
	}
	
	public static byte[] encodeMessage(final ReqMessage msg) throws Exception {
		byte[] content=null;
		// The pooled buffer is released in finally on every path; the body bytes are copied out
		// before that.
		ByteBuf buff=PooledByteBufHelper.createByteBuf();
		try {
			msg.encode(buff);
			byte[] data=new byte[buff.readableBytes()];
			buff.getBytes(0, data);
			// Only the low ten bits of the length survive in the header: a 1030-byte body is
			// written as 1030 & 1023 = 6.
			byte[] header = encodeHeader(msg.getMsgId(),msg.getSimNo(),msg.getSerialNo(), buff.readableBytes());
			byte[] body = BigBitOperator.concatAll(header,data);
            content = BigBitOperator.concatAll(body,new byte[]{BigBitOperator.getXor(body)});
           	return BigBitOperator.concatAll(iSignalProtocol.FLAG,transferCode(content),iSignalProtocol.FLAG);
			
        } catch (Exception e) {
        	// Any encoding failure yields null instead of an exception, so callers must check for
        	// it.
        	return null;
        }finally{
        	PooledByteBufHelper.release(buff);
        }
    }
	private static byte[] encodeHeader(int msgId,String simNo,int serialNo,int dataLength) throws Exception {
		// Example: a length of 300 gives 300 | 0 | 0 | 0 = 0x012C.
		int msgProperties = generateMsgBodyProps(dataLength, 0, false, 0);
		return generateMsgHeader(msgId, msgProperties,simNo, serialNo);
	}

	private static byte[] generateMsgHeader(int msgId, int msgBodyProps,String simCode, int serialNo) throws Exception {
		ByteArrayOutputStream headerOutputStream = null;
		try {
			headerOutputStream = new ByteArrayOutputStream();
			headerOutputStream.write(BigBitOperator.int2TwoBytes(msgId));
			headerOutputStream.write(BigBitOperator.int2TwoBytes(msgBodyProps));
			// The decoder takes the six bytes at this position as the SIM number.
			headerOutputStream.write(BCD8421Operater.string2Bcd(simCode));
			headerOutputStream.write(BigBitOperator.int2TwoBytes(serialNo));
			return headerOutputStream.toByteArray();
		} finally {
			if (headerOutputStream != null)
				headerOutputStream.close();
		}
	}

	private static int generateMsgBodyProps(int msgBodyByteLength,int encryptionType, boolean isMultiPackage, int versionFlag) {
		// Bits 0–9 hold the length, 10–12 the encryption type, 13 the multi-package flag and 14–15
		// the version; each value is masked into its own field.
		return ((msgBodyByteLength & 1023)
				| ((encryptionType << 10) & 7168)
				| ((isMultiPackage ? 1 : 0) << 13 & 8192)
				| ((versionFlag << 14) & 49152)) & 65535;
	}
	/**
	 * At worst every byte doubles, hence the length*2 work array. Example: 30 7E 7D 41 becomes 30
	 * 7D 02 7D 01 41; null or empty input is returned unchanged.
	 */
	private static byte[] transferCode(byte[] data) {
		if(data!=null && data.length != 0){
			byte[] content = new byte[data.length*2];
			int count=0;
			for(int i=0; i < data.length;i++){
				if(data[i]==0x7e){
					content[count]=0x7d;
					content[count+1]=0x02;
					count+=2;
				}else if(data[i]==0x7d){
					content[count]=0x7d;
					content[count+1]=0x01;
					count+=2;
				}else{
					content[count]=data[i];
					count++;
				}
			}
			data = new byte[count];
			System.arraycopy(content, 0, data, 0, count);		
		}
		return data;
	}
	/**
	 * Prints the escaped form of an empty array, which transferCode returns unchanged.
	 */
	public static void main(String[] args) {
		byte[] bytes=SignalProtocolEncoder.transferCode(new byte[]{});
		Logger.info(ByteUtil.toHexString(bytes,bytes.length));
	}
}
