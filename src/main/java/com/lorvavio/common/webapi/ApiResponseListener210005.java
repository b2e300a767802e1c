/*
 * Handles a Volley reply for request 210005: it logs the body, saves the server message on the
 * ApiClient, and parses the body into GetVerificeCode only when the status is 1.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.GetVerificeCode;

class ApiResponseListener210005 implements Response.Listener<MyResponse> {
	final private ApiClient apiClient;
	final private ApiListener listener;

	public ApiResponseListener210005(ApiClient apiClient, ApiListener listener) {
		this.apiClient = apiClient;
		this.listener = listener;
	}

	@Override
	public void onResponse(MyResponse response) {
		LogUtil.d(apiClient.logTag, response.getResponse());
		apiClient.errorMsg = response.getMessage();
		GetVerificeCode data = null;
		if (response.getStatus() == 1) {
			Gson gson = new Gson();
			data = gson.fromJson(response.getResponse(), GetVerificeCode.class);
		}
		// Any other status produces a null payload, leaving the message as the only outcome.
		listener.notifyUpdateView(210005, apiClient.errorMsg, data);
	}

}
