/*
 * Handles a Volley reply for request 210103: it logs the body, keeps the server message on the
 * ApiClient, and parses the body into GetUserInfo4cddBean only when the status is 1.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.GetUserInfo4cddBean;

class ApiResponseListener210103 implements Response.Listener<MyResponse> {

	final private ApiClient apiClient;
	final private ApiListener listener;

	public ApiResponseListener210103(ApiClient apiClient, ApiListener listener) {
		this.apiClient = apiClient;
		this.listener = listener;
	}

	@Override
	public void onResponse(MyResponse response) {
		LogUtil.d(apiClient.logTag, response.getResponse());
		apiClient.errorMsg = response.getMessage();
		GetUserInfo4cddBean data = null;
		if (response.getStatus() == 1) {
			Gson gson = new Gson();
			data = gson.fromJson(response.getResponse(), GetUserInfo4cddBean.class);
		}
		// data remains null for a status other than 1, so the receiver should check it before use.
		listener.notifyUpdateView(210103, apiClient.errorMsg, data);
	}

}
