/*
 * Serializable record with an id, a name, an address, a service type, a phone, an area and an
 * enabled flag, set and read only through accessors; GsGetServiceAreaBean holds a list of these
 * records.
 */
package com.lorvavio.common.webapi.gsbean;

import java.io.Serializable;

public class GsServiceAreaBean implements Serializable{

	private static final long serialVersionUID = 1L;
	private int Id;
	private String Name;
	private String Address;
	/**
	 * Unlike the int Type in GsVehicleBean and GsETCServiceBean, the service type is free text, so
	 * no fixed set of values is enforced.
	 */
	private String ServiceType;
	private String Telphone;
	private String Area;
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
	public String getServiceType() {
		return ServiceType;
	}
	public void setServiceType(String serviceType) {
		ServiceType = serviceType;
	}
	public String getArea() {
		return Area;
	}
	public void setArea(String area) {
		Area = area;
	}
	public boolean isEnabled() {
		return Enabled;
	}
	public void setEnabled(boolean enabled) {
		Enabled = enabled;
	}
}
