/*
 * Handles the response for code 600001 by recording the server message on the shared ApiClient and
 * parsing the body into FirstPage, but only when the status is 1.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.FirstPage;

class Api600001ResponseListener implements Response.Listener<MyResponse> {

	Api600001ResponseListener(ApiClient apiClient, ApiListener apiListener) {
		this.apiClient = apiClient;
		this.listener = apiListener;
	}

	final ApiClient apiClient;
	final ApiListener listener;

	@Override
	public void onResponse(MyResponse response) {
		apiClient.errorMsg = response.getMessage();
		Gson gson = new Gson();
		FirstPage data = null;
		// With any other status, data stays null, so the listener gets the message but no page;
		// the body is also logged only in this branch.
		if (response.getStatus() == 1) {
			LogUtil.d(apiClient.logTag, response.getResponse());
			data = gson.fromJson(response.getResponse(), FirstPage.class);
		}
		listener.notifyUpdateView(600001, apiClient.errorMsg, data);
	}
}
