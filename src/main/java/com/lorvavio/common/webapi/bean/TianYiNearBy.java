/*
 * Serializable bean for one nearby-search result; every field is a string held as given, and the
 * getters and setters only copy values.
 */
package com.lorvavio.common.webapi.bean;

import java.io.Serializable;

/**
 * 周边查询的一条结果 (map-data service).
 */
public class TianYiNearBy implements Serializable {
	private static final long serialVersionUID = 1L;

	private String name;
	private String addr;
	private String tel;
	/**
	 * distance and coord stay text, so any numeric use must parse them first, and a null or
	 * malformed value fails at that parse.
	 */
	private String distance;
	private String coord;
	private String permanentid;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAddr() {
		return addr;
	}

	public void setAddr(String addr) {
		this.addr = addr;
	}

	public String getTel() {
		return tel;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public String getDistance() {
		return distance;
	}

	public void setDistance(String distance) {
		this.distance = distance;
	}

	public String getCoord() {
		return coord;
	}

	public void setCoord(String coord) {
		this.coord = coord;
	}

	public String getPermanentid() {
		return permanentid;
	}

	public void setPermanentid(String permanentid) {
		this.permanentid = permanentid;
	}
}
