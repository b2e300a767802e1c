/*
 * Builds the body of a live media request. encode writes the channel, media type and bit stream as
 * one byte each. It then writes the username and the password, each as a one-byte length followed
 * by its GBK bytes.
 */
package com.teldatro.streaminglib.streaming.message;

import com.teldatro.streaminglib.utils.BigBitOperator;

import io.netty.buffer.ByteBuf;

public class LiveMediaRequestMessage extends RequestMessage {
	// 媒体类型
	private byte mediaType;
	
	// 请求码流
	private byte bitStream;
	
	
	private String username;
	
	private String password;
	
	
	public LiveMediaRequestMessage() {
		// mediaType is left at Java's default 0, and bitStream is also set to 0 here, so a request
		// built without setters sends 0 for both.
		bitStream = 0;
	}

	public byte getMediaType() {
		return mediaType;
	}

	public void setMediaType(byte mediaType) {
		this.mediaType = mediaType;
	}

	public byte getBitStream() {
		return bitStream;
	}

	public void setBitStream(byte bitStream) {
		this.bitStream = bitStream;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	/**
	 * Set the channel on RequestMessage and both credentials before calling encode; a null
	 * username or password throws NullPointerException from getBytes.
	 */
	@Override
	public void encode(ByteBuf buf) throws Exception {
		buf.writeByte(super.getChannel());
		buf.writeByte(mediaType);
		buf.writeByte(bitStream);
		// 长度字段为 GBK 编码后的字节数
		byte[] usernameBytes = username.getBytes("GBK");
		byte[] passwordBytes = password.getBytes("GBK");
		int len1 = usernameBytes.length;
		int len2 = passwordBytes.length;
		buf.writeByte(BigBitOperator.int2Byte(len1));
		buf.writeBytes(usernameBytes);
		buf.writeByte(BigBitOperator.int2Byte(len2));
		buf.writeBytes(passwordBytes);
	}

}
