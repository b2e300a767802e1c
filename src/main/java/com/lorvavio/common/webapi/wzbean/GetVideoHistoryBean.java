/*
 * Wraps only an ArrayList of VListBean entries as a Serializable bean, with no result code; the
 * list is null until setVideoList is called.
 */
package com.lorvavio.common.webapi.wzbean;

import java.io.Serializable;
import java.util.ArrayList;

public class GetVideoHistoryBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private ArrayList<VListBean> VideoList;

	public ArrayList<VListBean> getVideoList() {
		return VideoList;
	}

	public void setVideoList(ArrayList<VListBean> videoList) {
		VideoList = videoList;
	}
	
}
