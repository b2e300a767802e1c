/*
 * Abstract base for request messages, holding the message id, SIM number and serial number, which
 * starts at 0. Subclasses implement encode to write their body, and none of the encode methods
 * here write these three fields.
 */
package com.teldatro.app.businessing.message.request;

import io.netty.buffer.ByteBuf;

public abstract class ReqMessage {

    protected int msgId;
    private String simNo;
    private int serialNo = 0;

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

    public abstract void encode(ByteBuf buf) throws Exception;

}
