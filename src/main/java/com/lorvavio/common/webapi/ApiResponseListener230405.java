/*
 * Handles a Volley reply for request 230405. It logs the raw body, stores the server message,
 * passes the body through apiClient.getWzFinalJsonData, logs the result, and parses that result
 * into GetqueryDrvInfoSignBean.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.wzbean.GetqueryDrvInfoSignBean;

class ApiResponseListener230405 implements Response.Listener<MyResponse> {
	final private ApiClient apiClient;
	final private ApiListener listener;

	public ApiResponseListener230405(ApiClient apiClient, ApiListener listener) {
		this.apiClient = apiClient;
		this.listener = listener;
	}

	@Override
	public void onResponse(MyResponse response) {
		LogUtil.d(apiClient.logTag, response.getResponse());
		apiClient.errorMsg = response.getMessage();

		// Unlike the status-checked listeners, this result goes to gson.fromJson whatever the status,
		// after getWzFinalJsonData.
		String result = apiClient.getWzFinalJsonData(response.getResponse());
		// The converted text is logged after the raw body, so both forms appear in the log.
		LogUtil.d(apiClient.logTag, result);
		Gson gson = new Gson();
		// Gson returns null when result is null and throws JsonSyntaxException when result is not
		// valid JSON for this bean.
		GetqueryDrvInfoSignBean data = gson.fromJson(result, GetqueryDrvInfoSignBean.class);
		listener.notifyUpdateView(230405, apiClient.errorMsg, data);
	}
}
