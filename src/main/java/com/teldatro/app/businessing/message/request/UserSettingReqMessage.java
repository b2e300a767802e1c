/*
 * Builds a password-setting request. encode writes a one-byte enable flag into a Netty ByteBuf,
 * followed by two fixed-width password fields encoded as GB2312.
 */
package com.teldatro.app.businessing.message.request;

import com.teldatro.app.utils.BitOperator;

import io.netty.buffer.ByteBuf;

public class UserSettingReqMessage extends ReqMessage {

	private int enablePassword;
	private String andminPassword;
	private String userPassword;

	public int getEnablePassword() {
		return enablePassword;
	}

	public void setEnablePassword(int enablePassword) {
		this.enablePassword = enablePassword;
	}

	public String getAndminPassword() {
		return andminPassword;
	}

	public void setAndminPassword(String andminPassword) {
		this.andminPassword = andminPassword;
	}

	public String getUserPassword() {
		return userPassword;
	}

	public void setUserPassword(String userPassword) {
		this.userPassword = userPassword;
	}

	@Override
	public void encode(ByteBuf buf) throws Exception {
		buf.writeByte(enablePassword);
		// Each password is encoded as GB2312 and passed to BitOperator.rightPad with width 8 and
		// fill byte 0x00. A null password throws NullPointerException here, after the enable byte
		// is already in buf.
		buf.writeBytes(BitOperator.rightPad(andminPassword.getBytes("GB2312"), 8, (byte) 0x00));
		buf.writeBytes(BitOperator.rightPad(userPassword.getBytes("GB2312"), 8, (byte) 0x00));
	}

}
