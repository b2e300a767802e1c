/*
 * Reports a failed Volley request under code 800003, shared with TopicListResponseListener. The
 * receiver gets VolleyErrorHelper's message for the error and a null bean, after the stack trace
 * is printed.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

/**
 * 用于 获取专题  请求错误
 *
 */
class TopicListErrorListener implements ErrorListener {

	final ApiClient apiClient;
	final ApiListener listener;

	TopicListErrorListener(ApiClient apiClient, ApiListener listener) {
		this.apiClient = apiClient;
		this.listener = listener;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		error.printStackTrace();
		// 需要处理 Volley 的请求错误
		listener.notifyUpdateView(800003, VolleyErrorHelper.getMessage(error, apiClient.context), null);
	}
}
