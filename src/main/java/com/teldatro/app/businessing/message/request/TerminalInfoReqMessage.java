/*
 * Encodes terminal identity text as a fixed-width record. Each string is turned into GB2312 bytes
 * and right-padded with zero bytes to its slot width, in a fixed order. The slot widths add up to
 * 308 bytes, the body length SetSettingParamReqMessage declares for this parameter. Any string
 * field can be replaced through its setter before encode runs.
 */
package com.teldatro.app.businessing.message.request;

import com.teldatro.app.utils.BitOperator;

import io.netty.buffer.ByteBuf;

//终端设置信息
public class TerminalInfoReqMessage extends ReqMessage {
	/**
	 * These fourteen fields default to the empty string, so an unset one encodes as a slot of only
	 * zero bytes.
	 */
	private String deviceNo="";
	private String phoneNumber="";
	private String vehicleLicense="";
	private String vehicleLicenseColor="";
	private String deviceType="";
	private String provincialId="";
	private String cityId="";
	private String deviceFrameNumber="";
	private String date="";
	private String company="";
	private String serviceLine="";
	private String terminalModel="";
	private String vendorId="";
	private String terminalId="";
	/**
	 * cccid and locomotiveNumber have no default and stay null unless set. encode then throws
	 * NullPointerException at cccid, after the first 264 bytes are already written.
	 */
	private String cccid;
	private String locomotiveNumber;
	
	
	public String getDeviceNo() {
		return deviceNo;
	}
	public void setDeviceNo(String deviceNo) {
		this.deviceNo = deviceNo;
	}
	public String getPhoneNumber() {
		return phoneNumber;
	}
	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}
	public String getVehicleLicense() {
		return vehicleLicense;
	}
	public void setVehicleLicense(String vehicleLicense) {
		this.vehicleLicense = vehicleLicense;
	}
	public String getVehicleLicenseColor() {
		return vehicleLicenseColor;
	}
	public void setVehicleLicenseColor(String vehicleLicenseColor) {
		this.vehicleLicenseColor = vehicleLicenseColor;
	}
	public String getDeviceType() {
		return deviceType;
	}
	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}
	public String getProvincialId() {
		return provincialId;
	}
	public void setProvincialId(String provincialId) {
		this.provincialId = provincialId;
	}
	public String getCityId() {
		return cityId;
	}
	public void setCityId(String cityId) {
		this.cityId = cityId;
	}
	public String getDeviceFrameNumber() {
		return deviceFrameNumber;
	}
	public void setDeviceFrameNumber(String deviceFrameNumber) {
		this.deviceFrameNumber = deviceFrameNumber;
	}
	public String getDate() {
		return date;
	}
	public void setDate(String date) {
		this.date = date;
	}
	public String getCompany() {
		return company;
	}
	public void setCompany(String company) {
		this.company = company;
	}
	public String getServiceLine() {
		return serviceLine;
	}
	public void setServiceLine(String serviceLine) {
		this.serviceLine = serviceLine;
	}
	public String getTerminalModel() {
		return terminalModel;
	}
	public void setTerminalModel(String terminalModel) {
		this.terminalModel = terminalModel;
	}
	public String getVendorId() {
		return vendorId;
	}
	public void setVendorId(String vendorId) {
		this.vendorId = vendorId;
	}
	public String getTerminalId() {
		return terminalId;
	}
	public void setTerminalId(String terminalId) {
		this.terminalId = terminalId;
	}
	public String getCccid() {
		return cccid;
	}
	public void setCccid(String cccid) {
		this.cccid = cccid;
	}
	public String getLocomotiveNumber() {
		return locomotiveNumber;
	}
	public void setLocomotiveNumber(String locomotiveNumber) {
		this.locomotiveNumber = locomotiveNumber;
	}
	
	@Override
	public void encode(ByteBuf out) throws Exception {
		// Slot widths count bytes, not characters. In GB2312 a Chinese character takes two bytes
		// and an ASCII one takes one, so a plate of one Chinese character plus six ASCII
		// characters uses 8 of its 20 bytes and gets 12 zero bytes of padding.
		out.writeBytes(BitOperator.rightPad(deviceNo.getBytes("GB2312"), 20, (byte)0));
		out.writeBytes(BitOperator.rightPad(phoneNumber.getBytes("GB2312"), 20, (byte)0));
		out.writeBytes(BitOperator.rightPad(vehicleLicense.getBytes("GB2312"), 20, (byte)0));
		out.writeBytes(BitOperator.rightPad(vehicleLicenseColor.getBytes("GB2312"), 10, (byte)0));
		out.writeBytes(BitOperator.rightPad(deviceType.getBytes("GB2312"), 20, (byte)0));
		// The province and city slots are only 4 and 6 bytes wide.
		out.writeBytes(BitOperator.rightPad(provincialId.getBytes("GB2312"), 4, (byte)0));
		out.writeBytes(BitOperator.rightPad(cityId.getBytes("GB2312"), 6, (byte)0));
		out.writeBytes(BitOperator.rightPad(deviceFrameNumber.getBytes("GB2312"), 20, (byte)0));
		out.writeBytes(BitOperator.rightPad(date.getBytes("GB2312"), 12, (byte)0));
		out.writeBytes(BitOperator.rightPad(company.getBytes("GB2312"), 20, (byte)0));
		out.writeBytes(BitOperator.rightPad(serviceLine.getBytes("GB2312"), 20, (byte)0));
		out.writeBytes(BitOperator.rightPad(terminalModel.getBytes("GB2312"), 36, (byte)0));
		out.writeBytes(BitOperator.rightPad(vendorId.getBytes("GB2312"), 20, (byte)0));
		out.writeBytes(BitOperator.rightPad(terminalId.getBytes("GB2312"), 36, (byte)0));
		// This is the first field without an empty-string default, so it is where an unset value
		// makes encode fail.
		out.writeBytes(BitOperator.rightPad(cccid.getBytes("GB2312"), 20, (byte)0));
		out.writeBytes(BitOperator.rightPad(locomotiveNumber.getBytes("GB2312"), 24, (byte)0));
	}

}
