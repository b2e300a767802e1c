package com.teldatro.app.event;

/** A live-audio websocket closed: type 1 the intercom (talk), type 2 the listening socket. */
public class WebSocketClosedEvent {
    public int type;

    public WebSocketClosedEvent(int type) {
        this.type = type;
    }
}
