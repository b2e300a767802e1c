/*
 * Serializable holder for one car's details plus a city and phone, with a getter and setter per
 * field and no logic between them.
 */
package com.lorvavio.common.webapi.bean;

import java.io.Serializable;

public class CarInfoBean implements Serializable {
	/**
	 * serialVersionUID is fixed at 1L, so adding a field keeps older serialized instances
	 * readable; changing the value breaks loading them.
	 */
	private static final long serialVersionUID = 1L;
	private String framenum;
	private String enginenum;
	private String carplatenum;
	private String cartype;
	/**
	 * Registration and last inspection times are raw Strings; nothing here parses or orders them.
	 */
	private String registertime;
	private String lastinspectiontime;
	private String license;	
	/**
	 * The model and brand each appear twice, as a display String and as an int id; the setters are
	 * independent, so nothing keeps a name and its id in step, and an unset id reads as 0.
	 */
	private String carmodel;
	private int carmodelid;
	private String carbrand;
	private int carbrandid;
	
	private String city;		
	private String phone;	
	
	public String getPhone() {
		return phone;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public String getCity() {
		return city;
	}
	public void setCity(String city) {
		this.city = city;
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
	public String getCartype() {
		return cartype;
	}
	public void setCartype(String cartype) {
		this.cartype = cartype;
	}
	public String getRegistertime() {
		return registertime;
	}
	public void setRegistertime(String registertime) {
		this.registertime = registertime;
	}
	public String getLastinspectiontime() {
		return lastinspectiontime;
	}
	public void setLastinspectiontime(String lastinspectiontime) {
		this.lastinspectiontime = lastinspectiontime;
	}
	public String getLicense() {
		return license;
	}
	public void setLicense(String license) {
		this.license = license;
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
	
}
