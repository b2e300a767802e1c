/*
 * Parses a received frame into a MessagePackage. decode first undoes the byte escaping: 7D 02
 * becomes 7E and 7D 01 becomes 7D. It then reads the header: a two-byte id, a two-byte property
 * word whose low ten bits are the body length, six BCD bytes of SIM number, a two-byte serial, and
 * a two-byte count and number when the subpackage flag is set. The body follows the header.
 * decode1 reads the same layout straight from the buffer without unescaping and logs what it
 * reads. The check byte after the body is neither read nor verified.
 */
package com.teldatro.streaminglib.signalling.connector.handler.coder;

import com.teldatro.streaminglib.signalling.message.MessagePackage;
import com.teldatro.streaminglib.signalling.protocol.iSignalProtocol;
import com.teldatro.streaminglib.utils.BCD8421Operater;
import com.teldatro.streaminglib.utils.BitOperator;
import com.teldatro.streaminglib.utils.ByteUtil;
import com.teldatro.streaminglib.utils.Logger;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

public class SignalProtocolDecoder {
		public static MessagePackage decode(ByteBuf buffer) throws Exception {
			// transfer returns null for frames under 12 bytes; the indexing below then throws, and
			// SignalDataHandler catches that.
			byte[] content = transfer(buffer);//转义还原
			MessagePackage msgPkg = null;
			int subPackage = BitOperator.getBitAt(content[2], 5);
			msgPkg = new MessagePackage();
			int msgId = BitOperator.twoBytesToInteger(content[0], content[1]);
			msgPkg.setMsgId(msgId);
			// Only the two low bits of byte 2 join byte 3, so the length is at most 1023; for
			// example a byte 2 of 0x21 contributes 0x01 and its flag bits are masked off.
			int msgBodyLength = BitOperator.twoBytesToInteger(
					(byte) (content[2] & 0x03), content[3]);
			msgPkg.setDataLength(msgBodyLength);
			byte[] bytes=new byte[6];
			System.arraycopy(content, 4, bytes, 0, 6);
			String simCode=BCD8421Operater.bcd2String2(bytes);
			msgPkg.setSimNo(simCode);
			// The header is 12 bytes, or 16 with subpackage fields; index always points just past
			// what has been read.
			int index = 10;
			// Java evaluates arguments left to right, so this reads content[10] and then
			// content[11].
			msgPkg.setSerialNo(BitOperator.twoBytesToInteger(content[index++],
					content[index++]));
			if (subPackage == 1) {
				msgPkg.setPackageCount(BitOperator.twoBytesToInteger(
						content[index++], content[index++]));
				msgPkg.setPackageNo(BitOperator.twoBytesToInteger(
						content[index++], content[index++]));
			}
			// A length of 0 means no body, and data is left null.
			if (msgBodyLength == 0) {
				msgPkg.setData(null);
			} else {
				byte[] tmp = new byte[msgBodyLength];
				// If the frame is shorter than index plus the length, arraycopy throws, and null
				// is returned so the frame is dropped.
				try {
					System.arraycopy(content, index, tmp, 0, msgBodyLength);
					msgPkg.setData(tmp);
					if(iSignalProtocol.RSP_MEDIA==msgId){
						Logger.info(new StringBuffer().append("PackageCount:")
								.append(msgPkg.getPackageCount()).append(";PackageNo:")
								.append(msgPkg.getPackageNo()).append(";dataLength:")
								.append(msgBodyLength).toString());
					}
				} catch (RuntimeException e) {
					return null;
				}
			}

			return msgPkg;
		}
		/**
		 * Reads absolute positions from the buffer start without unescaping and without moving the
		 * reader index; it sizes the header copy by the subpackage flag.
		 */
		public static MessagePackage decode1(ByteBuf buffer) throws Exception {
			int length=buffer.readableBytes();	
			if (length < 12) {	// 消息的长度：消息头(12byte) + 消息尾(1byte：XOR校验码) == (至少)13byte
				Logger.err("decode null");
				return null;
			}
			int subPackage = BitOperator.getBitAt(buffer.getByte(2), 5);//消息包头
			byte[] content=null;
			if (subPackage == 1) {
				content=new byte[16];//含子包
			} else {
				content=new byte[12];//不含子包
			}
			buffer.getBytes(0, content);//获取消息头
  
			String contentString = ByteUtil.toHexString(content,content.length);
			Logger.info(contentString);
			MessagePackage msgPkg = null;
			msgPkg = new MessagePackage();
			int msgId = BitOperator.twoBytesToInteger(content[0], content[1]);//消息ID
			msgPkg.setMsgId(msgId);
			int msgBodyLength = BitOperator.twoBytesToInteger(
					(byte) (content[2] & 0x03), content[3]);//消息体长度
			msgPkg.setDataLength(msgBodyLength);
			byte[] bytes=new byte[6];
			System.arraycopy(content, 4, bytes, 0, 6);
			String simCode=BCD8421Operater.bcd2String2(bytes);//SIM卡号
			msgPkg.setSimNo(simCode);
			int index = 10;
			msgPkg.setSerialNo(BitOperator.twoBytesToInteger(content[index++],content[index++]));//消息流水号
			if (subPackage == 1) {//消息分包
				msgPkg.setPackageCount(BitOperator.twoBytesToInteger(//总包数
						content[index++], content[index++]));
				msgPkg.setPackageNo(BitOperator.twoBytesToInteger(//当前包
						content[index++], content[index++]));
			}
			if (msgBodyLength == 0) {
				msgPkg.setData(null);
			} else {
				byte[] tmp = new byte[msgBodyLength];
				try {
					// A buffer too short for the stated length throws here, and the method returns
					// null.
					buffer.getBytes(index,tmp ,0, msgBodyLength);  
					msgPkg.setData(tmp);
					Logger.info(new StringBuffer().append("PackageCount:")
							.append(msgPkg.getPackageCount()).append(";PackageNo:")
							.append(msgPkg.getPackageNo()).append(";dataLength:")
							.append(msgBodyLength).toString());
					Logger.info("data :" + ByteUtil.toHexString(tmp,msgBodyLength));
				} catch (RuntimeException e) {
					return null;
				}
			}
			return msgPkg;
		}
		/**
		 * Reads every readable byte by absolute index, so the output is never longer than the
		 * input. Example: 30 7D 02 7D 01 41 becomes 30 7E 7D 41.
		 */
		public static byte[] transfer(ByteBuf buffer) throws Exception {
			int length=buffer.readableBytes();
			if (length < 12) {	// 消息的长度：消息头(12byte) + 消息尾(1byte：XOR校验码) == (至少)13byte
				Logger.err("decode null");
				return null;
			}
    		byte[] content = new byte[length];
			int index=0,count=0;
			while (index<length) {
				// The last byte is copied as is, even when it is 0x7D, because it has no partner
				// byte.
				if(index==length-1){
					content[count]=buffer.getByte(index);
					count++;
					break;
				}
				byte b1=buffer.getByte(index);
				byte b2=buffer.getByte(index+1);
				// A 0x7D followed by any other byte is kept, and the next byte is handled on its
				// own.
				if(b1 == 0x7d && b2 == 0x02){
					content[count]=0x7e;
					index+=2;
				}else if(b1 == 0x7d && b2 == 0x01){
					content[count]=0x7d;
					index+=2;
				}else{
					content[count]=b1;
					index++;
				}
				count++;
			}
			// Trims the work array to the unescaped length.
			byte[] data=new byte[count];
			System.arraycopy(content, 0, data, 0, count);
			
			return data;
		}
		/**
		 * Runs transfer on an empty buffer, which the length check answers with null.
		 */
		public static void main(String[] args) {
			ByteBuf buffer=Unpooled.copiedBuffer(new byte[]{});
			byte[] bytes;
			try {
				bytes = SignalProtocolDecoder.transfer(buffer);
				Logger.info("MessagePackage decode:" + ByteUtil.toHexString(bytes,bytes.length));
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
		
}
