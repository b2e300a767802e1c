/*
 * Parses one media packet from a Netty buffer into a MediaPackage by reading fixed offsets from
 * index 0 with absolute get calls, so the buffer's reader index is not moved and consuming the
 * bytes is left to the caller. The package type in byte 11 selects a 28-byte video header or a
 * 24-byte audio header, and the four-byte length that ends the header sizes the body after it.
 * decode returns null when the header or body is not fully present or the length is negative;
 * printTime and showData print hex dumps.
 */
package com.teldatro.app.streaming.socket.handler.coder;

import com.teldatro.app.streaming.message.MediaPackage;
import com.teldatro.app.streaming.protocol.MediaConstWords;
import com.teldatro.streaminglib.utils.BCD8421Operater;
import com.teldatro.streaminglib.utils.BitOperator;
import com.teldatro.streaminglib.utils.ByteUtil;
import com.teldatro.streaminglib.utils.Logger;

import io.netty.buffer.ByteBuf;

public class MediaProtocolDecoder {


    public static MediaPackage decode(ByteBuf buffer) throws Exception {
        // 24 bytes is the shorter audio header, and byte 11 must be present before the type can be
        // read.
        if (buffer.readableBytes() < 24) {
            Logger.err("decode null");
            return null;
        }

        // 取元数据
        byte mixByte = buffer.getByte(11);
        // Byte 11 packs two values: bits 0..3 give the subpackage tag and bits 4..7 the package
        // type, as BitOperator numbers bit ranges.
        int subPackageTag = BitOperator.getBitRange((int) mixByte, 0, 3);
        int packageType = BitOperator.getBitRange((int) mixByte, 4, 7);

        boolean isVideo = isVideo(packageType);
        byte[] dataHead;
        if (isVideo) {
            // 视频包，多加4+4个字节
            dataHead = new byte[28];
        } else {
            // 音频包
            dataHead = new byte[24];
        }

        // A video header needs 4 more bytes than the first check ensured, so a 24 to 27 byte
        // buffer holding a video type also yields null.
        if (buffer.readableBytes() < dataHead.length) {
            Logger.err("decode null");
            return null;
        }
        buffer.getBytes(0, dataHead);
        MediaPackage mDataPackage = new MediaPackage();

        // Bit 7 of byte 1 is the border marker and the low 7 bits are the payload type, so 0x85
        // gives border true and payload type 5.
        if (BitOperator.getBitAt(dataHead[1], 7) == 0) {// playload type是前面有标志位的
            mDataPackage.setBorder(false);
        } else {
            mDataPackage.setBorder(true);
        }
        mDataPackage.setPlayLoadType(BitOperator.oneByteToInteger(dataHead[1]) & 0x7F);
        mDataPackage.setPackageNo(BitOperator.twoBytesToInteger(dataHead[2], dataHead[3]));

        // Bytes 4..9 hold the SIM number as 6 BCD bytes of two digits each.
        byte[] simSlice = new byte[6];
        System.arraycopy(dataHead, 4, simSlice, 0, simSlice.length);
        mDataPackage.setSimNo(BCD8421Operater.bcd2String2(simSlice));

        mDataPackage.setChannel(dataHead[10]);
        mDataPackage.setPackageType(packageType);
        mDataPackage.setSubPackageTag(subPackageTag);

        byte[] timeSlice = new byte[8];
        System.arraycopy(dataHead, 12, timeSlice, 0, timeSlice.length);

        mDataPackage.setTimestamp(BitOperator.bytes2Long(timeSlice));

        int dataLength4StartIndex;
        // Video headers insert two 2-byte interval fields at 20..23, which moves the length field
        // from 20 to 24.
        if (isVideo) {
            dataLength4StartIndex = 24;
            mDataPackage.setiFrameInterval(BitOperator.twoBytesToInteger(dataHead[20], dataHead[21]));
            mDataPackage.setFrameInterval(BitOperator.twoBytesToInteger(dataHead[22], dataHead[23]));
        } else {
            dataLength4StartIndex = 20;
        }

        int dataLength = BitOperator.fourBytesToInteger(dataHead[dataLength4StartIndex],
                dataHead[dataLength4StartIndex + 1], dataHead[dataLength4StartIndex + 2],
                dataHead[dataLength4StartIndex + 3]);
        mDataPackage.setDataLength(dataLength);

        // The body starts right after the length field, at offset 28 for video and 24 for audio.
        int bodyStartIndex = dataLength4StartIndex + 4;

        // Comparing against readableBytes minus the start avoids adding to a huge length; e.g. a
        // video packet with 100 readable bytes leaves 72 for the body, so a length of 80 returns
        // null.
        if (dataLength < 0 || dataLength > buffer.readableBytes() - bodyStartIndex) {
            Logger.info("*datalength:" + dataLength + "*");
            return null;
        }

        byte[] dataSlice = new byte[dataLength];
        // A runtime error while copying the body is logged and becomes a null result instead of
        // propagating.
        try {
            buffer.getBytes(bodyStartIndex, dataSlice, 0, dataLength);
            mDataPackage.setData(dataSlice);
        } catch (RuntimeException e) {
            Logger.info("*datalength:" + dataLength + "*");
            return null;
        }

        return mDataPackage;
    }


    public static void printTime(byte[] timeSlice) {
        System.out.print("时间:");
        for (byte b : timeSlice) {
            System.out.print(ByteUtil.byteToHex(b) + ";");
        }
        System.out.println("");
    }


    public static void showData(byte[] data) {

        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            sb.append(ByteUtil.byteToHex(b)).append(";");
        }
        System.out.println(sb.toString());
    }


    /**
     * Every type other than AUDIO or PASS is treated as video and gets the 28-byte header with
     * interval fields.
     */
    private static boolean isVideo(int packageType) {
        if (packageType == MediaConstWords.frameType.AUDIO || packageType == MediaConstWords.frameType.PASS) {
            return false;
        }
        return true;
    }


}
