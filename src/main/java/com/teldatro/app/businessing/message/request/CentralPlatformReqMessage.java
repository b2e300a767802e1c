/*
 * Builds a platform request made of one server-type byte, exactly eight nested
 * CentralPlatformSubReqMessage entries and a variable number of upload-switch bytes, written by
 * encode in that order. Each nested entry encodes itself into the same buffer, so this class only
 * sequences them.
 */
package com.teldatro.app.businessing.message.request;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;

/**
 * 平台IP
 */
public class CentralPlatformReqMessage extends ReqMessage {

	/**
	 * 服务器类型
	 */
	private int serverType;
	
	/**
	 * Encode reads indexes 0 to 7 only. The list must hold at least eight entries, or get throws,
	 * and entries past the eighth are never sent.
	 */
	private List<CentralPlatformSubReqMessage> centralPlatformSubReqMessageList = new ArrayList<CentralPlatformSubReqMessage>();
	
	/**
	 * 报警文件上传开关
	 */
	private List<Integer> attachmentUploadSwitchList = new ArrayList<Integer>();

	public int getServerType() {
		return serverType;
	}

	public void setServerType(int serverType) {
		this.serverType = serverType;
	}

	public List<CentralPlatformSubReqMessage> getCentralPlatformSubReqMessageList() {
		return centralPlatformSubReqMessageList;
	}

	public void setCentralPlatformSubReqMessageList(
			List<CentralPlatformSubReqMessage> centralPlatformSubReqMessageList) {
		this.centralPlatformSubReqMessageList = centralPlatformSubReqMessageList;
	}

	public List<Integer> getAttachmentUploadSwitchList() {
		return attachmentUploadSwitchList;
	}

	public void setAttachmentUploadSwitchList(
			List<Integer> attachmentUploadSwitchList) {
		this.attachmentUploadSwitchList = attachmentUploadSwitchList;
	}

	@Override
	public void encode(ByteBuf out) throws Exception {
		out.writeByte(this.serverType);
		for(int i = 0 ; i < 8 ; i++){
			this.centralPlatformSubReqMessageList.get(i).encode(out);
		}
		
		// Every switch is written as one byte with no count before it. An empty list adds nothing,
		// and the receiver must already know how many bytes to expect. A null element fails when
		// it is unboxed.
		for(int i = 0 ; i < this.attachmentUploadSwitchList.size() ; i ++){
			out.writeByte(this.attachmentUploadSwitchList.get(i));
		}
	}
	
	
}
