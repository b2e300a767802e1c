/*
 * Serializable aggregate that bundles a UserInfoBean, a CarInfoBean, a cookieIds string and three
 * int counters. Each accessor stores or returns its field unchanged, and no link is kept between
 * the fields.
 */
package com.lorvavio.common.webapi.bean;

import java.io.Serializable;

/**
 * 获取登录用户的信息
 */
public class GetLoginUserInfoBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private int couponnum;
	/**
	 * Both object fields hold references as given, so the nested beans are shared with whoever set
	 * them and stay null if never set.
	 */
	private UserInfoBean userinfo;
	private CarInfoBean carinfo;
	private String cookieIds;
	private int isgetwz;
	private int wznum;

	public int getWznum() {
		return wznum;
	}
	public void setWznum(int wznum) {
		this.wznum = wznum;
	}
	public int getCouponnum() {
		return couponnum;
	}

	public void setCouponnum(int couponnum) {
		this.couponnum = couponnum;
	}

	public UserInfoBean getUserinfo() {
		return userinfo;
	}

	public void setUserinfo(UserInfoBean userinfo) {
		this.userinfo = userinfo;
	}

	public CarInfoBean getCarinfo() {
		return carinfo;
	}

	public void setCarinfo(CarInfoBean carinfo) {
		this.carinfo = carinfo;
	}

	public String getCookieIds() {
		return cookieIds;
	}

	public void setCookieIds(String cookieIds) {
		this.cookieIds = cookieIds;
	}

	public int getIsgetwz() {
		return isgetwz;
	}

	public void setIsgetwz(int isgetwz) {
		this.isgetwz = isgetwz;
	}

}
