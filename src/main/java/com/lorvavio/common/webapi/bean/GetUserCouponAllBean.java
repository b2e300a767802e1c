/*
 * Serializable holder of a Count and a list of CouponList elements, with accessors that pass
 * references through.
 */
package com.lorvavio.common.webapi.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 获取用户优惠券信息
 * 
 * 
 */
public class GetUserCouponAllBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private int Count;
	/**
	 * Field and element type share the name CouponList; the field is null until set.
	 */
	private ArrayList<CouponList> CouponList;

	public int getCount() {
		return Count;
	}

	public void setCount(int count) {
		Count = count;
	}

	public ArrayList<CouponList> getCouponList() {
		return CouponList;
	}

	public void setCouponList(ArrayList<CouponList> couponList) {
		CouponList = couponList;
	}

}
