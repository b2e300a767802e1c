/*
 * Reports a failed Volley request under code 800001, the code PrepayResponseListener uses for
 * replies, with VolleyErrorHelper's message for the error and a null bean.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

/**
 * 用于下单 请求错误
 */
class PrepayErrorListener implements ErrorListener {

	final ApiClient apiClient;
	final ApiListener listener;

	PrepayErrorListener(ApiClient apiClient, ApiListener listener) {
		this.apiClient = apiClient;
		this.listener = listener;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		error.printStackTrace();
		// 需要处理 Volley 的请求错误
		listener.notifyUpdateView(800001, VolleyErrorHelper.getMessage(error, apiClient.context), null);
	}
}
