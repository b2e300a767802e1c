/*
 * Handles a user-validation response. It stores both the message and the error code on the shared
 * ApiClient and parses the raw body into a ValitedUser only when the status is 1. It then notifies
 * the ApiListener under code 210001, adding the error code.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.ValitedUser;

class ValitedUserSuccessListener implements Response.Listener<MyResponse> {
	final ApiClient apiClient;
	final ApiListener listener;

	ValitedUserSuccessListener(ApiClient apiClient, ApiListener listener) {
		this.apiClient = apiClient;
		this.listener = listener;
	}

	@Override
	public void onResponse(MyResponse response) {
		LogUtil.d(apiClient.logTag, response.getResponse());
		apiClient.errorMsg = response.getMessage();
		apiClient.error_code = response.getError_code();
		// The result stays null for any status other than 1, yet the listener is still notified
		// with the message and error code.
		ValitedUser result = null;
		if (response.getStatus() == 1) {
			Gson gson = new Gson();
			result = gson.fromJson(response.getResponse(), ValitedUser.class);
		}
		listener.notifyUpdateView(210001, apiClient.errorMsg, result, apiClient.error_code);
	}
}
