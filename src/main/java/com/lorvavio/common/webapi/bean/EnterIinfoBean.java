/*
 * Serializable merchant bean with plain getters and setters. No field is checked, so when Gson
 * reads it a missing JSON key leaves the ints at 0 and the strings null.
 */
package com.lorvavio.common.webapi.bean;

import java.io.Serializable;

/**
 * 商户信息.
 */
public class EnterIinfoBean implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The field names double as JSON keys for Gson, so renaming entId or any other field stops it
	 * from being filled.
	 */
	private int entId;
	private String name;
	private String address;
	private String telephone;
	private String icon;
	/**
	 * isfavor and isfreeclean are int flags, not booleans, and an absent key reads as 0.
	 */
	private int isfavor;
	private int isfreeclean;

	public int getEntId() {
		return entId;
	}

	public void setEntId(int entId) {
		this.entId = entId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getTelephone() {
		return telephone;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public int getIsfavor() {
		return isfavor;
	}

	public void setIsfavor(int isfavor) {
		this.isfavor = isfavor;
	}

	public int getIsfreeclean() {
		return isfreeclean;
	}

	public void setIsfreeclean(int isfreeclean) {
		this.isfreeclean = isfreeclean;
	}
}
