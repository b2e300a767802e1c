/*
 * Serializable bean that pairs one AutoService with one CouponDetail plus an int coupon type. The
 * coupon accessors are named getCouponDetail and setCouponDetail although the field is called
 * coupon. Both references are stored as given and may be null.
 */
package com.teldatro.app.bean;

import java.io.Serializable;

public class ServiceDetail implements Serializable {

	private static final long serialVersionUID = 69081596636690110L;

	private AutoService service;

	private CouponDetail coupon;

	/**
	 * Primitive int, so an unset type reads as 0.
	 */
	private int CouponType;

	public AutoService getService() {
		return service;
	}

	public void setService(AutoService service) {
		this.service = service;
	}

	public CouponDetail getCouponDetail() {
		return coupon;
	}

	public void setCouponDetail(CouponDetail coupon) {
		this.coupon = coupon;
	}

	public int getCouponType() {
		return CouponType;
	}

	public void setCouponType(int couponType) {
		CouponType = couponType;
	}

}
