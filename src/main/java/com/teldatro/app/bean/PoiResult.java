/*
 * Plain holder of a place's name, address, phone and coordinates; being Serializable, it can
 * travel in an Intent or Bundle.
 */
package com.teldatro.app.bean;

import java.io.Serializable;

/**
 * A place found by the keyword search of the map-data service.
 */
public class PoiResult implements Serializable {
	private String name;
	private String address;
	private String tel;
	/**
	 * Coordinates default to 0.0 when never set, which cannot be told apart from a real zero.
	 */
	private double x;
	private double y;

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

	public String getTel() {
		return tel;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	/** Longitude. */
	public double getX() {
		return x;
	}

	public void setX(double x) {
		this.x = x;
	}

	/** Latitude. */
	public double getY() {
		return y;
	}

	public void setY(double y) {
		this.y = y;
	}
}
