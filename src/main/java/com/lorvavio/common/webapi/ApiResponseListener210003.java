/*
 * Handles a Volley reply for request 210003: it logs the body, saves the server message on the
 * ApiClient, turns the body into GetVerificeCode only when the status is 1, and reports code
 * 210003.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.GetVerificeCode;

class ApiResponseListener210003 implements Response.Listener<MyResponse> {

	final private ApiClient apiClient;
	final private ApiListener listener;

	public ApiResponseListener210003(ApiClient apiClient, ApiListener listener) {
		this.apiClient = apiClient;
		this.listener = listener;
	}

	@Override
	public void onResponse(MyResponse response) {
		LogUtil.d(apiClient.logTag, response.getResponse());
		apiClient.errorMsg = response.getMessage();
		LogUtil.d(apiClient.logTag, response.getResponse());
		GetVerificeCode data = null;
		if (response.getStatus() == 1) {
			Gson gson = new Gson();
			data = gson.fromJson(response.getResponse(), GetVerificeCode.class);
		}
		// With a status other than 1, data stays null and the listener gets the server message
		// alone.
		listener.notifyUpdateView(210003, apiClient.errorMsg, data);
	}
}
