/*
 * Serializable holder of a Count and a MapDataBean store list, each read and written through plain
 * accessors.
 */
package com.lorvavio.common.webapi.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class GetStoreDataBean implements Serializable{
	private static final long serialVersionUID = 1L;
	private int Count;
	/**
	 * Null until setStoreList runs; Count is not derived from it.
	 */
	private ArrayList<MapDataBean> StoreList;
	
	public int getCount() {
		return Count;
	}
	public void setCount(int count) {
		Count = count;
	}
	public ArrayList<MapDataBean> getStoreList() {
		return StoreList;
	}
	public void setStoreList(ArrayList<MapDataBean> storeList) {
		StoreList = storeList;
	}
	
	
}
