/*
 * Serializable holder of an int count, num, and two String values, key and key_c, each with a
 * plain getter and setter.
 */
package com.teldatro.app.mvp.model.response;

import java.io.Serializable;

public class AlarmInfo implements Serializable {

    private int num;
    private String key_c;
    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey_c() {
        return key_c;
    }

    public void setKey_c(String key_c) {
        this.key_c = key_c;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }


}
