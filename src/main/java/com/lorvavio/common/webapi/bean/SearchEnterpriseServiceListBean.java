/*
 * Pairs a count with a list of EnterIinfoBean entries. Nothing here keeps Count equal to the
 * list's size.
 */
package com.lorvavio.common.webapi.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class SearchEnterpriseServiceListBean implements Serializable{

    private static final long serialVersionUID = 5152455362505284383L;

    private int Count;

    public int getCount() {
        return Count;
    }

    public void setCount(int count) {
        Count = count;
    }

    /**
     * Returns the stored list itself, so changes made by the caller alter this bean's contents.
     */
    public ArrayList<EnterIinfoBean> getEnterIinfo() {
        return enterIinfo;
    }

    public void setEnterIinfo(ArrayList<EnterIinfoBean> enterIinfo) {
        this.enterIinfo = enterIinfo;
    }

    /**
     * Declared after its accessors; the list stays null until setEnterIinfo is called.
     */
    private ArrayList<EnterIinfoBean> enterIinfo;
}
