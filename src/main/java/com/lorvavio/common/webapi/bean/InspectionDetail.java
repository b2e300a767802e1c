/*
 * Serializable bean for one location, made of an int id and three strings that its getters and
 * setters copy unchecked.
 */
package com.lorvavio.common.webapi.bean;

import java.io.Serializable;

/**
 * 车务代办的一个办理点.
 */
public class InspectionDetail implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * This is an int, so when Gson reads JSON without an id key it stays 0, the same as a real id
	 * of 0.
	 */
	private int id;
	private String name;
	private String address;
	private String telephone;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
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
}
