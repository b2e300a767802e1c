/*
 * Serializable record of one car's details: city, phone, plate, frame and engine numbers, dates,
 * license, model, brand and type ids, with cartype as an int code. Every accessor reads or writes
 * one field with no parsing or checks, and dates such as registertime and insuredate stay plain
 * strings.
 */
package com.lorvavio.common.webapi.bean;

import java.io.Serializable;

/**
 * 获取用户车的信息
 */
public class GetUserCarInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * String fields start null and int fields start 0, so an unset id cannot be told apart from an
	 * id of 0.
	 */
	private String city;

	/**
	 * 车辆登记时间
	 */
	private String registertime;
	
	/**
	 * 电话号码
	 */
	private String phone;
	
	/**
	 * 车架号
	 */
	private String framenum;
	/**
	 * 最后年检时间
	 */
	private String lastinspectiontime;
	/**
	 * 发动机编号
	 */
	private String enginenum;
	
	/**
	 * Stored as given with no format check, as are framenum, enginenum and license.
	 */
	private String carplatenum;
	private String autotypename;
	/**
	 * Pairs with autotypename; the two are set separately and nothing keeps them consistent.
	 */
	private int autotypeid;
	/**
	 * 证件编号
	 */
	private String license;
	
	/**
	 * 车辆型号
	 */
	private String carmodel;
	
	/**
	 * 车辆型号编号
	 */
	private int carmodelid;
	
	/**
	 * 车辆品牌
	 */
	private String carbrand;
	
	/**
	 * 车辆品牌id
	 */
	private int carbrandid;
	
	/**
	 * Held as raw text like registertime and lastinspectiontime, so the bean enforces no date
	 * format.
	 */
	private String insuredate;
	
	/**
	 * Any int is accepted; the setter does not limit the value to the two codes listed here.
	 */
	private int cartype; //车辆类型0普通车；1新能源车

	public String getAutotypename() {
		return autotypename;
	}
	public void setAutotypename(String autotypename) {
		this.autotypename = autotypename;
	}
	public int getAutotypeid() {
		return autotypeid;
	}
	public void setAutotypeid(int autotypeid) {
		this.autotypeid = autotypeid;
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
	public String getCarmodel() {
		return carmodel;
	}
	public void setCarmodel(String carmodel) {
		this.carmodel = carmodel;
	}
	public int getCarmodelid() {
		return carmodelid;
	}
	/**
	 * Set independently of carmodel; a caller updating one must update the other.
	 */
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
	public String getInsuredate() {
		return insuredate;
	}
	public void setInsuredate(String insuredate) {
		this.insuredate = insuredate;
	}
	
	
}
