/*
 * Serializable bag of flags, strings, a coupon id and a GiftInfo list, filled field by field
 * through setters. Int fields read 0 and the others null until set, and no field depends on
 * another.
 */
package com.lorvavio.common.webapi.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class GetFirstPageInfoSimpleBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private String carlimit;
	private String cartip;
	private String cartip_title;
	private int isuploadlicense;
	/**
	 * The getter hands back this same list, so edits by a caller change the bean's content.
	 */
	private ArrayList<GiftInfo> giftinfo;
	/**
	 * Stays 0 until setCoupon_id is called, so 0 also means the value was never set.
	 */
	private int coupon_id;
	private int nIsClean;
	private int nFreeClean;
	private int nWzPush;

	public ArrayList<GiftInfo> getGiftinfo() {
		return giftinfo;
	}

	public void setGiftinfo(ArrayList<GiftInfo> giftinfo) {
		this.giftinfo = giftinfo;
	}

	public int getnIsClean() {
		return nIsClean;
	}

	/**
	 * Whatever the parameter is called, the argument is written to nIsClean, the field that
	 * getnIsClean returns.
	 */
	public void setnIsClean(int nIsVip) {
		this.nIsClean = nIsVip;
	}

	public int getnFreeClean() {
		return nFreeClean;
	}

	public void setnFreeClean(int nFreeClean) {
		this.nFreeClean = nFreeClean;
	}

	public int getnWzPush() {
		return nWzPush;
	}

	public void setnWzPush(int nWzPush) {
		this.nWzPush = nWzPush;
	}

	public String getCarlimit() {
		return carlimit;
	}

	public void setCarlimit(String carlimit) {
		this.carlimit = carlimit;
	}

	public String getCartip() {
		return cartip;
	}

	public void setCartip(String cartip) {
		this.cartip = cartip;
	}

	public String getCartip_title() {
		return cartip_title;
	}

	public void setCartip_title(String cartip_title) {
		this.cartip_title = cartip_title;
	}

	public int getIsuploadlicense() {
		return isuploadlicense;
	}

	public void setIsuploadlicense(int isuploadlicense) {
		this.isuploadlicense = isuploadlicense;
	}

	public int getCoupon_id() {
		return coupon_id;
	}
	public void setCoupon_id(int coupon_id) {
		this.coupon_id = coupon_id;
	}


}
