package com.teldatro.app.event;

/** The platform refused the token: msg is the platform's message, shown on the way back to login. */
public class TokenInvalidEvent {
    public String msg;

    public TokenInvalidEvent(String msg) {
        this.msg = msg;
    }
}
