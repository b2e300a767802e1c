/*
 * Frames outgoing request messages: encodeMessage puts a 32-byte header ahead of the message's
 * encoded body, encodeEmptyMessage returns the header alone, and encodeTalkAudioData returns the
 * body with no header. Bodies are written into a pooled ByteBuf that the finally blocks release on
 * every path, including exceptions, so the bytes are copied into an array before returning.
 */
package com.teldatro.app.streaming.socket.handler.coder;

import com.teldatro.app.streaming.message.RequestMessage;
import com.teldatro.app.streaming.protocol.iMediaProtocol;
import com.teldatro.streaminglib.utils.BCD8421Operater;
import com.teldatro.streaminglib.utils.BigBitOperator;
import com.teldatro.streaminglib.utils.PooledByteBufHelper;

import io.netty.buffer.ByteBuf;

public class MediaProtocolEncoder {


    public static byte[] encodeMessage(RequestMessage requestMsg) throws Exception {
        ByteBuf buffer = PooledByteBufHelper.createByteBuf();
        try {
            requestMsg.encode(buffer);
            // 获得数据部分的bytes
            byte[] data = new byte[buffer.readableBytes()];
            buffer.getBytes(0, data);
            // The length written is the body size, read from the buffer while it is still held.
            byte[] header = encodeHeader(BigBitOperator.int2Byte(requestMsg.getMsgId()), requestMsg.getSimNo(),
                    requestMsg.getChannel(), buffer.readableBytes());
            return BigBitOperator.concatBytes(header, data);
        } finally {
            PooledByteBufHelper.release(buffer);
        }
    }

    public static byte[] encodeEmptyMessage(int msgId) throws Exception {
        // Header only: the twelve-digit SIM string fills the 6 BCD bytes, with channel 0 and body
        // length 0.
        return encodeHeader(BigBitOperator.int2Byte(msgId), "000000000000", (byte) 0, 0);
    }


    private static byte[] encodeHeader(byte msgId, String simNo, byte chn, int dataLen) {
        // 数据头共32个字节
        byte[] datahead = new byte[32];
        System.arraycopy(iMediaProtocol.FLAG, 0, datahead, 0, iMediaProtocol.FLAG.length);
        // 消息的id
        datahead[4] = msgId;
        System.arraycopy(BCD8421Operater.string2Bcd(simNo), 0, datahead, 8, 6);
        // 设置通道号
        datahead[14] = chn;
        // 长度信息
        byte[] messageLengthBytes = BigBitOperator.int2FourBytes(dataLen);
        datahead[28] = messageLengthBytes[0];
        datahead[29] = messageLengthBytes[1];
        datahead[30] = messageLengthBytes[2];
        datahead[31] = messageLengthBytes[3];

        return datahead;
    }

    public static byte[] encodeTalkAudioData(RequestMessage requestMsg) throws Exception {
        ByteBuf buffer = PooledByteBufHelper.createByteBuf();
        try {
            requestMsg.encode(buffer);
            // 获得数据部分的bytes
            byte[] data = new byte[buffer.readableBytes()];
            buffer.getBytes(0, data);
            return data;
        } finally {
             PooledByteBufHelper.release(buffer);
        }
    }

}
