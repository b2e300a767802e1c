/*
 * Wraps one list of CarInfo so the whole list can be stored and read back as a single Serializable
 * value.
 */
package com.lorvavio.common.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 查询过的车辆 (kept in the cache).
 */
public class CarInfoHistory implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Null until set; the getter hands back the same list object the setter was given.
	 */
	private ArrayList<CarInfo> carInfoList;

	public ArrayList<CarInfo> getCarInfoList() { return carInfoList; }
	public void setCarInfoList(ArrayList<CarInfo> carInfoList) { this.carInfoList = carInfoList; }
}
