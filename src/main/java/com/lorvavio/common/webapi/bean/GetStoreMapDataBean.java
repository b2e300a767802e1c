/*
 * Has the same shape as GetStoreDataBean, but its StoreList holds EnterpriseMapData elements; the
 * two beans are separate types and are not interchangeable.
 */
package com.lorvavio.common.webapi.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class GetStoreMapDataBean implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * Set on its own, apart from StoreList.
	 */
	private int Count;
	private ArrayList<EnterpriseMapData> StoreList;
	
	public int getCount() {
		return Count;
	}
	public void setCount(int count) {
		Count = count;
	}
	public ArrayList<EnterpriseMapData> getStoreList() {
		return StoreList;
	}
	public void setStoreList(ArrayList<EnterpriseMapData> storeList) {
		StoreList = storeList;
	}
	
	
}
