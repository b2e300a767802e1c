package com.teldatro.app.event;

/**
 * Posted when an audio websocket fails: type 1 = intercom, type 2 = listen.
 */
public class WebSocketClosedEvent {
    public int type;

    public WebSocketClosedEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
