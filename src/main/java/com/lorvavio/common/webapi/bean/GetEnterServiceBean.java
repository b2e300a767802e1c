/*
 * Describes one service: image, type text and typeId, ids, a distance text, a package marker, a
 * sold count, three price strings, a facilitator name and address, start and end times, a name and
 * a buy URL. Each value is stored as received and read back unchanged. No price or time is parsed
 * or compared here.
 */
package com.lorvavio.common.webapi.bean;

import java.io.Serializable;

public class GetEnterServiceBean implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private String Img;
	private String type;
	private String CommercialLocationId;//品牌商ID
	private String Distince;//距离商圈距离  
	private int typeId;//服务类型
	/**
	 * ServiceId and typeId are ints defaulting to 0, while CommercialLocationId is a String, so
	 * comparing them needs a conversion.
	 */
	private int ServiceId;
	/**
	 * Boxed Boolean, null until set. Unboxing getIsPackage straight into a boolean then throws
	 * NullPointerException.
	 */
	private Boolean IsPackage;//是否组合套餐
	private int SellNum;//已售出数量
	private String price3;//轮胎
	private String price1;//商城价
	private String price2;//洗车
	private String Facilitators;//设备厂商
	private String FacilitatorsAddress;
	/**
	 * Both times are plain text, so nothing here ensures the start comes before the end.
	 */
	private String ServiceSTime;//服务有效时间段
	private String ServiceETime;//服务结束时间段
	private String ServiceName;
	private String buy_url;
	public int getServiceId() {
		return ServiceId;
	}
	/**
	 * Capitalized fields are assigned without "this." because parameter names start lowercase. A
	 * parameter renamed to match its field would shadow it, and the assignment would do nothing.
	 */
	public void setServiceId(int serviceId) {
		ServiceId = serviceId;
	}
	
	public String getServiceName() {
		return ServiceName;
	}
	public void setServiceName(String serviceName) {
		ServiceName = serviceName;
	}
	public String getFacilitators() {
		return Facilitators;
	}
	public void setFacilitators(String facilitators) {
		Facilitators = facilitators;
	}
	public String getFacilitatorsAddress() {
		return FacilitatorsAddress;
	}
	public void setFacilitatorsAddress(String facilitatorsAddress) {
		FacilitatorsAddress = facilitatorsAddress;
	}
	public String getServiceSTime() {
		return ServiceSTime;
	}
	public void setServiceSTime(String serviceSTime) {
		ServiceSTime = serviceSTime;
	}
	public String getServiceETime() {
		return ServiceETime;
	}
	public void setServiceETime(String serviceETime) {
		ServiceETime = serviceETime;
	}
	public String getImg() {
		return Img;
	}
	public void setImg(String img) {
		this.Img = img;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getCommercialLocationId() {
		return CommercialLocationId;
	}
	public void setCommercialLocationId(String commercialLocationId) {
		CommercialLocationId = commercialLocationId;
	}
	public String getDistince() {
		return Distince;
	}
	public void setDistince(String distince) {
		Distince = distince;
	}
	public int getTypeId() {
		return typeId;
	}
	public void setTypeId(int typeId) {
		this.typeId = typeId;
	}
	public Boolean getIsPackage() {
		return IsPackage;
	}
	public void setIsPackage(Boolean isPackage) {
		IsPackage = isPackage;
	}
	public int getSellNum() {
		return SellNum;
	}
	public void setSellNum(int sellNum) {
		SellNum = sellNum;
	}
	
	public String getPrice3() {
		return price3;
	}
	public void setPrice3(String price3) {
		this.price3 = price3;
	}
	public String getPrice1() {
		return price1;
	}
	public void setPrice1(String price1) {
		this.price1 = price1;
	}
	public String getPrice2() {
		return price2;
	}
	public void setPrice2(String price2) {
		this.price2 = price2;
	}
	public String getBuy_url() {
		return buy_url;
	}
	public void setBuy_url(String buy_url) {
		this.buy_url = buy_url;
	}
	
}
