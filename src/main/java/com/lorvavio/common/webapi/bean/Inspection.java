/*
 * Serializable record of six string fields, enname, enaddress, enmobile, enimg, enid and memo,
 * each with one getter and one setter and no validation; InspectionList keeps a list of these.
 */
package com.lorvavio.common.webapi.bean;

import java.io.Serializable;

public class Inspection implements Serializable {
	private static final long serialVersionUID = -1972334068944745221L;

	private String enname;
	private String enaddress;
	private String enmobile;
	private String enimg;
	/**
	 * Held as a String, so no numeric form is checked or parsed here.
	 */
	private String enid;
	/**
	 * Null until set, like every field here.
	 */
	private String memo;

	public String getEnname() {
		return enname;
	}

	public void setEnname(String enname) {
		this.enname = enname;
	}

	public String getEnaddress() {
		return enaddress;
	}

	public void setEnaddress(String enaddress) {
		this.enaddress = enaddress;
	}

	public String getEnmobile() {
		return enmobile;
	}

	public void setEnmobile(String enmobile) {
		this.enmobile = enmobile;
	}

	public String getEnimg() {
		return enimg;
	}

	public void setEnimg(String enimg) {
		this.enimg = enimg;
	}

	public String getEnid() {
		return enid;
	}

	public void setEnid(String enid) {
		this.enid = enid;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

}
