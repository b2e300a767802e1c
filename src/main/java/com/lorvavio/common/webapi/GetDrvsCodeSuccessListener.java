/*
 * Handles a successful drvs-code response. It logs the body, records the message on the shared
 * ApiClient and runs the body through getWzFinalJsonData. It then parses it into a GetDrvsCodeBean
 * and notifies the ApiListener under code 230404.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.wzbean.GetDrvsCodeBean;

class GetDrvsCodeSuccessListener implements Response.Listener<MyResponse> {
	final ApiClient apiClient;
	final ApiListener listener;

	GetDrvsCodeSuccessListener(ApiClient apiClient, ApiListener listener) {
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
		GetDrvsCodeBean result = gson.fromJson(json, GetDrvsCodeBean.class);
		listener.notifyUpdateView(230404, apiClient.errorMsg, result);
	}
}
