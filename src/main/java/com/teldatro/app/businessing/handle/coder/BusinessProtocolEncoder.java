/*
 * Builds outgoing frames from a header, the body, a one-byte XOR check value, byte escaping and a
 * FLAG at each end. The header holds the message ID, body properties, BCD SIM number and serial
 * number, plus a total-count and packet-number pair for split packets. encodeEmpty and
 * encodeMessage return one frame as bytes. encodeMessage2 sends its frames through
 * BusinessConnector and splits bodies of 1023 bytes or more into numbered packets of up to 950
 * bytes. The steps run in a fixed order: the check value covers unescaped bytes, and the flags are
 * added after escaping, so they are not escaped themselves. transferCode is the inverse of the
 * decoder's transfer.
 */
package com.teldatro.app.businessing.handle.coder;

import com.teldatro.app.businessing.connector.BusinessConnector;
import com.teldatro.app.businessing.message.request.ReqMessage;
import com.teldatro.app.businessing.processor.iBusinessProtocol;
import com.teldatro.streaminglib.utils.BCD8421Operater;
import com.teldatro.streaminglib.utils.BigBitOperator;
import com.teldatro.streaminglib.utils.ByteUtil;
import com.teldatro.streaminglib.utils.Logger;
import com.teldatro.streaminglib.utils.PooledByteBufHelper;

import io.netty.buffer.ByteBuf;

import java.io.ByteArrayOutputStream;

/**
 * TCP:服务器消息编码器
 */

public class BusinessProtocolEncoder {

    /**
     *
     * @param message
     *            业务请求消息产生的响应包
     * @return
     * @throws Exception
     *             生成消息包时发生解析异常
     */
    public static byte[] encodeEmpty(ReqMessage message) throws Exception {
        // 消息内容
        byte[] body = new byte[0];
        // 构建消息头
        byte[] head = encodeHeader(message.getMsgId(), message.getSimNo(),
                message.getSerialNo(), body.length);
        // 4，组包（消息头+消息内容+检验码）
        byte[] data = BigBitOperator.concatBytes(head, new byte[]{BigBitOperator.getXor(head)});
        // Escaping runs after the check value is appended, so that byte is escaped too if it
        // equals 7e or 7d.
        byte[] dataBody = transferCode(data);

        return BigBitOperator.concatAll(iBusinessProtocol.FLAG, dataBody, iBusinessProtocol.FLAG);
    }

    /**
     *
     * @param message
     *            业务请求消息产生的响应包
     * @return
     * @throws Exception
     *             生成消息包时发生解析异常
     */
    public static byte[] encodeMessage(ReqMessage message) throws Exception {
        // 1,初始化bufferData
        byte[] body = null;
        // The pooled buffer must go back to the pool; the finally block releases it on every path,
        // including the return inside try.
        ByteBuf byteBuf = PooledByteBufHelper.createByteBuf();
        try {
            // 2，进行编码 报文内容
            message.encode(byteBuf);
            // 3，获取消息部分字节数组
            body = new byte[byteBuf.readableBytes()];

            // Reads by absolute index from 0 and leaves the reader index unchanged, so
            // readableBytes() still gives the body length for the header below.
            byteBuf.getBytes(0, body);

            // 构建消息头
            byte[] head = encodeHeader(message.getMsgId(), message.getSimNo(),
                    message.getSerialNo(), byteBuf.readableBytes());
            // 4，组包（消息头+消息内容+检验码）
            byte[] data = BigBitOperator.concatAll(head, body);
            // The XOR check value covers the header and body together.
            byte[] dataBody =  BigBitOperator.concatAll(data, new byte[]{BigBitOperator.getXor(data)});
            // 转义并添加标识位
           return  BigBitOperator.concatAll(iBusinessProtocol.FLAG, transferCode(dataBody), iBusinessProtocol.FLAG);

        } catch (Exception e) {
          // Any failure in encode or in header building yields null, so callers must check the
          // result before sending.
          return null;

        }finally {

            PooledByteBufHelper.release(byteBuf);
        }
    }
    //1023 0x3ff
    public static void encodeMessage2(ReqMessage message) throws Exception {
        // 1,初始化bufferData
        ByteBuf byteBuf = PooledByteBufHelper.createByteBuf();
        try {
            // 2，进行编码 报文内容
            message.encode(byteBuf);
            // 3，获取消息部分字节数组
            int byteBufLenth = byteBuf.readableBytes();
            byte[] body = new byte[byteBufLenth];
            byteBuf.getBytes(0, body);

                // The body length field holds 10 bits (mask 0x3ff, at most 1023). Only bodies
                // under 1023 bytes go out as a single frame; longer ones are split below.
                if (byteBufLenth<1023) {
                    byteBuf.getBytes(0, body);
                    // 构建消息头
                    byte[] head = encodeHeader(message.getMsgId(), message.getSimNo(),
                            message.getSerialNo(), byteBuf.readableBytes());
                    // 4，组包（消息头+消息内容+检验码）
                    byte[] data = BigBitOperator.concatAll(head, body);

                    // Builds the frame in the same order as encodeMessage (header plus body, XOR
                    // byte, escape, flags) and hands it to the connector.
                    BusinessConnector.getInstance().sendMsgToServer(BigBitOperator.concatAll(iBusinessProtocol.FLAG, transferCode(BigBitOperator.concatAll(data, new byte[]{BigBitOperator.getXor(data)})), iBusinessProtocol.FLAG));

                }else{
                    final int PACK_SIZE = 950;
                    // Ceiling division: a 2000-byte body gives 2000/950 = 2, plus 1 for the
                    // remainder, so 3 packets of 950, 950 and 100 bytes.
                    int packCount = byteBufLenth / PACK_SIZE;
                    if(byteBufLenth%PACK_SIZE !=0){
                        packCount +=1;
                    }
                    int lastByteLength = byteBufLenth%PACK_SIZE;
                    // An exact multiple leaves remainder 0, so the last packet is full: 1900 bytes
                    // gives 2 packets of 950.
                    if (lastByteLength == 0) {
                        lastByteLength = PACK_SIZE;
                    }
                    // Packet numbers run from 1 to packCount and go into each header, while every
                    // packet reuses the message's serial number.
                    for (int i = 1; i <= packCount; i++) {
                        byte [] packageData;
                        if(i<packCount){
                            packageData = new byte[PACK_SIZE];
                            System.arraycopy(body,(i-1)*PACK_SIZE,packageData,0,PACK_SIZE);
                        }else{
                            packageData = new byte[lastByteLength];
                            System.arraycopy(body,(i-1)*PACK_SIZE,packageData,0,lastByteLength);
                        }
                        // 构建消息头
                        byte[] head = encodeHeaderSubcontract(message.getMsgId(), message.getSimNo(),
                                message.getSerialNo(), packageData.length,i,packCount);
                        // 4，组包（消息头+消息内容+检验码）
                        byte[] data = BigBitOperator.concatAll(head, packageData);

                        // Each packet's check value covers only its own header and slice of the
                        // body.
                        BusinessConnector.getInstance().sendMsgToServer(BigBitOperator.concatAll(iBusinessProtocol.FLAG, transferCode(BigBitOperator.concatAll(data, new byte[]{BigBitOperator.getXor(data)})), iBusinessProtocol.FLAG));
                    }
                }
        } catch (Exception e) {

        }finally {
            // The buffer is released whether or not the sending finished.
            PooledByteBufHelper.release(byteBuf);
        }
    }

    /**
     * 请求消息头构造
     *
     * @param msgid
     *            请求ID
     * @param simNo
     *            SIM卡号
     * @param serialNo
     *            消息流水号
     * @param msgbodylength
     *            消息体长度，用于构造消息体属性
     * @return
     * @throws Exception
     */
    private static byte[] encodeHeader(int msgid, String simNo, int serialNo, int msgbodylength)
            throws Exception {

        // Puts the length in bits 0-9, with no encryption, the split flag clear and the reserved
        // bits 0.
        int msgBodyProps = generateMsgBodyProps(msgbodylength, 0x00, false, 0x0);

        return generateMsgHeader(msgid, msgBodyProps, simNo, serialNo);
    }
    /**
     * Same as encodeHeader, but sets the split flag and appends the count and number pair that the
     * decoder reads after the serial number.
     */
    private static byte[] encodeHeaderSubcontract(int msgid, String simNo, int serialNo, int msgbodylength,int index,int total)
            throws Exception {

        int msgBodyProps = generateMsgBodyProps(msgbodylength, 0x00, true, 0x0);

        return generateMsgHeader2(msgid, msgBodyProps, simNo, serialNo,index,total);
    }
    /**
     * 生成消息头
     *
     * @param msgid
     * @param msgBodyProps
     * @param simNo
     * @param serialNo
     * @return
     * @throws Exception
     */
    private static byte[] generateMsgHeader(int msgid, int msgBodyProps, String simNo, int serialNo)
            throws Exception {
        // Fields are written in the order the decoder reads them: ID, properties, BCD SIM number,
        // serial number, with each numeric field as two bytes.
        ByteArrayOutputStream baos = null;
        try {
            baos = new ByteArrayOutputStream();
            // 1. 消息ID
            baos.write(BigBitOperator.int2TwoBytes(msgid));

            // 2. 消息体属性
            baos.write(BigBitOperator.int2TwoBytes(msgBodyProps));
            // 3. 终端手机号
            baos.write(BCD8421Operater.string2Bcd(simNo));
            // 4. 消息流水号
            baos.write(BigBitOperator.int2TwoBytes(serialNo));

            return baos.toByteArray();
        } finally {
            if (baos != null) {
                baos.close();
            }
        }
    }
    private static byte[] generateMsgHeader2(int msgid, int msgBodyProps, String simNo, int serialNo,int i,int total)
            throws Exception {
        ByteArrayOutputStream baos = null;
        try {
            baos = new ByteArrayOutputStream();
            // 1. 消息ID
            baos.write(BigBitOperator.int2TwoBytes(msgid));

            // 2. 消息体属性
            baos.write(BigBitOperator.int2TwoBytes(msgBodyProps));
            // 3. 终端手机号
            baos.write(BCD8421Operater.string2Bcd(simNo));
            // 4. 消息流水号
            baos.write(BigBitOperator.int2TwoBytes(serialNo));
            // 5. 包总数、包序号
            baos.write(BigBitOperator.int2TwoBytes(total));
            // The total comes before the packet number, matching the decoder, which reads the
            // count at offset 12 and the number at 14.
            baos.write(BigBitOperator.int2TwoBytes(i));

            return baos.toByteArray();
        } finally {
            if (baos != null) {
                baos.close();
            }
        }
    }

    /**
     * Escapes 7e as 7d 02 and 7d as 7d 01 and copies other bytes; for example 30 7e 7d becomes 30
     * 7d 02 7d 01. Null or empty input is returned unchanged.
     */
    private static byte[] transferCode(byte[] data) {
        if(data==null||data.length==0){
            return data;
        }
        // Each byte expands to at most two, so twice the input length is always enough.
        byte[] data2 = new byte[data.length*2];
        int index = 0 ;
        for (int i =0;i<data.length;i++) {
            if (data[i] == 0x7e) {
                data2[index++] = 0x7d;
                data2[index++] = 0x02;
            } else if (data[i] == 0x7d) {
                data2[index++] = 0x7d;
                data2[index++] = 0x01;
            }else{
                data2[index++] = data[i];
            }
        }
        // Trims the result to the bytes written.
        data = new byte[index];
        System.arraycopy(data2,0,data,0,index);
        return data;
    }
    /**
     * 消息体属性
     *
     * @param msgBodyLength
     *            消息体长度
     * @param encryptionType
     *            加密类型
     * @param isSubcontract
     *            是否分包传输
     * @param reserved
     *            保留字段，暂时设置为 0
     * @return
     */
    private static int generateMsgBodyProps(int msgBodyLength, int encryptionType,
                                            boolean isSubcontract, int reserved) {
        //消息体长度占用低10位
        //bit 0-9
        int ret = (msgBodyLength & 0x03ff) | ((encryptionType << 10) & 0x1c00)
                | (((isSubcontract ? 1 : 0) << 13) & 0x2000)
                | ((reserved << 14) & 0xc000);
        // 保留低16位
        ret &= 0xffff;
        // Example: length 950 with no encryption and the split flag set gives 0x3B6 OR 0x2000 =
        // 0x23B6. A length above 1023 keeps only its low 10 bits, so 1100 becomes 76, and
        // encodeMessage2 splits bodies of 1023 bytes or more.
        return ret;
    }
    /**
     * Runs transferCode on an empty array, which returns the array unchanged.
     */
    public static void main(String[] args) {
        byte[] data = transferCode(new byte[]{});
        Logger.info(ByteUtil.toHexString(data, data.length));
    }
}
