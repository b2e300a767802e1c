/*
 * Carries a result code, a description and a total-count string with a list of VListBean entries.
 * It shares VListBean with GetVideoHistoryBean, so either bean's list can be passed to code
 * expecting ArrayList<VListBean>. TotalCount is set separately from the list's size.
 */
package com.lorvavio.common.webapi.wzbean;

import java.io.Serializable;
import java.util.ArrayList;

public class GetVideoAllListBean  implements Serializable {
	private static final long serialVersionUID = 1L;
	private String ResultCode ;
	private String ResultDesc ;
	private String TotalCount;
	private ArrayList<VListBean> VideoList;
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
	public String getTotalCount() {
		return TotalCount;
	}
	public void setTotalCount(String totalCount) {
		TotalCount = totalCount;
	}
	public ArrayList<VListBean> getVideoList() {
		return VideoList;
	}
	public void setVideoList(ArrayList<VListBean> videoList) {
		VideoList = videoList;
	}
	
	
}
