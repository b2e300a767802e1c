/*
 * Holds five String fields with plain accessors: three fields named as ids, a name and a count,
 * all kept as text and null until set.
 */
package com.lorvavio.common.webapi.wzbean;

import java.io.Serializable;

public class ZoneListBean implements Serializable {

	private static final long serialVersionUID = 1L;
	private String CityId, AreaId, ZoneId, Name, Count;

	public String getCityId() {
		return CityId;
	}

	public void setCityId(String cityId) {
		CityId = cityId;
	}

	public String getAreaId() {
		return AreaId;
	}

	public void setAreaId(String areaId) {
		AreaId = areaId;
	}

	public String getZoneId() {
		return ZoneId;
	}

	public void setZoneId(String zoneId) {
		ZoneId = zoneId;
	}

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	public String getCount() {
		return Count;
	}

	/**
	 * The count is stored as text, so any arithmetic on it needs parsing and a null check first.
	 */
	public void setCount(String count) {
		Count = count;
	}

}
