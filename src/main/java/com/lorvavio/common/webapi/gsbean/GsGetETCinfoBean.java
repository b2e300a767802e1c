/*
 * Wraps a list of GsETCinfoBean records; the list is stored without copying, and it stays null
 * until setData runs.
 */
package com.lorvavio.common.webapi.gsbean;

import java.io.Serializable;
import java.util.ArrayList;

public class GsGetETCinfoBean implements Serializable {

	private static final long serialVersionUID = 1L;
	private ArrayList<GsETCinfoBean> Data;

	public ArrayList<GsETCinfoBean> getData() {
		return Data;
	}

	public void setData(ArrayList<GsETCinfoBean> data) {
		Data = data;
	}
	
}
