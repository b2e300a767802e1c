/*
 * Parses the reply into a TopicList for status 1 and notifies under code 800003, passing the
 * server message that it also stores in apiClient.errorMsg.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response.Listener;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.community.TopicList;

/**
 * 用于获取专题信息
 * 
 */
class TopicListResponseListener implements Listener<MyResponse> {

	final ApiClient apiClient;
	final ApiListener listener;

	TopicListResponseListener(ApiClient apiClient, ApiListener listener) {
		this.apiClient = apiClient;
		this.listener = listener;
	}

	@Override
	public void onResponse(MyResponse response) {
		// 需要处理解析 json 的信息
		LogUtil.d(apiClient.logTag, response.getResponse());

		apiClient.errorMsg = response.getMessage();
		TopicList bean = null;

		// Other statuses reach the listener as the message with a null bean, the same shape
		// TopicListErrorListener sends on failure.
		if (response.getStatus() == 1) {
			Gson gson = new Gson();
			bean = gson.fromJson(response.getResponse(), TopicList.class);
		}

		// 更新界面信息 通知
		listener.notifyUpdateView(800003, apiClient.errorMsg, bean);
	}
}
