/*
 * Base of outgoing requests. It holds the message id, SIM number and serial number (default 0)
 * that travel with a request. Each subclass writes only its own body in encode.
 */
package com.teldatro.streaminglib.signalling.message.request;

import io.netty.buffer.ByteBuf;

public abstract class ReqMessage {
    private String simNo;
    /**
     * Protected, so subclasses can read the id directly.
     */
    protected int msgId;
    private int serialNo = 0; //流水号

    /**
     * encode
     * 编码格式化
     * */
    public abstract void encode(ByteBuf out) throws Exception;

    public int getMsgId() {
        return msgId;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public String getSimNo() {
        return simNo;
    }

    public void setSimNo(String simNo) {
        this.simNo = simNo;
    }

    public int getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(int serialNo) {
        this.serialNo = serialNo;
    }
}
