/*
 * Reports a failed Volley request under code 12354, the code UpYunSignResponseListener uses for
 * replies, passing VolleyErrorHelper's message for the error and a null bean.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

class ErrorListener12354 implements ErrorListener {

	final ApiClient apiClient;
	final ApiListener listener;

	ErrorListener12354(ApiClient apiClient, ApiListener listener) {
		this.apiClient = apiClient;
		this.listener = listener;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		error.printStackTrace();
		// 需要处理 Volley 的请求错误
		listener.notifyUpdateView(12354, VolleyErrorHelper.getMessage(error, apiClient.context), null);
	}
}
