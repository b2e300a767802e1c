/*
 * Carries one order's data: ids, times, money, contact details, a code image address, sharing text
 * and an optional banner. Times and amounts are kept as the strings they arrived as, and nothing
 * here parses, checks or converts them. OType, topImg and category start at 0 and banner at null.
 * getQRCode aliases DcodeUrl rather than keeping a field of its own.
 */
package com.lorvavio.common.webapi.bean;

import java.io.Serializable;

public class OrderBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private String OrderID;
	private String Createtime;
	private String CarServiceID;
	private int OrderNum;
	/**
	 * Money is text, not a number, so arithmetic or comparison needs parsing first, and the format
	 * is whatever the source supplied.
	 */
	private String totalMoney;
	private String reserveTime;
	private String endTime;
	private String defResTime;
	private String Desc;
	private String ServiceName;
	/**
	 * Separate from OType; each has its own accessors, and setting one leaves the other unchanged.
	 */
	private int type;
	private String FacilitatorId;
	private String Facilitators;
	private String dateBeginTime;
	private String dateOutTime;
	private String Contactor;
	private String Phone;
	private String DcodeUrl;
	private String ValidateCode;
	private String price1;
	private int orderState;
	private int IsCoupon;
	private int OType=0;
	private int topImg=0;
	private String watermark;
	private String shareUrl;
	private String shareImg;
	private String shareTitle;
	private String shareBrief;
	/**
	 * Null until setBanner is called, so callers must handle an order without a banner.
	 */
	private CddAdBean banner=null;


	public CddAdBean getBanner() {
		return banner;
	}

	public void setBanner(CddAdBean banner) {
		this.banner = banner;
	}

	public int getCategory() {
		return category;
	}

	public void setCategory(int category) {
		this.category = category;
	}

	/**
	 * Declared after its accessors. In Java, field order does not affect access, so getCategory
	 * works the same either way.
	 */
	private int category=0;
    public int getTopImg(){
		return topImg;
	}
	public void setTopImg(int img){
		this.topImg=img;
	}
	public String getWatermark(){
		return watermark;
	}
	public void setWatermark(String watermark){
		this.watermark=watermark;
	}

	public String getShareUrl() {
		return shareUrl;
	}

	public void setShareUrl(String shareUrl) {
		this.shareUrl = shareUrl;
	}

	public String getShareImg() {
		return shareImg;
	}

	public void setShareImg(String shareImg) {
		this.shareImg = shareImg;
	}

	public String getShareTitle() {
		return shareTitle;
	}

	public void setShareTitle(String shareTitle) {
		this.shareTitle = shareTitle;
	}

	public String getShareBrief() {
		return shareBrief;
	}

	public void setShareBrief(String shareBrief) {
		this.shareBrief = shareBrief;
	}

	public String getDateBeginTime() {
		return dateBeginTime;
	}

	public void setDateBeginTime(String dateBeginTime) {
		this.dateBeginTime = dateBeginTime;
	}

	public String getDateOutTime() {
		return dateOutTime;
	}

	public void setDateOutTime(String dateOutTime) {
		this.dateOutTime = dateOutTime;
	}

	public String getOrderID() {
		return OrderID;
	}

	/**
	 * The parameter is orderId and the field OrderID. They differ in case, so no this is needed.
	 */
	public void setOrderID(String orderId) {
		OrderID = orderId;
	}

	public String getCreatetime() {
		return Createtime;
	}

	public void setCreatetime(String createtime) {
		Createtime = createtime;
	}

	public String getCarServiceID() {
		return CarServiceID;
	}

	public void setCarServiceID(String carServiceId) {
		CarServiceID = carServiceId;
	}

	public int getOrderNum() {
		return OrderNum;
	}

	public void setOrderNum(int orderNum) {
		OrderNum = orderNum;
	}

	public String getTotalMoney() {
		return totalMoney;
	}

	public void setTotalMoney(String totalMoney) {
		this.totalMoney = totalMoney;
	}

	public String getReserveTime() {
		return reserveTime;
	}

	public void setReserveTime(String reserveTime) {
		this.reserveTime = reserveTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getDefResTime() {
		return defResTime;
	}

	public void setDefResTime(String defResTime) {
		this.defResTime = defResTime;
	}

	public String getDesc() {
		return Desc;
	}

	public void setDesc(String desc) {
		Desc = desc;
	}

	public String getFacilitatorId() {
		return FacilitatorId;
	}

	public void setFacilitatorId(String facilitatorId) {
		FacilitatorId = facilitatorId;
	}

	public String getFacilitators() {
		return Facilitators;
	}

	public void setFacilitators(String facilitators) {
		Facilitators = facilitators;
	}

	public String getServiceName() {
		return ServiceName;
	}

	public void setServiceName(String serviceName) {
		ServiceName = serviceName;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getContactor() {
		return Contactor;
	}

	public void setContactor(String contactor) {
		Contactor = contactor;
	}

	public String getPhone() {
		return Phone;
	}

	public void setPhone(String phone) {
		Phone = phone;
	}

	public String getDcodeUrl() {
		return DcodeUrl;
	}

	public void setDcodeUrl(String dcodeUrl) {
		DcodeUrl = dcodeUrl;
	}

	public String getValidateCode() {
		return ValidateCode;
	}

	public void setValidateCode(String validateCode) {
		ValidateCode = validateCode;
	}

	public String getPrice1() {
		return price1;
	}

	public void setPrice1(String price1) {
		this.price1 = price1;
	}

	public int getOrderState() {
		return orderState;
	}

	public void setOrderState(int orderState) {
		this.orderState = orderState;
	}

	public int getIsCoupon() {
		return IsCoupon;
	}

	public void setIsCoupon(int isCoupon) {
		IsCoupon = isCoupon;
	}

	public int getOType(){
		return OType;
	}
	/**
	 * The parameter named type hides the instance field type inside this method, so OType gets the
	 * argument. The field type is left untouched.
	 */
	public void setOType(int type){
		OType=type;
	}

	/** The order's QR code: the address of its two-dimensional code image (DcodeUrl). */
	public String getQRCode() {
		// Shares DcodeUrl with getDcodeUrl, so setDcodeUrl changes both results.
		return DcodeUrl;
	}
}
