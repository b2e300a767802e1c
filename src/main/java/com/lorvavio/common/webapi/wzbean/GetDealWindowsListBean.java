/*
 * Holds two String properties, ADD and DW, as a Serializable bean; GetDealWindowsBean keeps a list
 * of these in WZList.
 */
package com.lorvavio.common.webapi.wzbean;

import java.io.Serializable;

public class GetDealWindowsListBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private String ADD;
	private String DW;
	public String getADD() {
		return ADD;
	}
	public void setADD(String add) {
		ADD = add;
	}
	public String getDW() {
		return DW;
	}
	public void setDW(String dw) {
		DW = dw;
	}
	
	
}
