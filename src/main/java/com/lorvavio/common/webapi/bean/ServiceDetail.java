/*
 * Groups a service, an optional coupon and an int coupon type into one serializable result.
 */
package com.lorvavio.common.webapi.bean;

import java.io.Serializable;

public class ServiceDetail implements Serializable{
	private static final long serialVersionUID = 69081596636690110L;
	
	private AutoService service;
	private CouponDetail coupon;
	private int CouponType;

	public AutoService getService() {
		return service;
	}
	public void setService(AutoService service) {
		this.service = service;
	}
	/**
	 * The accessor names say CouponDetail, but the field is named coupon. Code that matches by
	 * field name sees coupon, and code that matches by getter sees couponDetail.
	 */
	public CouponDetail getCouponDetail() {
		return coupon;
	}
	public void setCouponDetail(CouponDetail  coupon) {
		this.coupon = coupon;
	}
	public int getCouponType() {
		return CouponType;
	}
	public void setCouponType(int  couponType) {
		this.CouponType = couponType;
	}
}
