/*
 * Serializable node in a selectable settings list: either a named entry with a selected flag, or a
 * group that wraps a child list of the same type, so lists can nest. The two constructors fill
 * different fields: the list constructor leaves name as the empty string and select false, while
 * the name constructor leaves the child list null, so code that walks the tree must check for null
 * before descending.
 */
package com.teldatro.app.mvp.model;

import java.io.Serializable;
import java.util.List;

public class SelectSettingListBeans implements Serializable {

    private String name = "";
    private boolean select = false;
    /**
     * Starts false and neither constructor sets it; only setMultiple changes it.
     */
    private boolean multiple = false; //是否有多选 设置

    /**
     * Null on entries built with the name constructor; only the list constructor or the setter
     * fills it.
     */
    private List<SelectSettingListBeans> selectSettingListBeans;

    public SelectSettingListBeans(String name, boolean select) {
        this.name = name;
        this.select = select;
    }

    public SelectSettingListBeans(List<SelectSettingListBeans> selectSettingListBeans) {
        this.selectSettingListBeans = selectSettingListBeans;
    }

    public List<SelectSettingListBeans> getSelectSettingListBeans() {
        return selectSettingListBeans;
    }

    public void setSelectSettingListBeans(List<SelectSettingListBeans> selectSettingListBeans) {
        this.selectSettingListBeans = selectSettingListBeans;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    /** The Kotlin screens read and write this flag as the property select. */
    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isMultiple() {
        return multiple;
    }

    public void setMultiple(boolean multiple) {
        this.multiple = multiple;
    }
}
