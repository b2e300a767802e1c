/*
 * Holds Wi-Fi settings for an access-point side and a station side and serializes them into a
 * Netty ByteBuf. Callers set every field through the setters and then call encode. It writes five
 * one-byte settings, then ten GB2312 strings, each passed to BitOperator.rightPad with a fixed
 * width and 0x00 fill. The receiver finds each value only by its offset, so the order of the
 * writes is the layout.
 */
package com.teldatro.app.businessing.message.request;

import com.teldatro.app.utils.BitOperator;

import io.netty.buffer.ByteBuf;

public class WifiSettingReqMessage extends ReqMessage {
	/**
	 * encode writes these five ints with writeByte, which keeps only their low eight bits; 256
	 * would go out as 0 and 257 as 1.
	 */
	private int encryptionSwitch;
	private int authenticationMode;
	private int encryptionType;
	private int automaticAcquisition;
	private int type;
	/**
	 * The access-point strings and the station strings use the same widths in the same order. SSID
	 * takes 20, password 16, and IP, gateway and mask take 20 each.
	 */
	private String apSSID;
	private String apPassword;
	private String apIp;
	private String apGateway;
	private String apMask;
	private String stationSSID;
	private String stationPassword;
	private String stationIp;
	private String stationGateway;
	private String stationMask;

	public int getEncryptionSwitch() {
		return encryptionSwitch;
	}

	public void setEncryptionSwitch(int encryptionSwitch) {
		this.encryptionSwitch = encryptionSwitch;
	}

	public int getAuthenticationMode() {
		return authenticationMode;
	}

	public void setAuthenticationMode(int authenticationMode) {
		this.authenticationMode = authenticationMode;
	}

	public int getEncryptionType() {
		return encryptionType;
	}

	public void setEncryptionType(int encryptionType) {
		this.encryptionType = encryptionType;
	}

	public int getAutomaticAcquisition() {
		return automaticAcquisition;
	}

	public void setAutomaticAcquisition(int automaticAcquisition) {
		this.automaticAcquisition = automaticAcquisition;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getApSSID() {
		return apSSID;
	}

	public void setApSSID(String apSSID) {
		this.apSSID = apSSID;
	}

	public String getApPassword() {
		return apPassword;
	}

	public void setApPassword(String apPassword) {
		this.apPassword = apPassword;
	}

	public String getApIp() {
		return apIp;
	}

	public void setApIp(String apIp) {
		this.apIp = apIp;
	}

	public String getApGateway() {
		return apGateway;
	}

	public void setApGateway(String apGateway) {
		this.apGateway = apGateway;
	}

	public String getApMask() {
		return apMask;
	}

	public void setApMask(String apMask) {
		this.apMask = apMask;
	}

	public String getStationSSID() {
		return stationSSID;
	}

	public void setStationSSID(String stationSSID) {
		this.stationSSID = stationSSID;
	}

	public String getStationPassword() {
		return stationPassword;
	}

	public void setStationPassword(String stationPassword) {
		this.stationPassword = stationPassword;
	}

	public String getStationIp() {
		return stationIp;
	}

	public void setStationIp(String stationIp) {
		this.stationIp = stationIp;
	}

	public String getStationGateway() {
		return stationGateway;
	}

	public void setStationGateway(String stationGateway) {
		this.stationGateway = stationGateway;
	}

	public String getStationMask() {
		return stationMask;
	}

	public void setStationMask(String stationMask) {
		this.stationMask = stationMask;
	}

	@Override
	public void encode(ByteBuf buf) throws Exception {
		buf.writeByte(encryptionSwitch);
		buf.writeByte(authenticationMode);
		buf.writeByte(encryptionType);
		buf.writeByte(automaticAcquisition);
		buf.writeByte(type);
		// Summing the widths, the string block requests 2 × (20 + 16 + 20 + 20 + 20) = 192 bytes
		// from rightPad after the five leading bytes.
		buf.writeBytes(BitOperator.rightPad(apSSID.getBytes("GB2312"), 20, (byte) 0x00));
		buf.writeBytes(BitOperator.rightPad(apPassword.getBytes("GB2312"), 16, (byte) 0x00));
		buf.writeBytes(BitOperator.rightPad(apIp.getBytes("GB2312"), 20, (byte) 0x00));
		buf.writeBytes(BitOperator.rightPad(apGateway.getBytes("GB2312"), 20, (byte) 0x00));
		buf.writeBytes(BitOperator.rightPad(apMask.getBytes("GB2312"), 20, (byte) 0x00));
		// The station block starts here and repeats the access-point widths, so changing one
		// side's width without the other breaks the symmetry the receiver expects.
		buf.writeBytes(BitOperator.rightPad(stationSSID.getBytes("GB2312"), 20, (byte) 0x00));
		buf.writeBytes(BitOperator.rightPad(stationPassword.getBytes("GB2312"), 16, (byte) 0x00));
		buf.writeBytes(BitOperator.rightPad(stationIp.getBytes("GB2312"), 20, (byte) 0x00));
		buf.writeBytes(BitOperator.rightPad(stationGateway.getBytes("GB2312"), 20, (byte) 0x00));
		buf.writeBytes(BitOperator.rightPad(stationMask.getBytes("GB2312"), 20, (byte) 0x00));
	}
}
