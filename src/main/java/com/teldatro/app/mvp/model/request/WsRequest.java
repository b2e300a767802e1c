/*
 * Four-field holder that Jackson serializes through its getters. The caller must zip messageBody
 * before setting it, since nothing here zips or checks it.
 */
package com.teldatro.app.mvp.model.request;

/**
 * The legacy web service's request envelope (Jackson): the message body is the zipped MessageBody.
 */
public class WsRequest {
    /**
     * Every field stays null or 0 until its setter runs, and nothing here requires any of them to
     * be set.
     */
    private String regKey;
    private int transNo;
    private String messageType;
    private String messageBody;

    public String getRegKey() {
        return regKey;
    }

    public void setRegKey(String regKey) {
        this.regKey = regKey;
    }

    public int getTransNo() {
        return transNo;
    }

    public void setTransNo(int transNo) {
        this.transNo = transNo;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getMessageBody() {
        return messageBody;
    }

    public void setMessageBody(String messageBody) {
        this.messageBody = messageBody;
    }
}
