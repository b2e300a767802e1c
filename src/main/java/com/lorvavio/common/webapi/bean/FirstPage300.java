/*
 * Serializable holder for a first-page response: banner, gift and home-page-config lists, an
 * active URL, the user's car details, version counters, a hotline, a channel number, int flags,
 * and registration and coupon links. Fields are declared between their accessors, which has no
 * effect in Java. Each one is plain mutable state with no checks. Many field names match those in
 * FirstPage, but the two classes share no type, so a change to one is not reflected in the other.
 */
package com.lorvavio.common.webapi.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class FirstPage300 implements Serializable{

	/**
	 * Fixed by hand, so added fields do not change the serialization version; older streams still
	 * load, with new fields left at their defaults.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Lists start as null, not empty, so iterating getBanner_list, getGiftinfo or
	 * getHomepageconfig_list before the setters run needs a null check.
	 */
	private ArrayList<CddAdBean> banner_list;
	public String getActive_url() {
		return active_url;
	}
	public void setActive_url(String active_url) {
		this.active_url = active_url;
	}
	private String active_url;
	public ArrayList<GiftInfo> getGiftinfo() {
		return giftinfo;
	}
	public void setGiftinfo(ArrayList<GiftInfo> giftinfo) {
		this.giftinfo = giftinfo;
	}
	private ArrayList<GiftInfo> giftinfo;

	public ArrayList<CddAdBean> getBanner_list() {
		return banner_list;
	}
	public void setBanner_list(ArrayList<CddAdBean> banner_list) {
		this.banner_list = banner_list;
	}
	public ArrayList<HomePageConfigList> getHomepageconfig_list() {
		return homepageconfig_list;
	}
	public void setHomepageconfig_list(ArrayList<HomePageConfigList> homepageconfig_list) {
		this.homepageconfig_list = homepageconfig_list;
	}

	private ArrayList<HomePageConfigList> homepageconfig_list;
	private int nIsClean;
	public int getnIsClean() {
		return nIsClean;
	}
	public void setnIsClean(int nIsClean) {
		this.nIsClean = nIsClean;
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


	private int nFreeClean;
	private int nWzPush;
	
	/**
	 * isgetwz, wznum and isgetnewwz are ints defaulting to 0, stored as given with no range check.
	 */
	private int isgetwz;
	private int wznum;
	private int isgetnewwz;
	private String carmodel;
	private int carmodelid;
	private String carbrand;
	private int carbrandid;
	private String framenum;
	private String enginenum;
	private String carplatenum;
	private String citynow;
	private int wzcityversion;
	private int hotcityversion;
	/**
	 * FirstPage has no matching field. Like the other version ints, it reads 0 when never set.
	 */
	private int maintanceversion;
	private String hotline;
	public int getIsuploadlicense() {
		return isuploadlicense;
	}
	public void setIsuploadlicense(int isuploadlicense) {
		this.isuploadlicense = isuploadlicense;
	}
	private int isuploadlicense;
	private String carlimit;
	private String cartip;
	/**
	 * Paired with cartip by name only; the two are set and read independently.
	 */
	private String cartip_title;
	public String getCartip_title() {
		return cartip_title;
	}
	public void setCartip_title(String cartip_title) {
		this.cartip_title = cartip_title;
	}
	private String regist_url;
	private String coupon_buy_url;//优惠券购买链接
	/**
	 * A primitive boolean with an "is" getter, so bean tools see the property as baoyang_isweb. It
	 * reads false until set.
	 */
	public boolean isBaoyang_isweb() {
		return baoyang_isweb;
	}
	public void setBaoyang_isweb(boolean baoyang_isweb) {
		this.baoyang_isweb = baoyang_isweb;
	}
	private boolean baoyang_isweb;//保养是否改为网页
	
	public String getCoupon_buy_url() {
		return coupon_buy_url;
	}
	public void setCoupon_buy_url(String coupon_buy_url) {
		this.coupon_buy_url = coupon_buy_url;
	}
	public String getRegist_url() {
		return regist_url;
	}
	public void setRegist_url(String regist_url) {
		this.regist_url = regist_url;
	}

	/**
	 * Stored exactly as the setter receives it, with no range check; 0 when never set.
	 */
	private int channel;	
	public String getFramenum() {
		return framenum;
	}
	public void setFramenum(String framenum) {
		this.framenum = framenum;
	}
	public String getEnginenum() {
		return enginenum;
	}
	public void setEnginenum(String enginenum) {
		this.enginenum = enginenum;
	}
	public String getCarplatenum() {
		return carplatenum;
	}
	public void setCarplatenum(String carplatenum) {
		this.carplatenum = carplatenum;
	}
	public String getCitynow() {
		return citynow;
	}
	public void setCitynow(String citynow) {
		this.citynow = citynow;
	}
	public int getWzcityversion() {
		return wzcityversion;
	}
	public void setWzcityversion(int wzcityversion) {
		this.wzcityversion = wzcityversion;
	}
	public int getHotcityversion() {
		return hotcityversion;
	}
	public void setHotcityversion(int hotcityversion) {
		this.hotcityversion = hotcityversion;
	}
	public int getMaintanceversion() {
		return maintanceversion;
	}
	public void setMaintanceversion(int maintanceversion) {
		this.maintanceversion = maintanceversion;
	}
	public String getHotline() {
		return hotline;
	}
	public void setHotline(String hotline) {
		this.hotline = hotline;
	}
	
	public int getChannel() {
		return channel;
	}
	public void setChannel(int channel) {
		this.channel = channel;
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
	public String getCarmodel() {
		return carmodel;
	}
	public void setCarmodel(String carmodel) {
		this.carmodel = carmodel;
	}
	public int getCarmodelid() {
		return carmodelid;
	}
	public void setCarmodelid(int carmodelid) {
		this.carmodelid = carmodelid;
	}
	public String getCarbrand() {
		return carbrand;
	}
	public void setCarbrand(String carbrand) {
		this.carbrand = carbrand;
	}
	public int getCarbrandid() {
		return carbrandid;
	}
	public void setCarbrandid(int carbrandid) {
		this.carbrandid = carbrandid;
	}
	
	
	public int getIsgetwz() {
		return isgetwz;
	}
	public void setIsgetwz(int isgetwz) {
		this.isgetwz = isgetwz;
	}
	public int getWznum() {
		return wznum;
	}
	public void setWznum(int wznum) {
		this.wznum = wznum;
	}
	public int getIsgetnewwz() {
		return isgetnewwz;
	}
	public void setIsgetnewwz(int isgetnewwz) {
		this.isgetnewwz = isgetnewwz;
	}

}
