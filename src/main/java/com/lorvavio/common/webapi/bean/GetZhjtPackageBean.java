/*
 * Serializable wrapper around one ZhjtPackageBean list held in data, stored and returned by
 * reference.
 */
package com.lorvavio.common.webapi.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class GetZhjtPackageBean implements Serializable {
	/**
	 * Changing this number breaks deserialization of previously written instances.
	 */
	private static final long serialVersionUID = 795541185023403661L;
	private ArrayList<ZhjtPackageBean> data;

	public ArrayList<ZhjtPackageBean> getData() {
		return data;
	}
	public void setData(ArrayList<ZhjtPackageBean> data) {
		this.data = data;
	}
	
	
}
