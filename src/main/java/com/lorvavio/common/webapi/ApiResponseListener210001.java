/*
 * Handles a Volley reply for request 210001: it logs the body, stores the server message on the
 * ApiClient, parses the body into ValitedUserCDDBean only when the status is 1, and then notifies
 * the listener.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.ValitedUserCDDBean;

class ApiResponseListener210001 implements Response.Listener<MyResponse> {
	final private ApiClient apiClient;
	final private ApiListener listener;

	public ApiResponseListener210001(ApiClient apiClient, ApiListener listener) {
		this.apiClient = apiClient;
		this.listener = listener;
	}

	@Override
	public void onResponse(MyResponse response) {
		LogUtil.d(apiClient.logTag, response.getResponse());
		apiClient.errorMsg = response.getMessage();
		ValitedUserCDDBean data = null;
		if (response.getStatus() == 1) {
			Gson gson = new Gson();
			data = gson.fromJson(response.getResponse(), ValitedUserCDDBean.class);
		}
		// Any status other than 1 leaves data null, so the receiver gets only the message.
		listener.notifyUpdateView(210001, apiClient.errorMsg, data);
	}

}
