/*
 * Handles a Volley reply for request 210004: it logs the body, stores the server message on the
 * ApiClient, and parses the body into ValitedUser only when the status is 1.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.ValitedUser;

class ApiResponseListener210004 implements Response.Listener<MyResponse> {
	final private ApiClient apiClient;
	final private ApiListener listener;

	public ApiResponseListener210004(ApiClient apiClient, ApiListener listener) {
		this.apiClient = apiClient;
		this.listener = listener;
	}

	@Override
	public void onResponse(MyResponse response) {
		LogUtil.d(apiClient.logTag, response.getResponse());
		apiClient.errorMsg = response.getMessage();
		ValitedUser data = null;
		if (response.getStatus() == 1) {
			Gson gson = new Gson();
			data = gson.fromJson(response.getResponse(), ValitedUser.class);
		}
		// A null data value tells the receiver that the status was not 1.
		listener.notifyUpdateView(210004, apiClient.errorMsg, data);
	}

}
