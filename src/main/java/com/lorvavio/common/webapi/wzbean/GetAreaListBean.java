/*
 * Carries a result code, a result description and a list of ZoneListBean entries as a Serializable
 * bean. The list is null until setZoneList is called. Both result fields are plain Strings, so any
 * test for success is left to the caller.
 */
package com.lorvavio.common.webapi.wzbean;

import java.io.Serializable;
import java.util.ArrayList;

public class GetAreaListBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private String ResultCode ;
	private String  ResultDesc ;
	private ArrayList<ZoneListBean> ZoneList;
	public ArrayList<ZoneListBean> getZoneList() {
		return ZoneList;
	}
	public void setZoneList(ArrayList<ZoneListBean> zoneList) {
		ZoneList = zoneList;
	}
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
	
	
}
