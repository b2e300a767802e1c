/*
 * Serializable record with an id, a name, an address, a phone, an area, an integer type and an
 * enabled flag, filled through setters without checks; GsGetVehicleBean holds a list of these
 * records.
 */
package com.lorvavio.common.webapi.gsbean;

import java.io.Serializable;

public class GsVehicleBean implements Serializable{

	private static final long serialVersionUID = 1L;
	private int Id;
	private String Name;
	private String Address;
	private String Telphone;
	private String Area;
	/**
	 * The same shape as GsETCServiceBean, except that this class has an Enabled flag in place of
	 * EnType; an unset Type reads as 0.
	 */
	private int Type;
	private boolean Enabled;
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
	public boolean isEnabled() {
		return Enabled;
	}
	public void setEnabled(boolean enabled) {
		Enabled = enabled;
	}
}
