/*
 * Wraps one message in four Jackson fields keyed "A", "B", "C" and "BS": a type string, an int
 * transaction number, a registration key and the body text, each set through a plain setter.
 */
package com.teldatro.streaminglib.webservice.base.beans.request;

import com.fasterxml.jackson.annotation.JsonProperty;

public class MessageBody {

    /**
     * regKey and transNo start as "" and 0, so these two keys carry those values unless set, while
     * the type and body start as null.
     */
    @JsonProperty("C")
    private String regKey = "";
    @JsonProperty("B")
    private int transNo = 0;
    @JsonProperty("A")
    private String messageType;
    @JsonProperty("BS")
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
