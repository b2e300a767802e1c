/*
 * Gathers the data for one first-page response in a single Serializable object: version counters,
 * ads and weather, a limit text, counters, the current city, the user's car details, enterprise,
 * activity and gift lists, and several flags. Fields are plain mutable state behind getter and
 * setter pairs, with no validation and nothing derived from one another. Collection and array
 * getters hand back the stored object itself, so a caller that edits the result changes this bean.
 */
package com.lorvavio.common.webapi.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class FirstPage implements Serializable{

	/**
	 * Declared explicitly, so field changes do not alter the serialization version; older streams
	 * still load, and any added fields keep their default values.
	 */
	private static final long serialVersionUID = 2087262932809052098L;

	/**
	 * The version ints default to 0, so a freshly built bean reports version 0 for each until its
	 * setter runs.
	 */
	private int wzcityversion;
	private int adversion;
	/**
	 * C-style array declaration, the same type as AdInfo[]. It stays null until setAdinfo is
	 * called, so check for null before reading its length or elements.
	 */
	private AdInfo adinfo[];
	private WeatherInfo weatherinfo;
	private String carlimit;
	private int couponnum;
	private int wznum;
	private String citynow;
	private int hotcityversion;
	private int isgetwz;
	/**
	 * The field name is capitalized but its accessors are getEnterpirseList and setEnterpirseList,
	 * so bean tools see the property as enterpirseList.
	 */
	private ArrayList<MapDataJasonBean> EnterpirseList;
	private ArrayList<Activity> activitlist;
	private String activitlisturl;
	private String carbrand;
	private int carbrandid;
	private String carlimitWeb;
	private String carmodel;
	private int carmodelid;
	private String carplatenum;
	private String cartip;
	private String enginenum;
	private String framenum;
	private ArrayList<GiftInfo> giftinfo;
	/**
	 * isVip and iscomplete_userinfo are boxed Booleans, null until set. Unboxing such a getter's
	 * result into a boolean, as in an if condition, then throws NullPointerException.
	 */
	private Boolean isVip;
	/**
	 * The is-prefixed flags from here on are ints defaulting to 0, not booleans. Their plain
	 * get/set accessors return the number itself.
	 */
	private int ischecklicense;
	private Boolean iscomplete_userinfo;
	private int isgetnewwz;
	private int isshowgift;
	private int isuploadlicense;
	/**
	 * Accessors for the n-prefixed fields keep the lowercase letter after "get", as in
	 * getnIsClean, to match the field name as written.
	 */
	private int nFreeClean;
	private int nIsClean;
	private int nWzPush;
	private String registimg;
	public Boolean getIscomplete_userinfo() {
		return iscomplete_userinfo;
	}
	public void setIscomplete_userinfo(Boolean iscomplete_userinfo) {
		this.iscomplete_userinfo = iscomplete_userinfo;
	}
	public Boolean getIsVip() {
		return isVip;
	}
	public void setIsVip(Boolean isVip) {
		this.isVip = isVip;
	}
	public int getIsgetnewwz() {
		return isgetnewwz;
	}
	public void setIsgetnewwz(int isgetnewwz) {
		this.isgetnewwz = isgetnewwz;
	}
	/**
	 * Returns the held list, not a copy, so adding or removing elements through it changes this
	 * bean.
	 */
	public ArrayList<MapDataJasonBean> getEnterpirseList() {
		return EnterpirseList;
	}
	public void setEnterpirseList(ArrayList<MapDataJasonBean> enterpirseList) {
		EnterpirseList = enterpirseList;
	}
	public ArrayList<Activity> getActivitlist() {
		return activitlist;
	}
	public void setActivitlist(ArrayList<Activity> activitlist) {
		this.activitlist = activitlist;
	}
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
	public String getActivitlisturl() {
		return activitlisturl;
	}
	public void setActivitlisturl(String activitlisturl) {
		this.activitlisturl = activitlisturl;
	}
	public String getRegistimg() {
		return registimg;
	}
	public void setRegistimg(String registimg) {
		this.registimg = registimg;
	}
	public int getIsshowgift() {
		return isshowgift;
	}
	public void setIsshowgift(int isshowgift) {
		this.isshowgift = isshowgift;
	}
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
	public ArrayList<GiftInfo> getGiftinfo() {
		return giftinfo;
	}
	public void setGiftinfo(ArrayList<GiftInfo> giftinfo) {
		this.giftinfo = giftinfo;
	}
	public String getCarlimitWeb() {
		return carlimitWeb;
	}
	public void setCarlimitWeb(String carlimitWeb) {
		this.carlimitWeb = carlimitWeb;
	}
	public int getIsuploadlicense() {
		return isuploadlicense;
	}
	public void setIsuploadlicense(int isuploadlicense) {
		this.isuploadlicense = isuploadlicense;
	}
	public int getIschecklicense() {
		return ischecklicense;
	}
	public void setIschecklicense(int ischecklicense) {
		this.ischecklicense = ischecklicense;
	}
	public String getCartip() {
		return cartip;
	}
	public void setCartip(String cartip) {
		this.cartip = cartip;
	}
	public int getHotcityversion() {
		return hotcityversion;
	}
	public void setHotcityversion(int hotcityversion) {
		this.hotcityversion = hotcityversion;
	}
	public int getWzcityversion() {
		return wzcityversion;
	}
	public void setWzcityversion(int wzcityversion) {
		this.wzcityversion = wzcityversion;
	}
	public int getAdversion() {
		return adversion;
	}
	public void setAdversion(int adversion) {
		this.adversion = adversion;
	}
	/**
	 * Returns the held array reference, so writes to its elements change this bean's data too.
	 */
	public AdInfo[] getAdinfo() {
		return adinfo;
	}
	public void setAdinfo(AdInfo[] adinfo) {
		this.adinfo = adinfo;
	}
	public WeatherInfo getWeatherinfo() {
		return weatherinfo;
	}
	public void setWeatherinfo(WeatherInfo weatherinfo) {
		this.weatherinfo = weatherinfo;
	}
	public String getCarlimit() {
		return carlimit;
	}
	public void setCarlimit(String carlimit) {
		this.carlimit = carlimit;
	}
	public int getCouponnum() {
		return couponnum;
	}
	public void setCouponnum(int couponnum) {
		this.couponnum = couponnum;
	}
	public int getWznum() {
		return wznum;
	}
	public void setWznum(int wznum) {
		this.wznum = wznum;
	}
	public String getCitynow() {
		return citynow;
	}
	public void setCitynow(String citynow) {
		this.citynow = citynow;
	}
	public int getIsgetwz() {
		return isgetwz;
	}
	public void setIsgetwz(int isgetwz) {
		this.isgetwz = isgetwz;
	}
	
	
}
