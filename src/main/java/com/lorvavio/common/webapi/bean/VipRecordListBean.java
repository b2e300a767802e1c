/*
 * Holds one record's number, time and result text. The accessor names differ from the fields:
 * getCreatetime and setCreatetime use operatetime, while getMemo and setMemo use result.
 */
package com.lorvavio.common.webapi.bean;

import java.io.Serializable;

public class VipRecordListBean implements Serializable{
	private static final long serialVersionUID = 1L;
	private String feenumber;
	private String operatetime;
	private String result;
	public String getFeenumber() {
		return feenumber;
	}
	public void setFeenumber(String feenumber) {
		this.feenumber = feenumber;
	}
	/**
	 * Returns operatetime. No createtime field exists in this class.
	 */
	public String getCreatetime() {
		return operatetime;
	}
	public void setCreatetime(String operatetime) {
		this.operatetime = operatetime;
	}
	/**
	 * Returns the field result, so code matching by field name sees result and code matching by
	 * getter sees memo.
	 */
	public String getMemo() {
		return result;
	}
	public void setMemo(String result) {
		this.result = result;
	}
}
