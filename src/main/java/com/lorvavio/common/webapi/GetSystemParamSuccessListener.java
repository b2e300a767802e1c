/*
 * Handles a successful system-parameter response. It logs the body, records the message on the
 * shared ApiClient and runs the body through getWzFinalJsonData. It then parses it with Gson into
 * a GetSystemParamBean and hands it to the ApiListener under code 230301.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.wzbean.GetSystemParamBean;

import java.lang.reflect.Type;

class GetSystemParamSuccessListener implements Response.Listener<MyResponse> {
	final ApiClient apiClient;
	final ApiListener listener;

	GetSystemParamSuccessListener(ApiClient apiClient, ApiListener listener) {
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
		Type type = new GetSystemParamTypeToken().getType();
		GetSystemParamBean result = gson.fromJson(json, type);
		listener.notifyUpdateView(230301, apiClient.errorMsg, result);
	}

	/**
	 * Subclassing TypeToken lets getType() give GetSystemParamBean to Gson.
	 */
	private class GetSystemParamTypeToken extends TypeToken<GetSystemParamBean> {
	}
}
