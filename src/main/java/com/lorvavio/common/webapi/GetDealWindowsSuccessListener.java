/*
 * Handles a successful deal-windows response. It logs the body, records the message on the shared
 * ApiClient and runs the body through getWzFinalJsonData. It then parses it into a
 * GetDealWindowsBean and notifies the ApiListener under code 230406.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.wzbean.GetDealWindowsBean;

class GetDealWindowsSuccessListener implements Response.Listener<MyResponse> {
	final ApiClient apiClient;
	final ApiListener listener;

	GetDealWindowsSuccessListener(ApiClient apiClient, ApiListener listener) {
		this.apiClient = apiClient;
		this.listener = listener;
	}

	@Override
	public void onResponse(MyResponse response) {
		LogUtil.d(apiClient.logTag, response.getResponse());
		// Written before the notify call so that the listener receives this response's message.
		apiClient.errorMsg = response.getMessage();
		String json = apiClient.getWzFinalJsonData(response.getResponse());
		LogUtil.d(apiClient.logTag, json);
		Gson gson = new Gson();
		GetDealWindowsBean result = gson.fromJson(json, GetDealWindowsBean.class);
		listener.notifyUpdateView(230406, apiClient.errorMsg, result);
	}
}
