/*
 * Carries a result code and description with a list of VideoListBean entries. Unlike
 * GetVideoAllListBean and GetVideoHistoryBean, its list holds VideoListBean rather than VListBean,
 * so lists from those beans cannot be passed to setVideoList.
 */
package com.lorvavio.common.webapi.wzbean;

import java.io.Serializable;
import java.util.ArrayList;

public class GetVideoListBean implements Serializable{
	private static final long serialVersionUID = 1L;
	private String ResultCode ;
	private String ResultDesc;
	private ArrayList<VideoListBean> VideoList;
	public String getResultCode() {
		return ResultCode;
	}
	public void setResultCode(String resultCode) {
		ResultCode = resultCode;
	}
	public String getResultDesc() {
		return ResultDesc;
	}
	public void setResultDesc(String resultDesc) {
		ResultDesc = resultDesc;
	}
	public ArrayList<VideoListBean> getVideoList() {
		return VideoList;
	}
	public void setVideoList(ArrayList<VideoListBean> videoList) {
		VideoList = videoList;
	}
	
	
	
	
}
