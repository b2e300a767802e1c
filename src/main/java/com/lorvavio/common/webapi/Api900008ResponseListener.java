/*
 * Handles the response for code 900008: it logs the body, stores the server message on the shared
 * ApiClient and, when the status is 1, parses the body into a DriverOrderList.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.DriverOrderList;

class Api900008ResponseListener implements Response.Listener<MyResponse> {

	Api900008ResponseListener(ApiClient apiClient, ApiListener apiListener) {
		this.apiClient = apiClient;
		this.listener = apiListener;
	}

	final ApiClient apiClient;
	final ApiListener listener;

	@Override
	public void onResponse(MyResponse response) {
		LogUtil.d(apiClient.logTag, response.getResponse());

		apiClient.errorMsg = response.getMessage();
		Gson gson = new Gson();
		DriverOrderList data = null;

		if (response.getStatus() == 1) {
			// The raw body becomes the value of a data key, e.g. [1,2] turns into {"data":[1,2]},
			// so a bare body maps onto one field of DriverOrderList.
			data = gson.fromJson("{\"data\":" + response.getResponse() + "}", DriverOrderList.class);
		}
		listener.notifyUpdateView(900008, apiClient.errorMsg, data);
	}
}
