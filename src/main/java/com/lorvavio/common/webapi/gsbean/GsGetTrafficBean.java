/*
 * Wraps a list of GsTrafficBean records; the list is stored without copying, and it stays null
 * until setData runs.
 */
package com.lorvavio.common.webapi.gsbean;

import java.io.Serializable;
import java.util.ArrayList;

public class GsGetTrafficBean implements Serializable{

	private static final long serialVersionUID = 1L;
	private ArrayList<GsTrafficBean> Data;

	public ArrayList<GsTrafficBean> getData() {
		return Data;
	}

	public void setData(ArrayList<GsTrafficBean> data) {
		Data = data;
	}
	
}
