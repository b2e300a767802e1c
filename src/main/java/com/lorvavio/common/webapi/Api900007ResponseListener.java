/*
 * Handles the response for code 900007: it logs the body, stores the server message on the shared
 * ApiClient and parses a CommonResponse only when the status is 1.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.CommonResponse;

class Api900007ResponseListener implements Response.Listener<MyResponse> {

	Api900007ResponseListener(ApiClient apiClient, ApiListener apiListener) {
		this.apiClient = apiClient;
		this.listener = apiListener;
	}

	final ApiClient apiClient;
	final ApiListener listener;

	@Override
	public void onResponse(MyResponse response) {
		// Logging happens before the status check, so failed statuses are logged too.
		LogUtil.d(apiClient.logTag, response.getResponse());

		apiClient.errorMsg = response.getMessage();
		Gson gson = new Gson();
		CommonResponse data = null;
		// Any other status leaves data null, and the listener still receives the message.
		if (response.getStatus() == 1) {
			data = gson.fromJson(response.getResponse(), CommonResponse.class);
		}
		listener.notifyUpdateView(900007, apiClient.errorMsg, data);
	}
}
