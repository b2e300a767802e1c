package com.teldatro.app.mvp.model;

/**
 * One row of a settings list: the label shown on the left and the current value on the right.
 */
public class OtherSettingListBean {

    private String name;
    private String value;

    public OtherSettingListBean(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
