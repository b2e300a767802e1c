/*
 * Encodes one disk's recording-use and priority settings as two single bytes, recording use first.
 * DiskManageReqMessage calls it four times in a row, so each disk takes two bytes of the parent
 * body.
 */
package com.teldatro.app.businessing.message.request;

import io.netty.buffer.ByteBuf;

/**
 * 单个磁盘管理信息
 */
public class DiskManageSubReqMessage extends ReqMessage {

	/**
	 * 录像用途
	 */
	private int videoUse;
	
	/**
	 * 优先级
	 */
	private int priority;

	public int getVideoUse() {
		return videoUse;
	}

	public void setVideoUse(int videoUse) {
		this.videoUse = videoUse;
	}

	public int getPriority() {
		return priority;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

	@Override
	public void encode(ByteBuf out) throws Exception {
		out.writeByte(this.videoUse);
		out.writeByte(this.priority);
	}
	
	
}
