/*
 * Holds one serializable record of a name, address, phone, area and two integer type codes. It is
 * read and written only through plain getters and setters, with no validation, and
 * GsGetETCServiceBean carries a list of these records.
 */
package com.lorvavio.common.webapi.gsbean;

import java.io.Serializable;

public class GsETCServiceBean implements Serializable {

	private static final long serialVersionUID = 1L;
	private int Id;
	private String Name;
	private String Address;
	private String Telphone;
	private String Area;
	private int Type;
	/**
	 * Unset int fields read as 0, so a code of 0 cannot be told apart from a code that was never
	 * set.
	 */
	private int EnType;
	public int getId() {
		return Id;
	}
	public void setId(int id) {
		Id = id;
	}
	public String getName() {
		return Name;
	}
	public void setName(String name) {
		Name = name;
	}
	public String getAddress() {
		return Address;
	}
	public void setAddress(String address) {
		Address = address;
	}
	public String getTelphone() {
		return Telphone;
	}
	public void setTelphone(String telphone) {
		Telphone = telphone;
	}
	public String getArea() {
		return Area;
	}
	public void setArea(String area) {
		Area = area;
	}
	public int getType() {
		return Type;
	}
	public void setType(int type) {
		Type = type;
	}
	public int getEnType() {
		return EnType;
	}
	public void setEnType(int enType) {
		EnType = enType;
	}
	
}
