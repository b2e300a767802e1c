/*
 * Turns outgoing RequestMessage objects into byte arrays. Each message writes its body into a
 * pooled ByteBuf, and the body is then copied out. For normal messages, a fixed 30-byte header
 * carrying the FLAG, message id, BCD SIM number, channel and body length is placed in front of the
 * body; talk audio is sent as the bare body. The pooled buffer is released in a finally block, and
 * an exception while encoding returns null.
 */
package com.teldatro.streaminglib.streaming.socket.handler.coder;

import com.teldatro.streaminglib.streaming.message.RequestMessage;
import com.teldatro.streaminglib.streaming.protocol.iMediaProtocol;
import com.teldatro.streaminglib.utils.BCD8421Operater;
import com.teldatro.streaminglib.utils.BigBitOperator;
import com.teldatro.streaminglib.utils.PooledByteBufHelper;

import io.netty.buffer.ByteBuf;

public class MediaProtocolEncoder {


    public static byte[] encodeMessage(RequestMessage msg) throws Exception {

        byte[] result = null;

        ByteBuf bodyBuf = PooledByteBufHelper.createByteBuf();
        try {
            msg.encode(bodyBuf);
            result = new byte[bodyBuf.readableBytes()];
            bodyBuf.getBytes(0,result);
            // The absolute getBytes call leaves readableBytes unchanged, so the length written
            // into the header equals the size of the body array.
            byte[] head = encodeHeader(BigBitOperator.int2Byte(msg.getMsgId()),msg.getSimNo(), msg.getChannel(), bodyBuf.readableBytes());
            result = BigBitOperator.concatBytes(head, result);

        }catch (Exception e){
            result = null;
        }finally {
            PooledByteBufHelper.release(bodyBuf);
        }
        return result;
    }

    /**
     * 编码生成空消息（只有消息头）
     */
    public static byte[] encodeEmptyMessage(int msgID) throws Exception {

        // The result is a header alone, with channel 0 and a body length of 0.
        return encodeHeader(BigBitOperator.int2Byte(msgID),"000000000000", (byte) 0x0,0);
    }

    /**
     * 编码消息头
     */
    private static byte[] encodeHeader(byte messageID, String simNo, byte channel,int bodyLen) {
        // 28 header bytes plus 2 for the body length; any byte not set below stays 0.
        byte[] headerBuf = new byte[28+2];
        System.arraycopy(iMediaProtocol.FLAG,0,headerBuf,0,iMediaProtocol.FLAG.length);
        // int2Byte reduces the message id to a single byte.
        headerBuf[4] = messageID;
        byte[] sim = BCD8421Operater.string2Bcd(simNo);
        // Only the first 6 bytes of the BCD result are copied; a shorter array would make
        // arraycopy throw.
        System.arraycopy(sim,0,headerBuf, 8, 6);
        headerBuf[14] = channel;
        byte[] lenBytes = BigBitOperator.int2TwoBytes(bodyLen);
        headerBuf[28] = lenBytes[0];
        headerBuf[28+1] = lenBytes[1];

        return headerBuf;
    }

    /**
     * 音频包去头
     */
    public static byte[] encodeTalkAudioData(RequestMessage msg) throws Exception {

        // Uses the same body encoding as encodeMessage but adds no header, so the result is
        // exactly what msg.encode wrote.
        byte[] result = null;

        ByteBuf bodyBuf = PooledByteBufHelper.createByteBuf();
        try {
            msg.encode(bodyBuf);
            result = new byte[bodyBuf.readableBytes()];
            bodyBuf.getBytes(0,result);

        }catch (Exception e){
            result = null;
        }finally {
            PooledByteBufHelper.release(bodyBuf);
        }
        return result;
    }

}
