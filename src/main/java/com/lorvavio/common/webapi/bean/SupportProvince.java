/*
 * Serializable bean wrapping one string array; the getter returns the array itself, so a caller's
 * changes show here.
 */
package com.lorvavio.common.webapi.bean;

import java.io.Serializable;

/**
 * 支持违章查询的省份.
 */
public class SupportProvince implements Serializable {
	private static final long serialVersionUID = 1L;

	private String[] province;

	public String[] getProvince() {
		return province;
	}

	public void setProvince(String[] province) {
		this.province = province;
	}
}
