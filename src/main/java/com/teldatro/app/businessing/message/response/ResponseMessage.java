package com.teldatro.app.businessing.message.response;

/**
 * Base of every reply from the recorder and of their sub-records: the message id it came under,
 * and a decode of its body from a given offset.
 */
public abstract class ResponseMessage {

    private int msgId;

    public int getMsgId() {
        return msgId;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public abstract void decode(byte[] data, int offset);
}
