/*
 * Parses one frame of the media protocol into a MediaPackage. It reads byte 11 first to learn the
 * frame type, and that type decides whether the fixed header is 26 bytes (video) or 22 (audio and
 * pass-through). It then copies that header, picks fields out of it at fixed offsets, and copies
 * the payload that follows. Every read uses absolute offsets counted from index 0, so the reader
 * index never moves. A frame too short for its header or for its declared payload gives null.
 */
package com.teldatro.streaminglib.streaming.socket.handler.coder;

import com.teldatro.streaminglib.streaming.message.MediaPackage;
import com.teldatro.streaminglib.streaming.protocol.MediaConstWords;
import com.teldatro.streaminglib.utils.BCD8421Operater;
import com.teldatro.streaminglib.utils.BitOperator;
import com.teldatro.streaminglib.utils.ByteUtil;
import com.teldatro.streaminglib.utils.Logger;

import io.netty.buffer.ByteBuf;

public class MediaProtocolDecoder {


    /**
     * decode MediaPackage
     */
    public static MediaPackage decode(ByteBuf content) throws Exception {
        // 22 is the smaller header size: it is enough to reach byte 11 and to hold a whole
        // non-video header.
        if(content.readableBytes() < 22){
            Logger.err("decode null");
            // error
            return null;
        }

        int val = (int) content.getByte(11);
        // 分包标记
        int subPackageTag = BitOperator.getBitRange(val, 0, 3);
        // 帧类型
        int packageType = BitOperator.getBitRange(val, 4, 7);
        boolean isVideo = isVideo(packageType);

        byte[] headBytes = null;
        if(isVideo)
            headBytes = new byte[26];
        else
            headBytes = new byte[22];
        // An absolute getBytes leaves readerIndex unchanged. A video frame of 22 to 25 bytes
        // is too short for its header and gives null.
        if(content.readableBytes() < headBytes.length){
            Logger.err("decode null");
            return null;
        }
        content.getBytes(0, headBytes);

        MediaPackage mp = new MediaPackage();
        byte b = headBytes[1];
        // Bit 7 of byte 1 is the border marker; the other 7 bits carry the payload type.
        val = BitOperator.getBitAt(b, 7);
        if(val == 0x00) {
            mp.setBorder(false);
        } else{
            mp.setBorder(true);
        }
        // PT
        val = BitOperator.oneByteToInteger(b) & 0x7F;
        mp.setPlayLoadType(val);
        // sequence
        val = BitOperator.twoBytesToInteger(headBytes[2], headBytes[3]);
        mp.setPackageNo(val);
        // sim
        byte[] bs = new byte[6];
        System.arraycopy(headBytes, 4, bs, 0, 6);
        // Bytes 4 to 9 hold the SIM number in BCD form.
        String sim = BCD8421Operater.bcd2String2(bs);
        mp.setSimNo(sim);
        // channel
        mp.setChannel(headBytes[10]);
        // package type
        mp.setPackageType(packageType);
        // sub package tag
        mp.setSubPackageTag(subPackageTag);
        // timestamp [12,20)
        bs = new byte[8];
        System.arraycopy(headBytes, 12, bs, 0, 8);
        long timeStamp = BitOperator.bytes2Long(bs);
        mp.setTimestamp(timeStamp);

        // lastIFrame/interval [20,24)
        int index = 20;
        // Video headers carry two extra 2-byte interval fields at offsets 20 to 23, which push the
        // data-length field from 20–21 to 24–25.
        if(isVideo){
            val = BitOperator.twoBytesToInteger(headBytes[20], headBytes[21]);
            mp.setiFrameInterval(val);
            val = BitOperator.twoBytesToInteger(headBytes[22], headBytes[23]);
            mp.setFrameInterval(val);
            index = 24;
        }
        // datablock 2 [20,22)/[24,26)
        val = BitOperator.twoBytesToInteger(headBytes[index++], headBytes[index++]);
        mp.setDataLength(val);

        // data
        bs = new byte[val];
        try {
            // A declared length larger than the bytes after the header makes getBytes throw
            // IndexOutOfBoundsException. For example, an audio frame of 100 bytes that declares
            // 300 would need indexes 22 to 321, so it is logged and returned as null. Any bytes
            // past index plus val are ignored.
            content.getBytes(index, bs, 0, val);
            mp.setData(bs);
        }catch (RuntimeException e){
            Logger.info("*datalength:" + val + "*");
            return null;
        }
        return mp;
    }

    public static void printTime(byte[] bytes){
        // Writes each byte to standard output as hex, separated by semicolons.
        System.out.print("时间:");
        for(byte b : bytes){
            System.out.print(ByteUtil.byteToHex(b) + ";");
        }
        System.out.println("");
    }

    public static void showData(byte[] data){
        StringBuilder sb=new StringBuilder();
        for(byte b:data){
            sb.append(ByteUtil.byteToHex(b)+";");
        }
    }

    private static boolean isVideo(int packageType){
        // Any type other than AUDIO or PASS, including an unrecognised one, counts as video and
        // gets the 26-byte header.
        return !(packageType == MediaConstWords.frameType.AUDIO
                || packageType == MediaConstWords.frameType.PASS);
    }

}
