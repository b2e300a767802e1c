package com.teldatro.streaminglib.signalling.message.response;

/**
 * Base class for incoming signalling messages. Subclasses read their body from a byte array;
 * msgId and simNo are kept here.
 */
public abstract class ResponseMessage {
    private int msgId;
    private String simNo;

    /**
     * decode
     * 解码消息体
     * */
    public abstract void decode(byte[] bytes, int start);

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
}
