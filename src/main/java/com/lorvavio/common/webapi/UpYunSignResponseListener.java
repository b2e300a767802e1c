/*
 * Handles the reply for the GetUpYunSign call. It logs a URL rebuilt from bucket and policy, then
 * logs the body under the VolleyPatterns tag. For status 1 it parses a CommonResponse, then
 * notifies under code 12354, shared with ErrorListener12354.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response.Listener;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.CommonResponse;

class UpYunSignResponseListener implements Listener<MyResponse> {

	final ApiClient apiClient;
	final ApiListener listener;
	/**
	 * bucket and policy are read only for the log line and are logged unencoded.
	 */
	final String bucket;
	final String policy;

	UpYunSignResponseListener(ApiClient apiClient, String bucket, String policy, ApiListener listener) {
		this.apiClient = apiClient;
		this.bucket = bucket;
		this.policy = policy;
		this.listener = listener;
	}

	@Override
	public void onResponse(MyResponse response) {
		// 需要处理解析 json 的信息
        LogUtil.d(apiClient.logTag, apiClient.apiUrl + "GetUpYunSign.ashx?bucket=" + bucket + "&policy=" + policy);
		LogUtil.d("VolleyPatterns", response.getResponse());

		apiClient.errorMsg = response.getMessage();
		CommonResponse bean = null;

		if (response.getStatus() == 1) {
			Gson gson = new Gson();
			bean = gson.fromJson(response.getResponse(), CommonResponse.class);
		}

		// 更新界面信息 通知
		listener.notifyUpdateView(12354, apiClient.errorMsg, bean);
	}
}
