/*
 * Serializable bean describing one map entry: an int id plus name, address, point, image, service,
 * price and distance strings. Setters store values unchanged, so the distance and price keep
 * whatever text form the producer used. A static accessor also exposes the serialization id.
 */
package com.teldatro.app.bean;

import java.io.Serializable;

public class MapData implements Serializable {

	private static final long serialVersionUID = 3661589010132948752L;

	/**
	 * Primitive int, reported as 0 when never assigned.
	 */
	private int EntId;

	private String EntName;

	private String EntAddress;

	/**
	 * Location is held as one string rather than separate coordinates; splitting it is up to the
	 * reader.
	 */
	private String EntPoint;

	private String EntImg;

	private String EntService;

	private String EntPrice;

	/**
	 * Distance is a string, so sorting entries by it needs a numeric conversion first.
	 */
	private String EntDistance;

	public int getEntId() {
		return EntId;
	}

	public void setEntId(int entId) {
		EntId = entId;
	}

	public String getEntName() {
		return EntName;
	}

	public void setEntName(String entName) {
		EntName = entName;
	}

	public String getEntPoint() {
		return EntPoint;
	}

	public void setEntPoint(String entPoint) {
		EntPoint = entPoint;
	}

	public String getEntImg() {
		return EntImg;
	}

	public void setEntImg(String entImg) {
		EntImg = entImg;
	}

	public String getEntAddress() {
		return EntAddress;
	}

	public void setEntAddress(String entAddress) {
		EntAddress = entAddress;
	}

	public String getEntService() {
		return EntService;
	}

	public void setEntService(String entService) {
		EntService = entService;
	}

	public String getEntPrice() {
		return EntPrice;
	}

	public void setEntPrice(String entPrice) {
		EntPrice = entPrice;
	}

	public String getEntDistance() {
		return EntDistance;
	}

	public void setEntDistance(String entDistance) {
		EntDistance = entDistance;
	}

	/**
	 * Returns the fixed serialization constant; it reads no instance state.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

}
