/*
 * Serializable holder for one coupon's details with a plain getter and setter per field.
 */
package com.lorvavio.common.webapi.bean;

import java.io.Serializable;

public class CouponDetail implements Serializable {
	/**
	 * The explicit serialVersionUID must stay unchanged for previously serialized instances to
	 * deserialize.
	 */
	private static final long serialVersionUID = 6370534353802218967L;
	private String couponname ;
	/**
	 * couponvalue is a String, so a numeric value must be parsed by the caller.
	 */
	private String couponvalue ;
	private String BeginTime ; 
	private String EndTime ;
	private String Memo ;
	/**
	 * id is a primitive int that reads 0 until set.
	 */
	private int id;
	public String getCouponname() {
		return couponname;
	}
	public void setCouponname(String couponname) {
		this.couponname = couponname;
	}
	public String getCouponvalue() {
		return couponvalue;
	}
	public void setCouponvalue(String couponvalue) {
		this.couponvalue = couponvalue;
	}
	public String getBeginTime() {
		return BeginTime;
	}
	public void setBeginTime(String beginTime) {
		BeginTime = beginTime;
	}
	public String getEndTime() {
		return EndTime;
	}
	public void setEndTime(String endTime) {
		EndTime = endTime;
	}
	public String getMemo() {
		return Memo;
	}
	public void setMemo(String memo) {
		Memo = memo;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	
}
