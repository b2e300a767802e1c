/*
 * Encodes the client login body: a GBK-encoded key and a version string, each preceded by a
 * one-byte length, with a one-byte client type between them. The client type defaults to 2.
 */
package com.teldatro.streaminglib.signalling.message.request;

import com.teldatro.streaminglib.utils.BigBitOperator;

import io.netty.buffer.ByteBuf;

public class ClientLoginMessage extends ReqMessage{
    private String regKey; //订阅key值
    private int clientType = 2; //客户端类型
    private String version; //客户端版本信息

    public String getRegKey() {
        return regKey;
    }

    public void setRegKey(String regKey) {
        this.regKey = regKey;
    }

    public int getClientType() {
        return clientType;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public void encode(ByteBuf out) throws Exception {
        byte[] regKeyBytes = regKey.getBytes("GBK");
        // The one-byte length counts GBK bytes, not characters.
        out.writeByte(BigBitOperator.int2Byte(regKeyBytes.length));
        out.writeBytes(regKeyBytes);
        // Written between the two strings, so the body reads key, type, version in that order.
        out.writeByte(BigBitOperator.int2Byte(clientType));
        byte[] versionBytes = version.getBytes("GBK");
        out.writeByte(BigBitOperator.int2Byte(versionBytes.length));
        out.writeBytes(versionBytes);
    }
}
