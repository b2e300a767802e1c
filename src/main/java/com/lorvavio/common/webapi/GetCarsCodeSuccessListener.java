/*
 * Handles a successful cars-code response. It logs the body, records the message on the shared
 * ApiClient and runs the body through getWzFinalJsonData. It then parses it with Gson into a
 * GetCarsCodeBean and passes it to the ApiListener under code 230401.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.wzbean.GetCarsCodeBean;

import java.lang.reflect.Type;

class GetCarsCodeSuccessListener implements Response.Listener<MyResponse> {
	final ApiClient apiClient;
	final ApiListener listener;

	GetCarsCodeSuccessListener(ApiClient apiClient, ApiListener listener) {
		this.apiClient = apiClient;
		this.listener = listener;
	}

	@Override
	public void onResponse(MyResponse response) {
		LogUtil.d(apiClient.logTag, response.getResponse());
		// Set on the client first, because the notify call below reads apiClient.errorMsg.
		apiClient.errorMsg = response.getMessage();
		String json = apiClient.getWzFinalJsonData(response.getResponse());
		LogUtil.d(apiClient.logTag, json);
		Gson gson = new Gson();
		Type type = new GetCarsCodeTypeToken().getType();
		GetCarsCodeBean result = gson.fromJson(json, type);
		listener.notifyUpdateView(230401, apiClient.errorMsg, result);
	}

	/**
	 * Subclassing TypeToken lets getType() give GetCarsCodeBean to Gson.
	 */
	private class GetCarsCodeTypeToken extends TypeToken<GetCarsCodeBean> {
	}
}
