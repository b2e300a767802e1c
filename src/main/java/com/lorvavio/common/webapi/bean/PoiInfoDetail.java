/*
 * Serializable bean for one nearby place; distance is held as a string, so parse it before any
 * numeric comparison or sort.
 */
package com.lorvavio.common.webapi.bean;

import java.io.Serializable;

/**
 * 逆地理编码的一个附近地点: its name and distance in metres.
 */
public class PoiInfoDetail implements Serializable {
	private static final long serialVersionUID = 1L;

	private String name;
	private String distance;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDistance() {
		return distance;
	}

	public void setDistance(String distance) {
		this.distance = distance;
	}
}
