/*
 * Encodes one platform connection entry: two one-byte codes, then two ports via
 * BitOperator.integerTo4Bytes, then the main and sub IP strings. Each IP is taken as GB2312 bytes
 * and passed to rightPad with a 64-byte target and zero fill. CentralPlatformReqMessage uses it as
 * a nested element, so it writes into the buffer its parent passes in.
 */
package com.teldatro.app.businessing.message.request;

import com.teldatro.streaminglib.utils.BitOperator;

import io.netty.buffer.ByteBuf;

/**
 * 平台IP
 */
public class CentralPlatformSubReqMessage extends ReqMessage {

	/**
	 * 连接开关
	 */
	private int connectionSwitch;
	
	/**
	 * 服务器类型
	 */
	private int serverType;
	
	/**
	 * 主端口
	 */
	private int mainPort;
	
	/**
	 * 子服务器端口
	 */
	private int subPort;
	
	/**
	 * 主服务器IP
	 */
	private String mainIp;
	
	/**
	 * 子服务器IP
	 */
	private String subIp;

	public int getConnectionSwitch() {
		return connectionSwitch;
	}

	public void setConnectionSwitch(int connectionSwitch) {
		this.connectionSwitch = connectionSwitch;
	}

	public int getServerType() {
		return serverType;
	}

	public void setServerType(int serverType) {
		this.serverType = serverType;
	}

	public int getMainPort() {
		return mainPort;
	}

	public void setMainPort(int mainPort) {
		this.mainPort = mainPort;
	}

	public int getSubPort() {
		return subPort;
	}

	public void setSubPort(int subPort) {
		this.subPort = subPort;
	}

	public String getMainIp() {
		return mainIp;
	}

	public void setMainIp(String mainIp) {
		this.mainIp = mainIp;
	}

	public String getSubIp() {
		return subIp;
	}

	public void setSubIp(String subIp) {
		this.subIp = subIp;
	}

	/**
	 * mainIp and subIp have no default and are dereferenced here, so both must be set before
	 * encode or a NullPointerException is thrown. getBytes with a charset name also throws
	 * UnsupportedEncodingException if the JVM does not support GB2312.
	 */
	@Override
	public void encode(ByteBuf out) throws Exception {
		
		out.writeByte(this.connectionSwitch);
		out.writeByte(this.serverType);
		
		//主端口及子服务端口：各四个字节
		out.writeBytes(BitOperator.integerTo4Bytes(this.mainPort));
		out.writeBytes(BitOperator.integerTo4Bytes(this.subPort));
		//IP按GB2312编码，右补0至64字节
		out.writeBytes(com.teldatro.app.utils.BitOperator.rightPad(this.mainIp.getBytes("GB2312"), 64, (byte) 0x00));
		// The app-level BitOperator is spelled out in full because the imported name BitOperator
		// already refers to the streaming library class. subIp is padded the same way, directly
		// after mainIp.
		out.writeBytes(com.teldatro.app.utils.BitOperator.rightPad(this.subIp.getBytes("GB2312"), 64, (byte) 0x00));
		
	}

	
}
