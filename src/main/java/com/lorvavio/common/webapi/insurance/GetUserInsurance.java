/*
 * Carries a user's insurance record as eight public String fields with matching getters and
 * setters, and is Serializable so instances can be written to object streams. Every field starts
 * as an empty string, so a fresh instance returns "" rather than null until a setter stores
 * something else.
 */
package com.lorvavio.common.webapi.insurance;

import java.io.Serializable;

public class GetUserInsurance implements Serializable{
	/**
	 * If a serialized form lacks a field, deserialization leaves that field null, not "", because
	 * field initializers do not run for Serializable classes.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The fields are public, so callers can read or change them directly without the accessors.
	 */
	public String commpany = "";//保险公司名称
	public String BuyTime = "";//购买日期
	public String EndTime = "";//有效日期
	public String phone = "";//服务电话
	public String compulsory = "";//交强险
	public String vehicleTax = "";//车船税
	public String commercial = "";//商业险额度
	public String commercialdetail = "";//商业险额度明细
	
	public String getCommpany() {
		return commpany;
	}
	public void setCommpany(String commpany) {
		this.commpany = commpany;
	}
	public String getBuyTime() {
		return BuyTime;
	}
	public void setBuyTime(String buyTime) {
		BuyTime = buyTime;
	}
	public String getEndTime() {
		return EndTime;
	}
	public void setEndTime(String endTime) {
		EndTime = endTime;
	}
	public String getPhone() {
		return phone;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public String getCompulsory() {
		return compulsory;
	}
	public void setCompulsory(String compulsory) {
		this.compulsory = compulsory;
	}
	public String getVehicleTax() {
		return vehicleTax;
	}
	public void setVehicleTax(String vehicleTax) {
		this.vehicleTax = vehicleTax;
	}
	public String getCommercial() {
		return commercial;
	}
	public void setCommercial(String commercial) {
		this.commercial = commercial;
	}
	public String getCommercialdetail() {
		return commercialdetail;
	}
	public void setCommercialdetail(String commercialdetail) {
		this.commercialdetail = commercialdetail;
	}
	
	
}
