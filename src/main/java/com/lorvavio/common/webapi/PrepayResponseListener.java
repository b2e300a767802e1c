/*
 * Parses each reply body into a WxPrepayID without checking status and notifies the listener under
 * code 800001.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response.Listener;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.pay.WxPrepayID;

/**
 * 用于 下单 请求结果
 */
class PrepayResponseListener implements Listener<MyResponse> {

	final ApiClient apiClient;
	final ApiListener listener;

	PrepayResponseListener(ApiClient apiClient, ApiListener listener) {
		this.apiClient = apiClient;
		this.listener = listener;
	}

	@Override
	public void onResponse(MyResponse response) {
		// 需要处理解析 json 的信息
		LogUtil.d(apiClient.logTag, response.getResponse());
		LogUtil.d("VolleyPatterns", response.getResponse());
		// It does not set apiClient.errorMsg, so the message passed on is whatever the last
		// listener to write that field left there.
		Gson gson = new Gson();
		WxPrepayID bean = gson.fromJson(response.getResponse(), WxPrepayID.class);
		// 更新界面信息 通知
		listener.notifyUpdateView(800001, apiClient.errorMsg, bean);
	}
}
