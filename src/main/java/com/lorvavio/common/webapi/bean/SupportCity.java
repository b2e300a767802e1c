/*
 * Serializable pair of strings, a city's name and its code; nothing ties the two together, and
 * either may be null if unset.
 */
package com.lorvavio.common.webapi.bean;

import java.io.Serializable;

/**
 * 支持违章查询的城市.
 */
public class SupportCity implements Serializable {
	private static final long serialVersionUID = 1L;

	private String cityname;
	private String citycode;

	public String getCityname() {
		return cityname;
	}

	public void setCityname(String cityname) {
		this.cityname = cityname;
	}

	public String getCitycode() {
		return citycode;
	}

	public void setCitycode(String citycode) {
		this.citycode = citycode;
	}
}
