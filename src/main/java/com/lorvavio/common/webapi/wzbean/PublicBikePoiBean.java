/*
 * Holds one public-bike station: its name, its address and its position as two strings.
 */
package com.lorvavio.common.webapi.wzbean;

import java.io.Serializable;

/**
 * 公共自行车站点.
 */
public class PublicBikePoiBean implements Serializable {
	private static final long serialVersionUID = 1L;

	private String name;
	private String address;
	/**
	 * Latitude and longitude are strings, so a map caller must parse them to double and guard
	 * against null or malformed text before building a point.
	 */
	private String lat;
	private String lng;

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

	public String getLat() {
		return lat;
	}

	public void setLat(String lat) {
		this.lat = lat;
	}

	public String getLng() {
		return lng;
	}

	public void setLng(String lng) {
		this.lng = lng;
	}
}
