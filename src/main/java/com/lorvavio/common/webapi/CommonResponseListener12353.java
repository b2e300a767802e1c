/*
 * Logs a Volley reply, stores its message in the shared apiClient.errorMsg, and parses the body
 * into a CommonResponse only when status is 1, then notifies the listener under code 12353.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response.Listener;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.CommonResponse;

class CommonResponseListener12353 implements Listener<MyResponse> {

	final ApiClient apiClient;
	final ApiListener listener;

	CommonResponseListener12353(ApiClient apiClient, ApiListener listener) {
		this.apiClient = apiClient;
		this.listener = listener;
	}

	@Override
	public void onResponse(MyResponse response) {
		// 需要处理解析 json 的信息
		LogUtil.d(apiClient.logTag, response.getResponse());
		LogUtil.d("VolleyPatterns", response.getResponse());

		apiClient.errorMsg = response.getMessage();
		CommonResponse bean = null;

		// Any other status sends the message with a null bean, just as a failed request does.
		if (response.getStatus() == 1) {
			Gson gson = new Gson();
			bean = gson.fromJson(response.getResponse(), CommonResponse.class);
		}

		// 更新界面信息 通知
		listener.notifyUpdateView(12353, apiClient.errorMsg, bean);
	}
}
