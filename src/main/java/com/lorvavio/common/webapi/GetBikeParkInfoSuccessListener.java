/*
 * Handles a successful bike-park-info response. It logs the body, records the message on the
 * shared ApiClient and post-processes the body through getWzFinalJsonData. It then parses it into
 * a GetBikeParkInfoBean and notifies the ApiListener under code 230302.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.wzbean.GetBikeParkInfoBean;

class GetBikeParkInfoSuccessListener implements Response.Listener<MyResponse> {
	final ApiClient apiClient;
	final ApiListener listener;

	GetBikeParkInfoSuccessListener(ApiClient apiClient, ApiListener listener) {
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
		GetBikeParkInfoBean result = gson.fromJson(json, GetBikeParkInfoBean.class);
		listener.notifyUpdateView(230302, apiClient.errorMsg, result);
	}
}
