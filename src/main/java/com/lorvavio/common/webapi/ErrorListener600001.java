/*
 * Reports a failed Volley request under code 600001 with a message built from the error by
 * VolleyErrorHelper and a null bean. It leaves apiClient.errorMsg untouched.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

class ErrorListener600001 implements ErrorListener {

	final ApiClient apiClient;
	final ApiListener listener;

	ErrorListener600001(ApiClient apiClient, ApiListener listener) {
		this.apiClient = apiClient;
		this.listener = listener;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		error.printStackTrace();
		// 需要处理 Volley 的请求错误
		listener.notifyUpdateView(600001, VolleyErrorHelper.getMessage(error, apiClient.context), null);
	}
}
