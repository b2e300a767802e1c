/*
 * Wraps a list of GsEnterpriseInfoBean records; setData stores the given list uncopied, so later
 * changes by the caller show through getData.
 */
package com.lorvavio.common.webapi.gsbean;

import java.io.Serializable;
import java.util.ArrayList;

public class GsGetEnterpriseInfoBean implements Serializable {

	private static final long serialVersionUID = 1L;
	private ArrayList<GsEnterpriseInfoBean> Data;

	public ArrayList<GsEnterpriseInfoBean> getData() {
		return Data;
	}

	public void setData(ArrayList<GsEnterpriseInfoBean> data) {
		Data = data;
	}
	
}
