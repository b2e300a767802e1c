/*
 * Holds one user coupon: its number, name and description as text, its state and type as ints, and
 * its validity window as two strings.
 */
package com.lorvavio.common.webapi.bean;

import java.io.Serializable;

/**
 * 用户优惠券
 */
public class UserCouponBean implements Serializable {
	private static final long serialVersionUID = 1L;

	private String couponNo;
	private String name;
	/**
	 * State and coupon type are raw ints that this class never interprets; both default to 0 when
	 * unset, so a caller cannot tell 0 from a missing value.
	 */
	private int state;
	private int couponType;
	/**
	 * Begin and end times are kept as unparsed strings, so any date comparison must parse them
	 * first and handle null.
	 */
	private String beginTime;
	private String endTime;
	private String couponDesc;

	public String getCouponNo() {
		return couponNo;
	}

	public void setCouponNo(String couponNo) {
		this.couponNo = couponNo;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public int getCouponType() {
		return couponType;
	}

	public void setCouponType(int couponType) {
		this.couponType = couponType;
	}

	public String getBeginTime() {
		return beginTime;
	}

	public void setBeginTime(String beginTime) {
		this.beginTime = beginTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getCouponDesc() {
		return couponDesc;
	}

	public void setCouponDesc(String couponDesc) {
		this.couponDesc = couponDesc;
	}
}
