/*
 * Handles a successful area-list response. It logs the raw body, stores the response message on
 * the shared ApiClient and passes the body through getWzFinalJsonData. It then parses the result
 * with Gson into a GetAreaListBean and hands it to the ApiListener under code 230303.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.wzbean.GetAreaListBean;

import java.lang.reflect.Type;

class GetAreaListSuccessListener implements Response.Listener<MyResponse> {
	final ApiClient apiClient;
	final ApiListener listener;

	GetAreaListSuccessListener(ApiClient apiClient, ApiListener listener) {
		this.apiClient = apiClient;
		this.listener = listener;
	}

	@Override
	public void onResponse(MyResponse response) {
		LogUtil.d(apiClient.logTag, response.getResponse());
		// Stored on the client before the notify call, which reads it back from the client rather
		// than from the response.
		apiClient.errorMsg = response.getMessage();
		String json = apiClient.getWzFinalJsonData(response.getResponse());
		LogUtil.d(apiClient.logTag, json);
		Gson gson = new Gson();
		Type type = new GetAreaListTypeToken().getType();
		GetAreaListBean result = gson.fromJson(json, type);
		listener.notifyUpdateView(230303, apiClient.errorMsg, result);
	}

	/**
	 * Subclassing TypeToken lets getType() hand GetAreaListBean to Gson.
	 */
	private class GetAreaListTypeToken extends TypeToken<GetAreaListBean> {
	}
}
