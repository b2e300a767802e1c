/*
 * Gathers a result code and description, a driver mobile, a SYR string, three count strings and
 * three lists of AllDealList. Each AllDealList in turn holds its own total and three
 * GetWFInfoDetail lists, giving two levels of nesting. The DealNumber, DealedNumber and
 * UnDealNumber strings are stored apart from the Deal, Dealed and unDeal lists, and nothing here
 * derives one from the other.
 */
package com.lorvavio.common.webapi.wzbean;

import java.io.Serializable;
import java.util.ArrayList;

public class GetWFInfoForDealSignBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private String ResultCode;
	private String ResultDesc;
	private String DriverMobile;
	private String SYR;
	private String DealNumber;
	private String DealedNumber;
	private String UnDealNumber;
	/**
	 * Each element is an AllDealList, not a GetWFInfoDetail, so reaching a detail record takes two
	 * index steps, for example getDeal().get(0).getDealList().get(0).
	 */
	private ArrayList<AllDealList> Deal;
	private ArrayList<AllDealList> Dealed;
	private ArrayList<AllDealList> unDeal;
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
	public String getDriverMobile() {
		return DriverMobile;
	}
	public void setDriverMobile(String driverMobile) {
		DriverMobile = driverMobile;
	}
	public String getSYR() {
		return SYR;
	}
	public void setSYR(String syr) {
		SYR = syr;
	}
	public String getDealNumber() {
		return DealNumber;
	}
	public void setDealNumber(String dealNumber) {
		DealNumber = dealNumber;
	}
	public String getDealedNumber() {
		return DealedNumber;
	}
	public void setDealedNumber(String dealedNumber) {
		DealedNumber = dealedNumber;
	}
	public String getUnDealNumber() {
		return UnDealNumber;
	}
	public void setUnDealNumber(String unDealNumber) {
		UnDealNumber = unDealNumber;
	}
	public ArrayList<AllDealList> getDeal() {
		return Deal;
	}
	public void setDeal(ArrayList<AllDealList> deal) {
		Deal = deal;
	}
	public ArrayList<AllDealList> getDealed() {
		return Dealed;
	}
	public void setDealed(ArrayList<AllDealList> dealed) {
		Dealed = dealed;
	}
	public ArrayList<AllDealList> getUnDeal() {
		return unDeal;
	}
	public void setUnDeal(ArrayList<AllDealList> unDeal) {
		this.unDeal = unDeal;
	}
	
	
	
	
	
}
