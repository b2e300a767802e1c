/*
 * Wraps exactly four per-disk entries and encodes them back to back into one buffer, with each
 * entry writing its own bytes.
 */
package com.teldatro.app.businessing.message.request;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;

/**
 * 磁盘信息
 */
public class DiskManageReqMessage extends ReqMessage {

	/**
	 * 磁盘
	 */
	private List<DiskManageSubReqMessage> diskManageSubReqMessages = new ArrayList<DiskManageSubReqMessage>();
	
	public List<DiskManageSubReqMessage> getDiskManageSubReqMessages() {
		return diskManageSubReqMessages;
	}

	public void setDiskManageSubReqMessages(
			List<DiskManageSubReqMessage> diskManageSubReqMessages) {
		this.diskManageSubReqMessages = diskManageSubReqMessages;
	}

	@Override
	public void encode(ByteBuf out) throws Exception {
		// Reads indexes 0 to 3 only. With fewer than four entries, get throws; entries beyond the
		// fourth are not sent.
		for(int i = 0 ; i < 4 ; i++){
			this.diskManageSubReqMessages.get(i).encode(out);
		}
	}
	
}
