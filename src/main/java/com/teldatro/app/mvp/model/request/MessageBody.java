/*
 * Holds one message envelope that Jackson writes under short keys. The body is a String, so any
 * structured payload must be turned into text before it is passed to setMessageBody.
 */
package com.teldatro.app.mvp.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;

public class MessageBody {

    /**
     * A   消息类型
     * B   流水号
     * C   注册键
     * BS  消息体
     */
    @JsonProperty(value = "A")
    private String messageType;
    @JsonProperty(value = "B")
    private int transNo = 0;
    @JsonProperty(value = "C")
    private String regKey = "";
    @JsonProperty(value = "BS")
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
