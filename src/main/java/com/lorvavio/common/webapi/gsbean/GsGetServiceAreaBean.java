/*
 * Wraps a list of GsServiceAreaBean records; setData keeps the caller's list itself, and getData
 * returns null until it is set.
 */
package com.lorvavio.common.webapi.gsbean;

import java.io.Serializable;
import java.util.ArrayList;

public class GsGetServiceAreaBean implements Serializable{
	private static final long serialVersionUID = 1L;
	private ArrayList<GsServiceAreaBean> Data;

	public ArrayList<GsServiceAreaBean> getData() {
		return Data;
	}

	public void setData(ArrayList<GsServiceAreaBean> data) {
		Data = data;
	}
	
}
