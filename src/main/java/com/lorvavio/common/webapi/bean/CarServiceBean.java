/*
 * Serializable holder for a service listing entry, with one getter and setter per field and no
 * logic between them.
 */
package com.lorvavio.common.webapi.bean;

import java.io.Serializable;

public class CarServiceBean implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * ServiceId is an int defaulting to 0, while CommercialLocationId is a String that stays null
	 * until set.
	 */
	private int ServiceId;
	private String ServiceName;
	private String Facilitators;
	private String FacilitatorsAddress;
	/**
	 * Start and end times are kept as unparsed Strings.
	 */
	private String ServiceSTime;
	private String ServiceETime;
	private String Img;
	private String type;
	/**
	 * price1 and price2 are Strings with no numeric check; a caller doing arithmetic must parse
	 * them and handle non-numeric text.
	 */
	private String price1;
	private String price2;
	private String CommercialLocationId;
	/**
	 * isCanAppoint is an int, not a boolean, so callers test its value numerically; an unset field
	 * reads as 0.
	 */
	private int isCanAppoint;
	
	public int getServiceId() {
		return ServiceId;
	}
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
		Img = img;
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
	public int getIsCanAppoint() {
		return isCanAppoint;
	}
	public void setIsCanAppoint(int isCanAppoint) {
		this.isCanAppoint = isCanAppoint;
	}
	
}
