/*
 * Wraps a list of GsRoadBean records; the list is stored uncopied, and getData returns null until
 * it is set.
 */
package com.lorvavio.common.webapi.gsbean;

import java.io.Serializable;
import java.util.ArrayList;

public class GsGetRoadBean implements Serializable {

	private static final long serialVersionUID = 1L;
	private ArrayList<GsRoadBean> Data;

	public ArrayList<GsRoadBean> getData() {
		return Data;
	}

	public void setData(ArrayList<GsRoadBean> data) {
		Data = data;
	}
	
}
