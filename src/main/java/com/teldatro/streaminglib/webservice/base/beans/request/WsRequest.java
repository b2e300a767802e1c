package com.teldatro.streaminglib.webservice.base.beans.request;

/**
 * The outer request of DataService.svc/GetData. messageBody holds the zipped MessageBody JSON;
 * the other fields repeat its key, number and type in the clear.
 */
public class WsRequest {

    private String regKey = "";
    private int transNo = 0;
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
