/*
 * Turns one received frame held in a Netty ByteBuf into a MessagePackage. decode first undoes byte
 * escaping through transfer, then reads the fixed 12-byte header: message ID, body properties, a
 * 6-byte BCD SIM number and a serial number. When the split flag is set it also reads 4 more
 * header bytes, and then the body. decode1 reads the same fields straight from the buffer without
 * unescaping. Both return null instead of throwing when the input is too short or the declared
 * body length runs past the available bytes.
 */
package com.teldatro.app.businessing.handle.coder;

import com.teldatro.app.businessing.message.MessagePackage;
import com.teldatro.app.businessing.processor.iBusinessProtocol;
import com.teldatro.streaminglib.utils.BCD8421Operater;
import com.teldatro.streaminglib.utils.BitOperator;
import com.teldatro.streaminglib.utils.ByteUtil;
import com.teldatro.streaminglib.utils.Logger;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

public class BusinessProtocolDecoder {

	/**
	 *
	 * @param buffer
	 *            接收到的消息
	 * @return 消息包
	 * @throws Exception
	 *             解析异常
	 */
	public static MessagePackage decode(ByteBuf buffer) throws Exception {
		final byte[] data = transfer(buffer);
		// Header fields sit at fixed offsets 0-11, so fewer than 12 unescaped bytes cannot hold a
		// header.
		if (data == null || data.length < 12) {
			Logger.err("decode null");
			return null;
		}
		byte b = data[2];
		// Bit 5 of the high properties byte is bit 13 of the 16-bit word, the split-packet flag
		// that the encoder sets with 0x2000.
		int subPackage = BitOperator.getBitAt(b, 5);
		MessagePackage pack = new MessagePackage();
		//0-1 消息ID word(16)
		int msgId = BitOperator.twoBytesToInteger(data[0], data[1]);
		pack.setMsgId(msgId);
		//2-3
		//bit 0-9
		int msgBodyLength = BitOperator.twoBytesToInteger((byte) (data[2] & 0x03), data[3]);
		pack.setDataLength(msgBodyLength);
		//bit 10-12:加密类型
		//bit 13:分包标识
		//bit 14-15:扩展标识
		byte[] simNoBytes = new byte[6];
		System.arraycopy(data, 4, simNoBytes, 0, simNoBytes.length);
		//4-9
		String simNO = BCD8421Operater.bcd2String2(simNoBytes);
		pack.setSimNo(simNO);
		//10-11
		int serialNo = BitOperator.twoBytesToInteger(data[10], data[11]);
		pack.setSerialNo(serialNo);
		int index = 12;
		// 数据消息包解析
		// 分包标识为1时有消息包总数和包序号：
		if (subPackage == 1) {
			// A split packet carries 4 more header bytes, so 16 bytes are needed before reading
			// them, and the body then starts at offset 16 instead of 12.
			if (data.length < 16) {
				Logger.err("decode null");
				return null;
			}
			//12-13 16bit 总包数
			int packageCount = BitOperator.twoBytesToInteger(data[12], data[13]);
			pack.setPackageCount(packageCount);
			//14-15 16bit 包序号
			int packageNo = BitOperator.twoBytesToInteger(data[14], data[15]);
			pack.setPackageNo(packageNo);
			index += 4;
		}
		if (msgBodyLength == 0) {// 消息体为空
			pack.setData(null);
		} else {
			final byte[] msgBody = new byte[msgBodyLength];
			try{
				// If the declared length reaches past the end of data, arraycopy throws
				// IndexOutOfBoundsException and the catch turns it into a null result; bytes after
				// the body are left unread.
				System.arraycopy(data, index, msgBody, 0, msgBodyLength);
				pack.setData(msgBody);
				if (iBusinessProtocol.RSP_MEDIA == msgId) {
					Logger.info("PackageCount:"+pack.getPackageCount()+";PackageNo:"+pack.getPackageNo()+";dataLength:"+msgBodyLength);

				}
			}catch (RuntimeException e){
				return null;
			}

		}

		return pack;
	}
	public static MessagePackage decode1(ByteBuf buffer) throws Exception {
		if (buffer.readableBytes() < 12) {
			Logger.err("decode null");
			return null;
		}
		// Reads absolute indices from 0 of the raw buffer with no unescaping, so an escaped pair
		// inside the header or body is taken as two separate bytes.
		int subPackage = BitOperator.getBitAt(buffer.getByte(2), 5);
		byte[] data = null;
		// 分包时消息头为16字节，否则为12字节
		if (subPackage == 1) {
			if (buffer.readableBytes() < 16) {
				Logger.err("decode null");
				return null;
			}
			data = new byte[16];
		} else {
			data = new byte[12];
		}
		buffer.getBytes(0, data);
		Logger.info(ByteUtil.toHexString(data, data.length));
		MessagePackage pack = new MessagePackage();
		pack.setMsgId(BitOperator.twoBytesToInteger(data[0], data[1]));

		int msgBodyLength = BitOperator.twoBytesToInteger((byte) (data[2] & 0x03), data[3]);
		pack.setDataLength(msgBodyLength);
		byte[] simNoBytes = new byte[6];
		System.arraycopy(data, 4, simNoBytes, 0, simNoBytes.length);
		String simNO = BCD8421Operater.bcd2String2(simNoBytes);
		pack.setSimNo(simNO);
		pack.setSerialNo(BitOperator.twoBytesToInteger(data[10], data[11]));
		int index = 12;

		// 分包标识为1时有消息包总数和包序号：
		if (subPackage == 1) {
			pack.setPackageCount(BitOperator.twoBytesToInteger(data[12], data[13]));
			pack.setPackageNo(BitOperator.twoBytesToInteger(data[14], data[15]));
			index += 4;
		}

		if (msgBodyLength == 0) {// 消息体为空
			pack.setData(null);
		} else {
			byte[] msgBody = new byte[msgBodyLength];
			try{
				// ByteBuf.getBytes throws IndexOutOfBoundsException when index plus length exceeds
				// the buffer capacity, and the catch maps that to null.
				buffer.getBytes(index, msgBody, 0, msgBody.length);
				pack.setData(msgBody);

				Logger.info("PackageCount:"+pack.getPackageCount()+";PackageNo:"+pack.getPackageNo()+";dataLength:"+msgBodyLength);
				Logger.info("data :"+ByteUtil.toHexString(msgBody, msgBody.length));

			}catch (RuntimeException e){
				return null;
			}

		}

		return pack;
	}
	/**
	 * Undoes the encoder's escaping over absolute indices 0 to readableBytes-1: 7d 02 becomes 7e,
	 * 7d 01 becomes 7d, and other bytes are copied. For example 30 7d 02 7d 01 41 becomes 30 7e 7d
	 * 41, four bytes from six. A 7d followed by any other byte is copied alone, and the next byte
	 * is examined on its own.
	 */
	public static byte[] transfer(ByteBuf buffer) throws Exception {
		if (buffer.readableBytes() < 12) {
			Logger.err("decode null");
			return null;
		}
		int length = buffer.readableBytes();
		byte[] data = new byte[length];
		int index = 0;
		int i = 0;
		// 还原转义：0x7d 0x02 -> 0x7e，0x7d 0x01 -> 0x7d
		while (i < length) {
			// The last byte has no successor to pair with, so it is copied as is; this also keeps
			// getByte(i+1) in range.
			if ( i == length-1) {
				data[index++] = buffer.getByte(i);
				break;
			}
			byte temp = buffer.getByte(i);
			int m = i+1;
			byte next = buffer.getByte(m);
			if (temp == 0x7d && next == 0x02) {
				data[index] = 0x7e;
				i += 2;
			} else if (temp != 0x7d || next != 0x01) {
				data[index] = temp;
				i = m;
			} else {
				data[index] = 0x7d;
				i += 2;
			}
			index++;
		}
		// Unescaping only shrinks the data, so the result is trimmed to the bytes actually
		// written.
		final byte[] data2 = new byte[index];
		System.arraycopy(data,0,data2,0,index);
		return data2;
	}
	/**
	 * Runs transfer on an empty buffer, which takes the under-12-bytes path.
	 */
	public static void main(String[] args)  {
		byte[] data = {};
		ByteBuf buffer = Unpooled.copiedBuffer(data);
		try {
			byte[] data1 =transfer(buffer);
			Logger.info("MessagePackage decode:"+ByteUtil.toHexString(data1, data1.length));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
