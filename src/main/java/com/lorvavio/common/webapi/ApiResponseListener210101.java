/*
 * Handles a Volley reply for request 210101: it logs the body, stores the server message on the
 * ApiClient, and parses the body into GetUserDetail only when the status is 1.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.GetUserDetail;

class ApiResponseListener210101 implements Response.Listener<MyResponse> {

	final private ApiClient apiClient;
	final private ApiListener listener;

	public ApiResponseListener210101(ApiClient apiClient, ApiListener listener) {
		this.apiClient = apiClient;
		this.listener = listener;
	}

	@Override
	public void onResponse(MyResponse response) {
		LogUtil.d(apiClient.logTag, response.getResponse());
		apiClient.errorMsg = response.getMessage();
		GetUserDetail data = null;
		if (response.getStatus() == 1) {
			Gson gson = new Gson();
			data = gson.fromJson(response.getResponse(), GetUserDetail.class);
		}
		// Any status other than 1 reaches the listener as a null payload with the message.
		listener.notifyUpdateView(210101, apiClient.errorMsg, data);
	}

}
