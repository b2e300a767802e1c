/*
 * Serializable result carrying an enterprise Count, an EmaintanceListBean list and a CddAdBean
 * banner list.
 */
package com.lorvavio.common.webapi.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class GetMaintianceEnterpriseListBean implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * These fields are public, so callers can assign them directly and skip the setters; the
	 * accessors add no logic beyond that.
	 */
	public int Count;	//查询企业总数
	public ArrayList<EmaintanceListBean> EMaintanceList;//查询企业列表
	public ArrayList<CddAdBean> Banner;//广告图
	public int getCount() {
		return Count;
	}
	public void setCount(int count) {
		Count = count;
	}
	public ArrayList<EmaintanceListBean> getEMaintanceList() {
		return EMaintanceList;
	}
	public void setEMaintanceList(ArrayList<EmaintanceListBean> eMaintanceList) {
		EMaintanceList = eMaintanceList;
	}
	public ArrayList<CddAdBean> getBanner() {
		return Banner;
	}
	public void setBanner(ArrayList<CddAdBean> banner) {
		Banner = banner;
	}
	
}
