/*
 * Handles a successful WF-info deal-sign response. It logs the raw body, records the message on
 * the shared ApiClient and runs the body through getWzFinalJsonData, logging the result. It then
 * parses it with Gson into a GetWFInfoForDealSignBean and passes it to the ApiListener under code
 * 230402.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.wzbean.GetWFInfoForDealSignBean;

import java.lang.reflect.Type;

class GetWFInfoForDealSignSuccessListener implements Response.Listener<MyResponse> {
	final ApiClient apiClient;
	final ApiListener listener;

	GetWFInfoForDealSignSuccessListener(ApiClient apiClient, ApiListener listener) {
		this.apiClient = apiClient;
		this.listener = listener;
	}

	@Override
	public void onResponse(MyResponse response) {
		LogUtil.d(apiClient.logTag, response.getResponse());
		// Set on the client first, because the notify call below reads apiClient.errorMsg rather
		// than the response itself.
		apiClient.errorMsg = response.getMessage();
		String json = apiClient.getWzFinalJsonData(response.getResponse());
		LogUtil.d(apiClient.logTag, json);
		Gson gson = new Gson();
		Type type = new GetWFInfoForDealSignTypeToken().getType();
		GetWFInfoForDealSignBean result = gson.fromJson(json, type);
		listener.notifyUpdateView(230402, apiClient.errorMsg, result);
	}

	/**
	 * Subclassing TypeToken lets getType() give GetWFInfoForDealSignBean to Gson.
	 */
	private class GetWFInfoForDealSignTypeToken extends TypeToken<GetWFInfoForDealSignBean> {
	}
}
