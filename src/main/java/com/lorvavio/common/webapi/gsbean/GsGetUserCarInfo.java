/*
 * Serializable holder for a phone, a city, three number strings named frame, engine and plate, an
 * integer car type, two time values and a license string. It is built empty through the
 * no-argument constructor and filled field by field with setters. Nothing here checks formats or
 * required fields, so any combination of nulls is accepted.
 */
package com.lorvavio.common.webapi.gsbean;

import java.io.Serializable;

public class GsGetUserCarInfo implements Serializable {

	private static final long serialVersionUID = 1L;
	private String phone;
	private String city;
	private String framenum;
	private String enginenum;
	private String carplatenum;
	/**
	 * Starts at 0 when never set.
	 */
	private int cartype;
	/**
	 * Both time fields are kept as raw Strings, so any date format passes through unparsed and
	 * unvalidated.
	 */
	private String registertime;
	private String lastinspectiontime;
	private String license;

	/**
	 * The only constructor; it leaves every String null and cartype at 0.
	 */
	public GsGetUserCarInfo() {
		super();
	}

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

	public int getCartype() {
		return cartype;
	}

	public void setCartype(int cartype) {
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

}
