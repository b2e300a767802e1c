/*
 * Serializable holder of one coupon id, which starts at 0 and reads 0 until setCouponid stores
 * another value.
 */
package com.lorvavio.common.webapi.bean;

import java.io.Serializable;

/**
 * 分享后获取自动领取的优惠券id
 * 
 * 
 */
public class GetUserTicketIDBean implements Serializable{
	private static final long serialVersionUID = -1L;
	private int couponid = 0;
	public int getCouponid() {
		return couponid;
	}
	public void setCouponid(int couponid) {
		this.couponid = couponid;
	}
	
}
