package com.teldatro.app.utils;

/** The OSD overlay options of a recording: one bit per option. */
public class OSDUtils {
    private int flag;

    public void enable(int bit) {
        flag |= bit;
    }

    public boolean isAllow(int bit) {
        return (flag & bit) != 0;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
