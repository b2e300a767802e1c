/*
 * Serializable holder for one driver order with a getter and setter per field and no logic; times,
 * status and addresses are Strings, counts are ints, and amounts are Double wrappers.
 */
package com.lorvavio.common.webapi.bean;

import java.io.Serializable;

public class DriverOrder implements Serializable{
	/**
	 * Keeping this serialVersionUID fixed lets older serialized orders load after fields are
	 * added; changing it makes them fail with InvalidClassException.
	 */
	private static final long serialVersionUID = -1272052308752242798L;
	private String OrderId;
	private String PhoneNumber;
	private String ReserveTime;
	private String ContactName;
	private String ContactPhone;
	private String Address;
	private String CreateTime;
	
	private int DriverNum;
	private String SerialNum;
	private String StartTime;
	private String EndTime;
	/**
	 * Status is a String in this class, so comparisons on it are text comparisons, not numeric.
	 */
	private String Status;
	/**
	 * DriverNum and Delay are primitive ints that read 0 until set.
	 */
	private int Delay;
	/**
	 * MileAge, TotalBill, TransferBill and realAmout are Double wrappers, so each getter can
	 * return null; unboxing one into a double or doing arithmetic on it then throws
	 * NullPointerException, so callers must null-check.
	 */
	private Double MileAge;
	private Double TotalBill;
	private Double TransferBill;
	private Double realAmout;
	/**
	 * startAddr is a separate field from Address; the setters never copy one to the other.
	 */
	private String startAddr;
	public String getStartAddr() {
		return startAddr;
	}
	public void setStartAddr(String startAddr) {
		this.startAddr = startAddr;
	}
	public String getOrderId() {
		return OrderId;
	}
	public void setOrderId(String orderId) {
		OrderId = orderId;
	}
	public String getPhoneNumber() {
		return PhoneNumber;
	}
	public void setPhoneNumber(String phoneNumber) {
		PhoneNumber = phoneNumber;
	}
	public String getReserveTime() {
		return ReserveTime;
	}
	public void setReserveTime(String reserveTime) {
		ReserveTime = reserveTime;
	}
	public String getContactName() {
		return ContactName;
	}
	public void setContactName(String contactName) {
		ContactName = contactName;
	}
	public String getContactPhone() {
		return ContactPhone;
	}
	public void setContactPhone(String contactPhone) {
		ContactPhone = contactPhone;
	}
	public String getAddress() {
		return Address;
	}
	public void setAddress(String address) {
		Address = address;
	}
	public String getCreateTime() {
		return CreateTime;
	}
	public void setCreateTime(String createTime) {
		CreateTime = createTime;
	}
	public int getDriverNum() {
		return DriverNum;
	}
	public void setDriverNum(int driverNum) {
		DriverNum = driverNum;
	}
	public String getSerialNum() {
		return SerialNum;
	}
	public void setSerialNum(String serialNum) {
		SerialNum = serialNum;
	}
	public String getStartTime() {
		return StartTime;
	}
	public void setStartTime(String startTime) {
		StartTime = startTime;
	}
	public String getEndTime() {
		return EndTime;
	}
	public void setEndTime(String endTime) {
		EndTime = endTime;
	}
	public String getStatus() {
		return Status;
	}
	public void setStatus(String status) {
		Status = status;
	}
	public int getDelay() {
		return Delay;
	}
	public void setDelay(int delay) {
		Delay = delay;
	}
	public Double getMileAge() {
		return MileAge;
	}
	public void setMileAge(Double mileAge) {
		MileAge = mileAge;
	}
	public Double getTotalBill() {
		return TotalBill;
	}
	public void setTotalBill(Double totalBill) {
		TotalBill = totalBill;
	}
	public Double getRealAmout() {
		return realAmout;
	}
	public void setRealAmout(Double realAmout) {
		this.realAmout = realAmout;
	}
	public Double getTransferBill() {
		return TransferBill;
	}
	public void setTransferBill(Double transferBill) {
		TransferBill = transferBill;
	}
	
}
