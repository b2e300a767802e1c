/*
 * Serializable holder of a coupon Count and a CouponInfoBean list, both public fields that also
 * have plain accessors.
 */
package com.lorvavio.common.webapi.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 获取用户优惠券信息
 * 
 * 
 */
public class GetUserPreferentialTicketBean implements Serializable{
	/**
	 * A negative value is legal here; only equality with the loaded class's value matters when
	 * deserializing.
	 */
	private static final long serialVersionUID = -1L;
	public int Count; //优惠券总数
	public ArrayList<CouponInfoBean> CouponList; //优惠券列表
	
	public ArrayList<CouponInfoBean> getCouponList() {
		return CouponList;
	}
	public void setCouponList(ArrayList<CouponInfoBean> couponList) {
		CouponList = couponList;
	}
	public int getCount() {
		return Count;
	}
	public void setCount(int count) {
		Count = count;
	}
	
}
