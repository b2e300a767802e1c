/*
 * Wraps a list of GsVehicleBean records; setData stores the given list uncopied, and getData
 * returns null until it is set.
 */
package com.lorvavio.common.webapi.gsbean;

import java.io.Serializable;
import java.util.ArrayList;

public class GsGetVehicleBean implements Serializable {

	private static final long serialVersionUID = 1L;
	private ArrayList<GsVehicleBean> Data;

	public ArrayList<GsVehicleBean> getData() {
		return Data;
	}

	public void setData(ArrayList<GsVehicleBean> data) {
		Data = data;
	}
	
}
