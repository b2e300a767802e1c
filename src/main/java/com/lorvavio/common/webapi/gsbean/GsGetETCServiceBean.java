/*
 * Wraps a list of GsETCServiceBean records; setData keeps the caller's list itself, and getData
 * returns null until something is set.
 */
package com.lorvavio.common.webapi.gsbean;

import java.io.Serializable;
import java.util.ArrayList;

public class GsGetETCServiceBean implements Serializable {

	private static final long serialVersionUID = 1L;
	private ArrayList<GsETCServiceBean> Data;

	public ArrayList<GsETCServiceBean> getData() {
		return Data;
	}

	public void setData(ArrayList<GsETCServiceBean> data) {
		Data = data;
	}
	
}
