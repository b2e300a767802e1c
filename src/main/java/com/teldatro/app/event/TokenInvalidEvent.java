package com.teldatro.app.event;

/**
 * Posted (as the data of event code 22) when the platform answers a call with code 401: the token
 * is no longer valid. msg is the platform's message, or the app's own text when it sent none.
 */
public class TokenInvalidEvent {
    public String msg;

    public TokenInvalidEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
