package com.lorvavio.common.model;

import java.io.Serializable;

/**
 * 地点: a place found nearby or a shop on the map. The location is its "lon,lat" text (the same value as coord).
 * The screens import it from three packages (model, b, bean): those are subclasses of this one, so a list of
 * either kind can be handed from one screen to another.
 */
public class PoiItem implements Serializable {
	private static final long serialVersionUID = 1L;

	private int id;
	private int index;
	private String name;
	private String address;
	private String tel;
	private String phone;
	private String distance;
	private String coord;
	private String point;
	private String permanentId;
	private int freeClean;

	public int getId() { return id; }
	public void setId(int id) { this.id = id; }
	public int getIndex() { return index; }
	public void setIndex(int index) { this.index = index; }
	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public String getAddress() { return address; }
	public void setAddress(String address) { this.address = address; }
	public String getTel() { return tel; }
	public void setTel(String tel) { this.tel = tel; }
	public String getPhone() { return phone; }
	public void setPhone(String phone) { this.phone = phone; }
	public String getDistance() { return distance; }
	public void setDistance(String distance) { this.distance = distance; }
	public String getCoord() { return coord; }
	public void setCoord(String coord) { this.coord = coord; }
	public String getLocation() { return coord; }
	public void setLocation(String location) { this.coord = location; }
	public String getPoint() { return point; }
	public void setPoint(String point) { this.point = point; }
	public String getPermanentId() { return permanentId; }
	public void setPermanentId(String permanentId) { this.permanentId = permanentId; }
	public int getFreeClean() { return freeClean; }
	public void setFreeClean(int freeClean) { this.freeClean = freeClean; }
}
