/*
 * Bundles a total-count string with three lists of GetWFInfoDetail records, held under the deal,
 * dealed and undeal names, in a Serializable bean. Each list is null until its setter is called,
 * and nothing here sums the lists or checks them against TotalCount.
 */
package com.lorvavio.common.webapi.wzbean;

import java.io.Serializable;
import java.util.ArrayList;

public class AllDealList implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Kept as a String, so callers must parse it before doing arithmetic; nothing here checks that
	 * it is numeric.
	 */
	private String TotalCount;
	private ArrayList<GetWFInfoDetail> DealList;
	private ArrayList<GetWFInfoDetail> DealedList;
	private ArrayList<GetWFInfoDetail> unDealList;
	public String getTotalCount() {
		return TotalCount;
	}
	public void setTotalCount(String totalCount) {
		TotalCount = totalCount;
	}
	public ArrayList<GetWFInfoDetail> getDealList() {
		return DealList;
	}
	public void setDealList(ArrayList<GetWFInfoDetail> dealList) {
		DealList = dealList;
	}
	public ArrayList<GetWFInfoDetail> getUnDealList() {
		return unDealList;
	}
	public void setUnDealList(ArrayList<GetWFInfoDetail> unDealList) {
		this.unDealList = unDealList;
	}
	
	public ArrayList<GetWFInfoDetail> getDealedList() {
		return DealedList;
	}
	public void setDealedList(ArrayList<GetWFInfoDetail> dealedList) {
		DealedList = dealedList;
	}
	
	

}
