/*
 * Wraps a result code, a description and a total count with a list of DealListBean records, as a
 * Serializable bean. It uses DealListBean rather than GetWFInfoDetail, so its list cannot be
 * stored in an AllDealList. TotalCount is text kept apart from the list's size.
 */
package com.lorvavio.common.webapi.wzbean;

import java.io.Serializable;
import java.util.ArrayList;

public class GetWFInfo_cityBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private String ResultCode;
	private String ResultDesc;
	private String TotalCount;
	private ArrayList<DealListBean> DealList;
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
	public ArrayList<DealListBean> getDealList() {
		return DealList;
	}
	public void setDealList(ArrayList<DealListBean> dealList) {
		DealList = dealList;
	}
	
	
	
	

}
