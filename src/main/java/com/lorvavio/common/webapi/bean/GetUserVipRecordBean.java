/*
 * Serializable holder of a feenumber string and a VipRecordListBean list, set and read through
 * plain accessors.
 */
package com.lorvavio.common.webapi.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class GetUserVipRecordBean implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Stored as a string, so the bean does no numeric parsing or checks on it.
	 */
	private String feenumber;

	private ArrayList<VipRecordListBean> VipRecordList;

	public String getFeenumber() {
		return feenumber;
	}

	public void setFeenumber(String feenumber) {
		this.feenumber = feenumber;
	}

	public ArrayList<VipRecordListBean> getVipRecordList() {
		return VipRecordList;
	}

	public void setVipRecordList(ArrayList<VipRecordListBean> vipRecordList) {
		VipRecordList = vipRecordList;
	}

}
