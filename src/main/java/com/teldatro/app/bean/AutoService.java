/*
 * Serializable bean that carries one service listing between screens and code: its text fields,
 * facilitator contact data, schedule, prices and sale limits. All state lives in the fields below,
 * and each getter and setter reads or replaces one field with no checks or conversion. Times and
 * prices are held as strings, so any parsing or formatting is left to whoever reads them.
 */
package com.teldatro.app.bean;

import java.io.Serializable;

public class AutoService implements Serializable {

	/**
	 * Fixed stream version id; changing it makes previously serialized instances fail to
	 * deserialize into this class.
	 */
	private static final long serialVersionUID = -2905310432414133410L;
	private String ServiceName;

	private String ServiceDesc;

	private String ServiceImg;

	/**
	 * Primitive int, so a listing that never had its ID set reports 0 rather than null.
	 */
	private int ServiceID;

	private String Facilitator;

	private String FacilitatorsAddress;

	private String FacilitatorsPhone;

	/**
	 * Start and end times are kept as raw strings; nothing here checks their format or that the
	 * start comes before the end.
	 */
	private String ServiceSTime;

	private String ServiceETime;

	/**
	 * Both prices stay as strings, so comparing or adding them needs an explicit numeric
	 * conversion by the caller.
	 */
	private String ServicePrice;

	private String ServiceOrderPrice;

	private String ServiceArea;

	private String ServiceNote;

	private String Brand;

	private String Position;

	private String TypeName;

	private String TypeDetailName;

	/**
	 * Primitive int with default 0 when unset; no range is enforced by the setter.
	 */
	private int Stype;

	/**
	 * Primitive int, 0 until set; the setter accepts any value, negative ones included.
	 */
	private int MaxSell;
	
	/**
	 * Unlike the int ServiceID, this ID and the location ID below are strings and may be null when
	 * never set.
	 */
	private String FacilitatorsID;
	
	private String CommercialLocationID;
	
	public String getServiceName() {
		return ServiceName;
	}

	public void setServiceName(String serviceName) {
		ServiceName = serviceName;
	}

	public String getServiceDesc() {
		return ServiceDesc;
	}

	public void setServiceDesc(String serviceDesc) {
		ServiceDesc = serviceDesc;
	}

	public String getServiceImg() {
		return ServiceImg;
	}

	public void setServiceImg(String serviceImg) {
		ServiceImg = serviceImg;
	}

	public int getServiceID() {
		return ServiceID;
	}

	public void setServiceID(int serviceID) {
		ServiceID = serviceID;
	}

	public String getFacilitator() {
		return Facilitator;
	}

	public void setFacilitator(String facilitator) {
		Facilitator = facilitator;
	}

	public String getFacilitatorsAddress() {
		return FacilitatorsAddress;
	}

	public void setFacilitatorsAddress(String facilitatorsAddress) {
		FacilitatorsAddress = facilitatorsAddress;
	}

	public String getFacilitatorsPhone() {
		return FacilitatorsPhone;
	}

	public void setFacilitatorsPhone(String facilitatorsPhone) {
		FacilitatorsPhone = facilitatorsPhone;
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

	public int getStype() {
		return Stype;
	}

	public void setStype(int stype) {
		Stype = stype;
	}

	public String getServicePrice() {
		return ServicePrice;
	}

	public void setServicePrice(String servicePrice) {
		ServicePrice = servicePrice;
	}

	public String getServiceOrderPrice() {
		return ServiceOrderPrice;
	}

	public void setServiceOrderPrice(String serviceOrderPrice) {
		ServiceOrderPrice = serviceOrderPrice;
	}

	public String getServiceArea() {
		return ServiceArea;
	}

	public void setServiceArea(String serviceArea) {
		ServiceArea = serviceArea;
	}

	public String getServiceNote() {
		return ServiceNote;
	}

	public void setServiceNote(String serviceNote) {
		ServiceNote = serviceNote;
	}

	public String getBrand() {
		return Brand;
	}

	public void setBrand(String brand) {
		Brand = brand;
	}

	public String getPosition() {
		return Position;
	}

	public void setPosition(String position) {
		Position = position;
	}

	public String getTypeName() {
		return TypeName;
	}

	public void setTypeName(String typeName) {
		TypeName = typeName;
	}

	public String getTypeDetailName() {
		return TypeDetailName;
	}

	public void setTypeDetailName(String typeDetailName) {
		TypeDetailName = typeDetailName;
	}

	public int getMaxSell() {
		return MaxSell;
	}

	public void setMaxSell(int maxSell) {
		MaxSell = maxSell;
	}

	public String getFacilitatorsID() {
		return FacilitatorsID;
	}

	public void setFacilitatorsID(String facilitatorsID) {
		FacilitatorsID = facilitatorsID;
	}

	public String getCommercialLocationID() {
		return CommercialLocationID;
	}

	public void setCommercialLocationID(String commercialLocationID) {
		CommercialLocationID = commercialLocationID;
	}

	
}
