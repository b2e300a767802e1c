/*
 * Handles the message detail reply. It logs the request URL rebuilt from the page index, page size
 * and status it was created with, then logs the body. For status 1 it parses a
 * GetMessageDetailBean, and it notifies under code 12355.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response.Listener;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.GetMessageDetailBean;

class MessageDetailResponseListener implements Listener<MyResponse> {

	final ApiClient apiClient;
	final ApiListener listener;
	/**
	 * pageIndex, pageSize and status are read only to rebuild the logged URL; for example, 2, 10
	 * and 0 give pageindex=2&pagesize=10&status=0.
	 */
	final int pageIndex;
    final int pageSize;
    final int status;

	MessageDetailResponseListener(ApiClient apiClient, int pageIndex, int pageSize, int status, ApiListener listener) {
		this.apiClient = apiClient;
		this.pageIndex = pageIndex;
		this.pageSize = pageSize;
		this.status = status;
		this.listener = listener;
	}

	@Override
	public void onResponse(MyResponse response) {
		// 需要处理解析 json 的信息
		LogUtil.d(apiClient.logTag, apiClient.apiUrl + "GetMessageDetail.ashx?pageindex=" + pageIndex + "&pagesize=" + pageSize + "&status=" + status + "&sign=" + apiClient.sign);
		LogUtil.d(apiClient.logTag, response.getResponse());

		apiClient.errorMsg = response.getMessage();
		GetMessageDetailBean bean = null;
		
		if (response.getStatus() == 1) {
			Gson gson = new Gson();
			bean = gson.fromJson(response.getResponse(), GetMessageDetailBean.class);
		}

		// 更新界面信息 通知
		listener.notifyUpdateView(12355, apiClient.errorMsg, bean);
	}
}
