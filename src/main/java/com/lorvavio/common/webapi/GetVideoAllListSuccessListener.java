/*
 * Handles a successful full video-list response. It logs the body, records the message on the
 * shared ApiClient and runs the body through getWzFinalJsonData. It then parses it with Gson into
 * a GetVideoAllListBean and passes it to the ApiListener under code 230305.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.wzbean.GetVideoAllListBean;

import java.lang.reflect.Type;

class GetVideoAllListSuccessListener implements Response.Listener<MyResponse> {
	final ApiClient apiClient;
	final ApiListener listener;

	GetVideoAllListSuccessListener(ApiClient apiClient, ApiListener listener) {
		this.apiClient = apiClient;
		this.listener = listener;
	}

	@Override
	public void onResponse(MyResponse response) {
		LogUtil.d(apiClient.logTag, response.getResponse());
		// Set on the client first, because the notify call below reads apiClient.errorMsg rather
		// than the response.
		apiClient.errorMsg = response.getMessage();
		String json = apiClient.getWzFinalJsonData(response.getResponse());
		LogUtil.d(apiClient.logTag, json);
		Gson gson = new Gson();
		Type type = new GetVideoAllListTypeToken().getType();
		GetVideoAllListBean result = gson.fromJson(json, type);
		listener.notifyUpdateView(230305, apiClient.errorMsg, result);
	}

	/**
	 * Subclassing TypeToken lets getType() give GetVideoAllListBean to Gson.
	 */
	private class GetVideoAllListTypeToken extends TypeToken<GetVideoAllListBean> {
	}
}
