/*
 * Wraps a result code, a description and a total count with a WZList of GetDealWindowsListBean
 * entries, each of which holds only ADD and DW strings. TotalCount is text set independently of
 * WZList, so nothing here keeps it equal to the list's size.
 */
package com.lorvavio.common.webapi.wzbean;

import java.io.Serializable;
import java.util.ArrayList;

public class GetDealWindowsBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private String ResultCode  ;
	private String ResultDesc ;
	private String TotalCount ;
	
	private ArrayList<GetDealWindowsListBean> WZList;
	
	public String getResultCode() {
		return ResultCode;
	}
	public void setResultCode(String resultCode) {
		ResultCode = resultCode;
	}
	public String getResultDesc() {
		return ResultDesc;
	}
	public void setResultDesc(String resultDesc) {
		ResultDesc = resultDesc;
	}
	public String getTotalCount() {
		return TotalCount;
	}
	public void setTotalCount(String totalCount) {
		TotalCount = totalCount;
	}
	public ArrayList<GetDealWindowsListBean> getWZList() {
		return WZList;
	}
	/**
	 * The parameter name wZList follows from the property name WZList; the list is stored by
	 * reference.
	 */
	public void setWZList(ArrayList<GetDealWindowsListBean> wZList) {
		WZList = wZList;
	}
	
	
	
}
