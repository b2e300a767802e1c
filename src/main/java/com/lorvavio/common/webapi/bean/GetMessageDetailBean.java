/*
 * Serializable holder of message_count and a CommunityMsg list, set and read through plain
 * accessors.
 */
package com.lorvavio.common.webapi.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class GetMessageDetailBean implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Kept apart from message_list; it is not recomputed when the list changes.
	 */
	private int message_count;

	private ArrayList<CommunityMsg> message_list;

	public int getMessage_count() {
		return message_count;
	}

	public void setMessage_count(int message_count) {
		this.message_count = message_count;
	}

	public ArrayList<CommunityMsg> getMessage_list() {
		return message_list;
	}

	public void setMessage_list(ArrayList<CommunityMsg> message_list) {
		this.message_list = message_list;
	}

}
