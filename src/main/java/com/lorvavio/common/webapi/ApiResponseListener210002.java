/*
 * Handles a Volley reply for request 210002: it logs the body, keeps the server message on the
 * ApiClient, and parses the body with Gson into ValitedUser only when the status is 1.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.ValitedUser;

class ApiResponseListener210002 implements Response.Listener<MyResponse> {
	final private ApiClient apiClient;
	final private ApiListener listener;

	public ApiResponseListener210002(ApiClient apiClient, ApiListener listener) {
		this.apiClient = apiClient;
		this.listener = listener;
	}

	@Override
	public void onResponse(MyResponse response) {
		LogUtil.d(apiClient.logTag, response.getResponse());
		// errorMsg is a field on ApiClient that each response listener here overwrites, so it
		// holds the message of the last reply handled.
		apiClient.errorMsg = response.getMessage();
		ValitedUser data = null;
		if (response.getStatus() == 1) {
			Gson gson = new Gson();
			data = gson.fromJson(response.getResponse(), ValitedUser.class);
		}
		listener.notifyUpdateView(210002, apiClient.errorMsg, data);
	}

}
