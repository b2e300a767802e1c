/*
 * Reports a failed Volley request under code 210101, the code UserInfoResponseListener uses for
 * replies, with VolleyErrorHelper's message for the error and a null bean.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

class ErrorListener210101 implements ErrorListener {

	final ApiClient apiClient;
	final ApiListener listener;

	ErrorListener210101(ApiClient apiClient, ApiListener listener) {
		this.apiClient = apiClient;
		this.listener = listener;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		error.printStackTrace();
		// 需要处理 Volley 的请求错误
		listener.notifyUpdateView(210101, VolleyErrorHelper.getMessage(error, apiClient.context), null);
	}
}
