/*
 * Holds one enterprise record as plain mutable state: text for phone, name, point, image, address,
 * service and price, plus an int id and an int free-clean flag. Each value is read and written
 * only through its getter and setter. EnterpriseMapData extends it, so these fields travel with
 * every subclass instance.
 */
package com.lorvavio.common.webapi.bean;

import java.io.Serializable;

public class Enterprise implements Serializable{
	/**
	 * The version id is fixed by hand, so adding or removing fields does not by itself break Java
	 * deserialization of earlier streams; changing this number does.
	 */
	private static final long serialVersionUID = 8817790774361184460L;
	private String entphone;
	private String entname;
	private String entpoint;
	private String entimg;
	private String entaddress;
	private String entservice;
	private String entprice;
	/**
	 * Both ints default to 0, so a record never given an id or flag reads 0.
	 */
	private int entid;
	private int isfreeclean;
	public int getIsfreeclean() {
		return isfreeclean;
	}
	public void setIsfreeclean(int isfreeclean) {
		this.isfreeclean = isfreeclean;
	}
	public String getEntphone() {
		return entphone;
	}
	public void setEntphone(String entphone) {
		this.entphone = entphone;
	}
	public String getEntname() {
		return entname;
	}
	public void setEntname(String entname) {
		this.entname = entname;
	}
	public String getEntpoint() {
		return entpoint;
	}
	public void setEntpoint(String entpoint) {
		this.entpoint = entpoint;
	}
	public String getEntimg() {
		return entimg;
	}
	public void setEntimg(String entimg) {
		this.entimg = entimg;
	}
	public String getEntaddress() {
		return entaddress;
	}
	public void setEntaddress(String entaddress) {
		this.entaddress = entaddress;
	}
	public String getEntservice() {
		return entservice;
	}
	public void setEntservice(String entservice) {
		this.entservice = entservice;
	}
	public String getEntprice() {
		return entprice;
	}
	public void setEntprice(String entprice) {
		this.entprice = entprice;
	}
	
	public int getEntid() {
		return entid;
	}
	public void setEntid(int entid) {
		this.entid = entid;
	}
	
}
