package com.teldatro.app.event;

/** A click on an item of the old app's ad gallery: its type and the ad's id. */
public class ClickEvent {
    public int type;
    public String logid;

    public ClickEvent(int type) {
        this.type = type;
    }

    public ClickEvent(int type, String logid) {
        this.type = type;
        this.logid = logid;
    }
}
