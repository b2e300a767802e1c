/*
 * Serializable holder for one order entry with a plain getter and setter per field.
 */
package com.lorvavio.common.webapi.bean;

import java.io.Serializable;

public class DataListBean implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Id is a primitive int that reads 0 until set.
	 */
	private int Id;
	private String OrderNo;
	/**
	 * The field is named Createtime but its accessors are getCreateTime and setCreateTime, so
	 * lookups by field name and by property name use different spellings.
	 */
	private String Createtime;
	private String Address;
	private String UserPhone;
	private String DriverPhone;
	
	private String Message;
	/**
	 * Status is an int defaulting to 0, kept next to a free-text Message.
	 */
	private int Status;
	public String getMessage() {
		return Message;
	}
	public void setMessage(String message) {
		Message = message;
	}
	public int getStatus() {
		return Status;
	}
	public void setStatus(int status) {
		Status = status;
	}
	public int getId() {
		return Id;
	}
	public void setId(int id) {
		Id = id;
	}
	public String getOrderNo() {
		return OrderNo;
	}
	public void setOrderNo(String orderNo) {
		OrderNo = orderNo;
	}
	public String getCreateTime() {
		return Createtime;
	}
	public void setCreateTime(String createTime) {
		Createtime = createTime;
	}
	public String getAddress() {
		return Address;
	}
	public void setAddress(String address) {
		Address = address;
	}
	public String getDriverPhone() {
		return DriverPhone;
	}
	public void setDriverPhone(String driverPhone) {
		DriverPhone = driverPhone;
	}
	public String getUserPhone() {
		return UserPhone;
	}
	public void setUserPhone(String userPhone) {
		UserPhone = userPhone;
	}
	
}
